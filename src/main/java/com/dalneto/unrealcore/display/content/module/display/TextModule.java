/*
 * Wraps a TextModuleData bean for a layer that draws lines of text. Besides position, the layer
 * holds color, size, line spacing, width and font. The text is a list of strings that callers can
 * replace whole, write at an index, or add to, either at the end or at an index. Numbers are
 * stored as text with +"" and parsed back by StringConversionBasics with fallbacks. The String
 * setters for X, Y and width store text untouched so applyFunctionToFields can rewrite it before
 * it is parsed.
 */
package com.dalneto.unrealcore.display.content.module.display;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.display.TextModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

import org.bukkit.configuration.file.FileConfiguration;

public class TextModule implements ModuleComponents {

    private ModuleType moduleType = ModuleType.Text;
    private TextModuleData moduleData = new TextModuleData();

    /**
     * The given list goes to the bean as is. For example, textSize 1.5f and space 4 are stored as
     * "1.5" and "4".
     */
    public TextModule(int position, int x, int y, List<String> text, float textSize, int space){
        moduleData.setPosition(position+"");
        moduleData.setX(x+"");
        moduleData.setY(y+"");
        moduleData.setText(text);
        moduleData.setTextSize(textSize+"");
        moduleData.setSpace(space+"");
    }

    public TextModule(String startPath, FileConfiguration fileConfiguration){
        moduleData = new TextModuleData(startPath, fileConfiguration);
    }

    public TextModule(ModuleData moduleData){
        // Throws ClassCastException unless the argument is a TextModuleData. The caller's bean
        // becomes this module's state.
        this.moduleData = (TextModuleData) moduleData;

    }


    @Override
    public TextModule copy() {
        // Swaps in moduleData.copy(), so the new module does not hold this module's bean
        // reference.
        TextModule module = new TextModule();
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

    public void setText(List<String> text) {
        moduleData.setText(text);
    }

    public void setText(String text) {
        // Writes through the indexed form at index 0, so the result depends on the bean's
        // setText(int, String).
        moduleData.setText(0, text);
    }

    public void setText(int idx, String text) {
        moduleData.setText(idx, text);
    }

    /**
     * Passes no index. The two-argument form below gives the bean a position as well.
     */
    public void addText(String text){
        moduleData.addText(text);
    }

    public void addText(int idx, String text){
        moduleData.addText(idx, text);
    }

    public void setTextColor(String textColor){
        moduleData.setTextColor(textColor);
    }

    public void setTextSize(float textSize){
        // A float such as 0.8f is stored as "0.8".
        moduleData.setTextSize(textSize+"");
    }

    public void setSpace(int space){
        moduleData.setSpace(space+"");
    }

    public void setWidth(int width){
        moduleData.setWidth(width+"");
    }

    public void setFont(String font){
        moduleData.setFont(font);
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
    public void setWidth(String width){
        moduleData.setWidth(width);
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

    public List<String> getText() {
        // Returns the list held by the bean.
        return moduleData.getText();
    }

    public String getText(int idx) {
        return moduleData.getText(idx);
    }

    public String getTextColor(){
        return moduleData.getTextColor();
    }

    public float getTextSize() {
        // Text size falls back to 1.
        return StringConversionBasics.getFloat(moduleData.getTextSize(),1);
    }

    public int getSpace(){
        // Line spacing falls back to 10.
        return StringConversionBasics.getInt(moduleData.getSpace(),10);
    }

    public int getWidth(){
        // Width falls back to 0, unlike the 10 used for width in the image and progress layers.
        return StringConversionBasics.getInt(moduleData.getWidth(),0);
    }

    public String getFont(){
        return moduleData.getFont();
    }

    @Override
    public void applyFunctionToFields(Function<String, String> converter) {
        moduleData.applyFunctionToFields(converter);
    }

    @Override
    public TextModuleData getModuleData() {
        // Returns the live bean, so edits through it change this module's text and settings.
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

    public void setModuleData(TextModuleData moduleData) {
        this.moduleData = moduleData;
    }

    public TextModule() {
    }
}
