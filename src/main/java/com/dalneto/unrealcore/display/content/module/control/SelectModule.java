/*
 * Wraps a SelectModuleData record so a select control can be built from code, loaded from a
 * configuration section or adopted from existing data, then read and changed with typed values.
 * Each numeric or boolean setter turns its value into text before handing it to the data object,
 * and each numeric getter parses that text back through StringConversionBasics with a per-field
 * fallback. The data object holds the module's settings; the change listener is kept beside it and
 * is called only from trigger, which passes the option currently chosen.
 */
package com.dalneto.unrealcore.display.content.module.control;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.control.SelectModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

import org.bukkit.configuration.file.FileConfiguration;

public class SelectModule implements ModuleComponents {

    private ModuleType moduleType = ModuleType.Select;

    private SelectModuleData moduleData = new SelectModuleData();

    /**
     * Single listener slot: onInputChange and setOnChange both overwrite it, so registering a
     * second callback drops the first. Null means trigger does nothing.
     */
    change onChange;

    /**
     * Fills the fresh data object created by the field initialiser, storing numbers as decimal
     * text, e.g. position 3 is stored as "3". Fields not passed here, such as colours or radius,
     * keep whatever SelectModuleData starts with.
     */
    public SelectModule(String moduleID, int position, int x, int y, int width, int height, String image,
                        int optionWidth, int optionHeight, String optionImage,
                        String defaultOption, List<String> optionList){
        moduleData.setModuleID(moduleID);
        moduleData.setPosition(position+"");
        moduleData.setX(x+"");
        moduleData.setY(y+"");
        moduleData.setWidth(width+"");
        moduleData.setHeight(height+"");
        moduleData.setImage(image);
        moduleData.setOptionWidth(optionWidth+"");
        moduleData.setOptionHeight(optionHeight+"");
        moduleData.setOptionImage(optionImage);
        moduleData.setOptionChoose(defaultOption);
        moduleData.setOptionList(optionList);
    }

    /**
     * Replaces the default data object with one built from the configuration, starting at
     * startPath.
     */
    public SelectModule(String moduleID, String startPath, FileConfiguration fileConfiguration) {
        moduleData = new SelectModuleData(moduleID, startPath, fileConfiguration);
    }

    /**
     * The argument must really be a SelectModuleData; any other ModuleData subtype fails here with
     * a ClassCastException.
     */
    public SelectModule(ModuleData moduleData) {
        this.moduleData = (SelectModuleData) moduleData;
    }

    /**
     * The copy gets a duplicate made by the data object's own copy method; the listener is not
     * carried over, so the copy starts with no callback.
     */
    @Override
    public SelectModule copy() {
        SelectModule module = new SelectModule();
        module.moduleData = this.moduleData.copy();
        return module;
    }

    @Override
    public void setModuleID(String moduleID) {
        moduleData.setModuleID(moduleID);
    }

    public void setPosition(int position){
        moduleData.setPosition(position+"");
    }

    public void setX(int x) {
        moduleData.setX(x+"");
    }

    public void setY(int y) {
        moduleData.setY(y+"");
    }

    public void setWidth(int width) {
        moduleData.setWidth(width+"");
    }

    public void setHeight(int height) {
        moduleData.setHeight(height+"");
    }

    public void setImage(String image) {
        moduleData.setImage(image);
    }

    public void setRadius(int radius){
        moduleData.setRadius(radius+"");
    }

    public void setColor(String color) {
        moduleData.setColor(color);
    }

    public void setTransparent(String transparent) {
        moduleData.setTransparent(transparent);
    }

    /**
     * The float goes in through string concatenation, so 12f is stored as "12.0".
     */
    public void setTextSize(float textSize) {
        moduleData.setTextSize(textSize+"");
    }

    public void setTextColor(String textColor) {
        moduleData.setTextColor(textColor);
    }

    public void setOptionImage(String optionImage) {
        moduleData.setOptionImage(optionImage);
    }

    public void setOptionColor(String optionColor) {
        moduleData.setOptionColor(optionColor);
    }

    public void setOptionTransparent(String optionTransparent) {
        moduleData.setOptionTransparent(optionTransparent);
    }

    public void setOptionHoverColor(String optionHoverColor) {
        moduleData.setOptionHoverColor(optionHoverColor);
    }

    public void setOptionHoverTransparent(String optionHoverTransparent) {
        moduleData.setOptionHoverTransparent(optionHoverTransparent);
    }

    public void setOptionTextColor(String optionTextColor) {
        moduleData.setOptionTextColor(optionTextColor);
    }

    public void setOptionTextHoverColor(String optionTextHoverColor) {
        moduleData.setOptionTextHoverColor(optionTextHoverColor);
    }

    public void setOptionTextSize(float optionTextSize) {
        moduleData.setOptionTextSize(optionTextSize+"");
    }

    public void setOptionWidth(int optionWidth) {
        moduleData.setOptionWidth(optionWidth+"");
    }

