/*
 * Wraps an ImageModuleData bean for a layer that draws an image with a position, size, color and
 * transparency. Numbers are stored as text: int setters write them with +"", and getters parse
 * them with StringConversionBasics and a per-field fallback. The String setters for X, Y, width
 * and height store text as given, so variables can sit in those fields until applyFunctionToFields
 * rewrites them. Images are kept as a list; getImage reads only the first entry, while
 * getImageList exposes the whole list.
 */
package com.dalneto.unrealcore.display.content.module.display;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.display.ImageModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * 圖片圖層物件<br>
 * 顯示圖片
 */
public class ImageModule implements ModuleComponents {

    private ModuleType moduleType = ModuleType.Image;
    private ImageModuleData moduleData = new ImageModuleData();

    /**
     * Adds the image to the bean's list through addImage rather than replacing the list. Width 64
     * and height 32, for example, are stored as "64" and "32".
     */
    public ImageModule(int position, int x, int y, int width, int height, String image){
        moduleData.setPosition(position+"");
        moduleData.setX(x+"");
        moduleData.setY(y+"");
        moduleData.setWidth(width+"");
        moduleData.setHeight(height+"");
        moduleData.addImage(image);
    }

    public ImageModule(String startPath, FileConfiguration fileConfiguration){
        moduleData = new ImageModuleData(startPath, fileConfiguration);
    }

    public ImageModule(ModuleData moduleData){
        // Throws ClassCastException unless the argument really is an ImageModuleData. The bean is
        // shared with the caller.
        this.moduleData = (ImageModuleData) moduleData;
    }

    @Override
    public ImageModule copy() {
        // The copy gets its state from moduleData.copy() and not from this module's bean
        // reference.
        ImageModule module = new ImageModule();
        module.moduleData = this.moduleData.copy();
        return module;
    }

    @Override
    public void setModuleID(String moduleID) {
        moduleData.setModuleID(moduleID);
    }

    @Override
    public ModuleType getModuleType() {
        return moduleData.getModuleType();
    }

    /**
     * 設定圖層
     * @param position 圖層位置
     */
    public void setPosition(int position){
        moduleData.setPosition(position+"");
    }

    public void setX(int x){
        moduleData.setX(x+"");
    }

    public void setY(int y){
        moduleData.setY(y+"");
    }

    public void setWidth(int width){
        moduleData.setWidth(width+"");
    }

    public void setHeight(int height){
        moduleData.setHeight(height+"");
    }

    /**
     * Hands the whole list to the bean, while addImage passes a single entry.
     */
    public void setImage(List<String> image){
        moduleData.setImage(image);
    }

    public void addImage(String image){
        moduleData.addImage(image);
    }

    public void setColor(String color){
        moduleData.setColor(color);
    }

    /**
     * Stored as text. getTransparent parses it back with a fallback of 255.
     */
    public void setTransparent(int transparent){
        moduleData.setTransparent(transparent+"");
    }

    /**
     * 可以使用變數、計算PAPI變數
     * @param x 數字在PAPI在AS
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

    public String getFilePath(){
        return moduleData.getFilePath();
    }

    @Override
    public String getModuleID() {
        return moduleData.getModuleID();
    }

    @Override
    public List<String> getPath(){
        return moduleData.getPath();
    }

    /**
     * 取得圖層
     * @return 圖層
     */
    public int getPosition() {
        return StringConversionBasics.getInt(moduleData.getPosition(),0);
    }

    public int getX() {
        return StringConversionBasics.getInt(moduleData.getX(),0);
    }

    public int getY() {
        return StringConversionBasics.getInt(moduleData.getY(),0);
    }

    public int getWidth() {
        // Width and height fall back to 10, not to the 0 used for position and coordinates.
        return StringConversionBasics.getInt(moduleData.getWidth(),10);
    }

    public int getHeight() {
        return StringConversionBasics.getInt(moduleData.getHeight(),10);
    }

    public String getImage() {
        // Returns only the first entry. If the bean's list is empty, List.get(0) throws
        // IndexOutOfBoundsException.
        return moduleData.getImage().get(0);
    }

    public List<String> getImageList(){
        return moduleData.getImage();
    }

    public String getColor(){
        return moduleData.getColor();
    }
    /**
     * 取得透明度
     * @return 透明度
     */
    public int getTransparent() {
        // A value that cannot be read becomes 255.
        return StringConversionBasics.getInt(moduleData.getTransparent(),255);
    }

    @Override
    public void applyFunctionToFields(Function<String, String> converter) {
        moduleData.applyFunctionToFields(converter);
    }

    @Override
    public ImageModuleData getModuleData() {
        // Returns the live bean, so any edits made through it change this module.
        return moduleData;
    }

    @Override
    public String toString() {
        return moduleData.toString();
    }

    @Override
    public void setPath(List<String> pathList) {
        moduleData.setPath(pathList);
    }

    @Override
    public void addPath(String path) {
        moduleData.addPath(path);
    }

    public void setModuleType(ModuleType moduleType) {
        this.moduleType = moduleType;
    }

    public void setModuleData(ImageModuleData moduleData) {
        this.moduleData = moduleData;
    }

    public ImageModule() {
    }
}
