/*
 * Wraps a SlotModuleData record so an item-slot control can be built from code, loaded from a
 * configuration section or adopted from existing data. Typed setters convert ints, floats and
 * booleans to text for the data object, and getters parse them back through StringConversionBasics
 * with field-specific fallbacks. The slot index is either given directly or worked out from a GUI
 * type, chest size and slot type at construction; the Select* fields are passed through as raw
 * strings in both directions.
 */
package com.dalneto.unrealcore.display.content.module.control;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.control.SlotModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ChestSizeType;
import com.dalneto.unrealcore.display.type.GUIType;
import com.dalneto.unrealcore.display.type.ModuleType;
import com.dalneto.unrealcore.display.type.SlotType;

import java.util.List;
import java.util.function.Function;

import org.bukkit.configuration.file.FileConfiguration;

public class SlotModule implements ModuleComponents {

    private ModuleType moduleType = ModuleType.Slot;

    /**
     * Replaced outright by the configuration, ModuleData and copy paths; only the first
     * constructor writes into this initial instance.
     */
    private SlotModuleData moduleData = new SlotModuleData();

    /**
     * Only the geometry, image and slot are set here; colours, hover and select settings keep the
     * data object's initial values.
     */
    public SlotModule(String moduleID, int position, int x, int y, int width, int height, String image,
                      GUIType guiType, ChestSizeType chestSizeType, SlotType slotType) {
        moduleData.setModuleID(moduleID);
        moduleData.setPosition(position + "");
        moduleData.setX(x+"");
        moduleData.setY(y+"");
        moduleData.setWidth(width+"");
        moduleData.setHeight(height+"");
        moduleData.setImage(image);
        // The numeric slot comes from SlotType.getSlotID for the given GUI type, chest size and
        // slot type, and is stored as its decimal text.
        moduleData.setSlot(SlotType.getSlotID(guiType, chestSizeType, slotType)+"");
    }

    public SlotModule(String moduleID, String startPath, FileConfiguration fileConfiguration) {
        moduleData = new SlotModuleData(moduleID, startPath, fileConfiguration);
    }

    /**
     * Throws ClassCastException if the argument is not a SlotModuleData.
     */
    public SlotModule(ModuleData moduleData) {
        this.moduleData = (SlotModuleData) moduleData;
    }

    /**
     * Builds an empty module and gives it the data object's own copy, so the new module does not
     * share this module's data reference.
     */
    @Override
    public SlotModule copy() {
        SlotModule module = new SlotModule();
        module.moduleData = this.moduleData.copy();
        return module;
    }

    @Override
    public void setModuleID(String moduleID) {
        this.moduleData.setModuleID(moduleID);
    }

    public void setPosition(int position) {
        this.moduleData.setPosition(position + "");
    }

    public void setX(int x) {
        this.moduleData.setX(x+"");
    }

    public void setY(int y) {
        this.moduleData.setY(y+"");
    }

    public void setWidth(int width) {
        this.moduleData.setWidth(width+"");
    }

    public void setHeight(int height) {
        this.moduleData.setHeight(height+"");
    }

    public void setImage(String image) {
        this.moduleData.setImage(image);
    }

    public void setColor(String color) {
        this.moduleData.setColor(color);
    }

    /**
     * Stored as decimal text; getTransparent reads it back with 255 as the fallback.
     */
    public void setTransparent(int transparent) {
        this.moduleData.setTransparent(transparent+"");
    }

    public void setHoverMargin(int hoverMargin) {
        this.moduleData.setHoverMargin(hoverMargin+"");
    }

    public void setHoverColor(String hoverColor) {
        this.moduleData.setHoverColor(hoverColor);
    }

    public void setHoverTransparent(int hoverTransparent) {
        this.moduleData.setHoverTransparent(hoverTransparent+"");
    }

    /**
     * Sets the slot index directly as text, overriding any value computed by the first
     * constructor.
     */
    public void setSlot(int slot){
        this.moduleData.setSlot(slot+"");
    }

    /**
     * Float stored as text, e.g. 1.5f becomes "1.5"; getItemSize parses it with getFloat and falls
     * back to 1.0f.
     */
    public void setItemSize(float itemSize){
        this.moduleData.setItemSize(itemSize+"");
    }

    public void setUse(boolean use){
        this.moduleData.setUse(use+"");
    }