    public void setOptionHeight(int optionHeight) {
        moduleData.setOptionHeight(optionHeight+"");
    }

    public void setOptionDirection(int optionDirection) {
        moduleData.setOptionDirection(optionDirection+"");
    }

    public void setOptionList(List<String> optionList){
        moduleData.setOptionList(optionList);
    }

    public void setOptionChoose(String select){
        moduleData.setOptionChoose(select);
    }

    /**
     * Stored as "true" or "false"; isUse reads it back with true as the fallback.
     */
    public void setUse(boolean use){
        moduleData.setUse(use+"");
    }

    public void setFont(String font){
        moduleData.setFont(font);
    }

    public String getFilePath() {
        return moduleData.getFilePath();
    }

    @Override
    public String getModuleID(){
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

    /**
     * Each int getter passes its own fallback to getInt: 0 here, 10 for width and height, 255 for
     * the transparency values.
     */
    public int getPosition(){ return StringConversionBasics.getInt(moduleData.getPosition(),0); }

    public int getX() {
        return StringConversionBasics.getInt(moduleData.getX(),0);
    }

    public int getY() {
        return StringConversionBasics.getInt(moduleData.getY(),0);
    }

    public String getImage() {
        return moduleData.getImage();
    }

    public int getWidth() {
        return StringConversionBasics.getInt(moduleData.getWidth(),10);
    }

    public int getHeight() {
        return StringConversionBasics.getInt(moduleData.getHeight(),10);
    }

    public int getRadius(){
        return StringConversionBasics.getInt(moduleData.getRadius(),0);
    }

    public String getColor() {
        return moduleData.getColor();
    }

    public int getTransparent() {
        return StringConversionBasics.getInt(moduleData.getTransparent(),255);
    }

    /**
     * Reads through getInt with fallback 0, while setTextSize writes float text such as "12.0".
     */
    public int getTextSize() {
        return StringConversionBasics.getInt(moduleData.getTextSize(),0);
    }

    public String getTextColor() {
        return moduleData.getTextColor();
    }

    public String getOptionImage() {
        return moduleData.getOptionImage();
    }

    public String getOptionColor() {
        return moduleData.getOptionColor();
    }

    public int getOptionTransparent() {
        return StringConversionBasics.getInt(moduleData.getOptionTransparent(),255);
    }

    public String getOptionHoverColor() {
        return moduleData.getOptionHoverColor();
    }

    public int getOptionHoverTransparent() {
        return StringConversionBasics.getInt(moduleData.getOptionHoverTransparent(),255);
    }

    public String getOptionTextColor() {
        return moduleData.getOptionTextColor();
    }

    public String getOptionTextHoverColor() {
        return moduleData.getOptionTextHoverColor();
    }

    public int getOptionTextSize() {
        return StringConversionBasics.getInt(moduleData.getOptionTextSize(),0);
    }

    public int getOptionWidth() {
        return StringConversionBasics.getInt(moduleData.getOptionWidth(),0);
    }

    public int getOptionHeight() {
        return StringConversionBasics.getInt(moduleData.getOptionHeight(),0);
    }

    public int getOptionDirection() {
        return StringConversionBasics.getInt(moduleData.getOptionDirection(),0);
    }

    public String getOptionChoose(){
        return moduleData.getOptionChoose();
    }

    /**
     * Returns whatever list the data object holds, with no conversion.
     */
    public List<String> getOptionList(){ return moduleData.getOptionList();
    }

    public boolean isUse(){
        return StringConversionBasics.getBoolean(moduleData.getUse(),true);
    }

    public String getFont(){
        return moduleData.getFont();
    }

    /**
     * Unlike setX(int), the text is stored exactly as given, and getX later parses it with
     * fallback 0.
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

    /**
     * Hands the listener the current getOptionChoose value, so setOptionChoose must be called
     * first if the new choice is to be reported.
     */
    public void trigger() {
        if(onChange==null){
            return;
        }
        onChange.onChange(this,getOptionChoose());

    }

    public void onInputChange(change onChange){
        this.onChange = onChange;
    }

    @Override
    public void applyFunctionToFields(Function<String, String> function){
        this.moduleData.applyFunctionToFields(function);
    }

    /**
     * Returns the live data object, not a copy, so edits through it change this module directly.
     */
    @Override
    public SelectModuleData getModuleData() {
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

    /**
     * Callback that receives the module that fired and the option text chosen at that moment.
     */
    public interface change {
        void onChange(SelectModule module, String select);
    }

    public change getOnChange() {
        return onChange;
    }

    public void setModuleType(ModuleType moduleType) {
        this.moduleType = moduleType;
    }

    public void setModuleData(SelectModuleData moduleData) {
        this.moduleData = moduleData;
    }

    public void setOnChange(change onChange) {
        this.onChange = onChange;
    }

    /**
     * Leaves moduleData as the empty SelectModuleData from the field initialiser; copy relies on
     * this before swapping in the duplicated data.
     */
    public SelectModule() {

    }

}
