/*
 * Wraps a CheckModuleData bean as a toggle with on and off images, optional label text and a
 * change callback. Like the other modules, it keeps every value as a string in the bean,
 * converting typed input by string concatenation and parsing it back through
 * StringConversionBasics with a fallback. Changing the checked state with setCheck notifies no
 * one; the caller must invoke trigger afterwards, which passes the current parsed state to the
 * single handler registered through onInputChange.
 */
package com.dalneto.unrealcore.display.content.module.control;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.control.CheckModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

import lombok.Getter;
import lombok.Setter;
import org.bukkit.configuration.file.FileConfiguration;

@Setter
@Getter
public class CheckModule implements ModuleComponents {
    /**
     * Default bean; the configuration and ModuleData constructors replace it.
     */
    private CheckModuleData moduleData = new CheckModuleData();

    private ModuleType moduleType = ModuleType.Check;

    /**
     * At most one handler is held, and onInputChange overwrites it.
     */
    change onChange;

    /**
     * The copy carries only the bean, not onChange.
     */
    public CheckModule copy(){
        CheckModule checkModule = new CheckModule();
        checkModule.moduleData = this.moduleData.copy();
        return checkModule;
    }

    @Override
    public void setModuleID(String moduleID) {
        moduleData.setModuleID(moduleID);
    }

    public void setPosition(int position) {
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

    /**
     * Stores "true" or "false"; getCheck parses it with false as the fallback argument, and no
     * callback fires here.
     */
    public void setCheck(boolean check) {
        moduleData.setCheck(check+"");
    }

    public void setOffImage(String offImage) {
        moduleData.setOffImage(offImage);
    }

    public void setOnImage(String onImage) {
        moduleData.setOnImage(onImage);
    }

    public void setText(String text) {
        moduleData.setText(text);
    }

    public void setTextColor(String textColor) {
        this.moduleData.setTextColor(textColor);
    }

    public void setTextSize(float textSize) {
        this.moduleData.setTextSize(textSize+"");
    }

    /**
     * Stored as decimal text; getTextPlace parses it with 1 as the fallback argument.
     */
    public void setTextPlace(int textPlace) {
        this.moduleData.setTextPlace(textPlace+"");
    }

    /**
     * getTextDistance parses this with 10 as the fallback argument.
     */
    public void setTextDistance(int textDistance) {
        this.moduleData.setTextDistance(textDistance+"");
    }

    public void setUse(boolean use) {
        moduleData.setUse(use+"");
    }

    public void setFont(String font) {
        moduleData.setFont(font);
    }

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
     * Reads the state through getCheck at call time, so calling this after setCheck(true) hands
     * the handler true; it returns at once when no handler is set.
     */
    public void trigger(){
        if (onChange == null) {
            return;
        }
        onChange.onChange(this, this.getCheck());
    }

    public void onInputChange(change onChange){
        this.onChange = onChange;
    }

    public String getFilePath() {
        return moduleData.getFilePath();
    }

    public String getModuleID(){
        return moduleData.getModuleID();
    }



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
     * Parses the stored check string with false as the fallback argument.
     */
    public boolean getCheck() {
        return StringConversionBasics.getBoolean(moduleData.getCheck(),false);
    }

    public String getOffImage() {
        return moduleData.getOffImage();
    }

    public String getOnImage() {
        return moduleData.getOnImage();
    }

    public int getWidth() {
        return StringConversionBasics.getInt(moduleData.getWidth(),10);
    }

    public int getHeight() {
        return StringConversionBasics.getInt(moduleData.getHeight(),10);
    }

    public String getText() {
        return moduleData.getText();
    }

    public String getTextColor() {
        return moduleData.getTextColor();
    }

    public float getTextSize() {
        return StringConversionBasics.getFloat(moduleData.getTextSize(),1f);
    }

    public int getTextPlace() {
        return StringConversionBasics.getInt(moduleData.getTextPlace(),1);
    }

    public int getTextDistance() {
        return StringConversionBasics.getInt(moduleData.getTextDistance(),10);
    }

    public boolean isUse() {
        return StringConversionBasics.getBoolean(moduleData.getUse(),true);
    }

    public String getFont() {
        return moduleData.getFont();
    }



    public void setPath(List<String> pathList) {
        moduleData.setPath(pathList);
    }

    public void addPath(String path) {
        moduleData.addPath(path);
    }


    /**
     * Single-method callback that trigger invokes, so a lambda can be registered.
     */
    public interface change{
        void onChange(CheckModule checkModule, boolean check);
    }

    @Override
    public void applyFunctionToFields(Function<String, String> function) {
        moduleData.applyFunctionToFields(function);
    }

    @Override
    public CheckModuleData getModuleData() {
        return this.moduleData;
    }

    @Override
    public String toString() {
        return moduleData.toString();
    }

    /**
     * Sets only the listed fields; the check state, text and style fields keep the bean's
     * defaults.
     */
    public CheckModule(String moduleID, int position, int x, int y, int width, int height, String onImage, String offImage){
        moduleData.setModuleID(moduleID);
        moduleData.setPosition(position+"");
        moduleData.setX(x+"");
        moduleData.setY(y+"");
        moduleData.setWidth(width+"");
        moduleData.setHeight(height+"");
        moduleData.setOnImage(onImage);
        moduleData.setOffImage(offImage);
    }

    /**
     * Builds the bean from the module ID, the start path and the configuration, replacing the
     * default.
     */
    public CheckModule(String moduleID, String startPath, FileConfiguration fileConfiguration){
        moduleData = new CheckModuleData(moduleID, startPath, fileConfiguration);
    }

    /**
     * Uses the given bean directly; a bean of another ModuleData type throws ClassCastException.
     */
    public CheckModule(ModuleData moduleData){
        this.moduleData = (CheckModuleData) moduleData;
    }

    public CheckModule() {
    }
}