    public void setSelectImage(String selectImage) {
        this.moduleData.setSelectImage(selectImage);
    }

    public void setSelectColor(String selectColor) {
        this.moduleData.setSelectColor(selectColor);
    }

    /**
     * The Select* setters and getters take and return strings unchanged, with no parsing or
     * fallback.
     */
    public void setSelectTransparent(String selectTransparent) {
        this.moduleData.setSelectTransparent(selectTransparent);
    }

    public void setSelectWidth(String selectWidth) {
        this.moduleData.setSelectWidth(selectWidth);
    }

    public void setSelectHeight(String selectHeight) {
        this.moduleData.setSelectHeight(selectHeight);
    }

    /**
     * Stores the text as given; getX parses it later with fallback 0.
     */
    public void setX(String x) {
        moduleData.setX(x);
    }

    public void setY(String y) {
        moduleData.setY(y);
    }

    public void setWidth(String width) {
        moduleData.setWidth(width);
    }

    public void setHeight(String height) {
        moduleData.setHeight(height);
    }

    public String getFilePath() {
        return moduleData.getFilePath();
    }

    @Override
    public String getModuleID() {
        return moduleData.getModuleID();
    }

    @Override
    public ModuleType getModuleType() {
        return moduleData.getModuleType();
    }

    @Override
    public List<String> getPath() {
        return moduleData.getPath();
    }


    public int getX() {
        return StringConversionBasics.getInt(moduleData.getX(),0);
    }

    public int getY() {
        return StringConversionBasics.getInt(moduleData.getY(),0);
    }

    public int getPosition() {
        return StringConversionBasics.getInt(moduleData.getPosition(),0);
    }

    /**
     * Width and height fall back to 10 through getInt, while position, coordinates and slot fall
     * back to 0.
     */
    public int getWidth() {
        return StringConversionBasics.getInt(moduleData.getWidth(),10);
    }

    public int getHeight() {
        return StringConversionBasics.getInt(moduleData.getHeight(),10);
    }

    public String getImage() {
        return moduleData.getImage();
    }

    public String getColor() {
        return moduleData.getColor();
    }

    public int getTransparent() {
        return StringConversionBasics.getInt(moduleData.getTransparent(),255);
    }

    /**
     * Falls back to 1 through getInt.
     */
    public int getHoverMargin(){
        return StringConversionBasics.getInt(moduleData.getHoverMargin(),1);
    }

    public String getHoverColor(){
        return moduleData.getHoverColor();
    }

    public int getHoverTransparent() {
        return StringConversionBasics.getInt(moduleData.getHoverTransparent(),255);
    }

    public int getSlot(){
        return StringConversionBasics.getInt(moduleData.getSlot(),0);
    }

    public float getItemSize(){
        return StringConversionBasics.getFloat(moduleData.getItemSize(),1.0f);
    }

    /**
     * Reads the text written by setUse; the fallback passed to getBoolean is true.
     */
    public boolean isUse(){
        return StringConversionBasics.getBoolean(moduleData.getUse(),true);
    }

    public String getSelectImage() {
        return moduleData.getSelectImage();
    }

    public String getSelectColor() {
        return moduleData.getSelectColor();
    }

    public String getSelectTransparent() {
        return moduleData.getSelectTransparent();
    }

    public String getSelectWidth() {
        return moduleData.getSelectWidth();
    }

    public String getSelectHeight() {
        return moduleData.getSelectHeight();
    }

    @Override
    public void applyFunctionToFields(Function<String, String> function){
        this.moduleData.applyFunctionToFields(function);
    }

    /**
     * Returns the live data object, so edits through it change this module directly.
     */
    @Override
    public SlotModuleData getModuleData() {
        return moduleData;
    }

    @Override
    public String toString(){
        return this.moduleData.toString();
    }

    @Override
    public void setPath(List<String> pathList) {
        this.moduleData.setPath(pathList);
    }

    @Override
    public void addPath(String path) {
        this.moduleData.addPath(path);
    }

    public void setModuleType(ModuleType moduleType) {
        this.moduleType = moduleType;
    }

    public void setModuleData(SlotModuleData moduleData) {
        this.moduleData = moduleData;
    }

    /**
     * Leaves the default empty SlotModuleData in place; copy relies on this before assigning the
     * duplicated data.
     */
    public SlotModule() {

    }

}
