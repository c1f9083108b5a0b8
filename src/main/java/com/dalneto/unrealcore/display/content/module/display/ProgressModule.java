/*
 * Wraps a ProgressModuleData bean for a progress bar layer. The layer has a base image and a
 * progress image, each with its own color and transparency, plus a margin and a progress value.
 * Numbers are stored as text with +"", and most getters parse them with StringConversionBasics and
 * a fallback. getProgress is the exception: it returns the stored text unparsed, so an expression
 * set with setProgress(String) or rewritten by applyFunctionToFields reaches the caller as it is.
 * The String setters for X, Y, width and height likewise store text untouched.
 */
package com.dalneto.unrealcore.display.content.module.display;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.display.ProgressModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * 進度條圖層物件
 */
public class ProgressModule implements ModuleComponents {

    private ModuleType moduleType = ModuleType.Progress;
    private ProgressModuleData moduleData = new ProgressModuleData();

    /**
     * Sets both images and the progress value; for example, progress 75 becomes "75". Colors,
     * transparencies and margin keep whatever the new bean holds.
     */
    public ProgressModule(int position, int x, int y, int width, int height, String image, String progressImage, int progress){
        moduleData.setPosition(position+"");
        moduleData.setX(x+"");
        moduleData.setY(y+"");
        moduleData.setWidth(width+"");
        moduleData.setHeight(height+"");
        moduleData.setImage(image);
        moduleData.setProgressImage(progressImage);
        moduleData.setProgress(progress+"");
    }

    public ProgressModule(String startPath, FileConfiguration fileConfiguration){
        moduleData = new ProgressModuleData(startPath, fileConfiguration);
    }

    public ProgressModule(ModuleData moduleData){
        // Throws ClassCastException unless the argument is a ProgressModuleData. The bean is used
        // directly, not duplicated.
        this.moduleData = (ProgressModuleData) moduleData;
    }

    @Override
    public ProgressModule copy() {
        // The copy takes its bean from moduleData.copy() rather than sharing this module's
        // reference.
        ProgressModule module = new ProgressModule();
        module.moduleData = this.moduleData.copy();
        return module;
    }

    @Override
    public void setModuleID(String moduleID) {
        moduleData.setModuleID(moduleID);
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

    public void setImage(String image){
        moduleData.setImage(image);
    }

    public void setColor(String color){
        moduleData.setColor(color);
    }

    /**
     * Transparency of the base image, stored as text. getTransparent falls back to 255.
     */
    public void setTransparent(int transparent){
        moduleData.setTransparent(transparent+"");
    }

    /**
     * Stored as text. getMargin falls back to 1.
     */
    public void setMargin(int margin){
        moduleData.setMargin(margin+"");
    }

    public void setProgressImage(String progressImage){
        moduleData.setProgressImage(progressImage);
    }

    public void setProgressColor(String progressColor){
        moduleData.setProgressColor(progressColor);
    }

    public void setProgressTransparent(int progressTransparent){
        // Kept apart from the base image's transparency. getProgressTransparent also falls back to
        // 255.
        moduleData.setProgressTransparent(progressTransparent+"");
    }

    public void setProgress(int progress){
        // An int such as 40 is stored as "40". The String overload below stores text as given.
        moduleData.setProgress(progress+"");
    }

    public void setProgress(String progress){
        moduleData.setProgress(progress);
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
    public ModuleType getModuleType() {
        return moduleData.getModuleType();
    }

    @Override
    public List<String> getPath(){
        return moduleData.getPath();
    }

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
        // Falls back to 10, the same as getHeight.
        return StringConversionBasics.getInt(moduleData.getWidth(),10);
    }

    public int getHeight() {
        return StringConversionBasics.getInt(moduleData.getHeight(),10);
    }

    public String getImage() {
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

    public int getMargin(){
        // Falls back to 1.
        return StringConversionBasics.getInt(moduleData.getMargin(),1);
    }



    public String getProgressImage(){
        return moduleData.getProgressImage();
    }

    public String getProgressColor(){
        return moduleData.getProgressColor();
    }

    public int getProgressTransparent(){
        // Uses the same 255 fallback as getTransparent.
        return StringConversionBasics.getInt(moduleData.getProgressTransparent(),255);
    }

    public String getProgress(){
        // Returns the raw text with no parsing or fallback, unlike the other numeric fields.
        return moduleData.getProgress();
    }

    @Override
    public void applyFunctionToFields(Function<String, String> converter) {
        moduleData.applyFunctionToFields(converter);
    }

    @Override
    public ProgressModuleData getModuleData() {
        // Returns the live bean, so changes to it affect this module.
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

    public void setModuleData(ProgressModuleData moduleData) {
        this.moduleData = moduleData;
    }


    public ProgressModule() {
    }
}
