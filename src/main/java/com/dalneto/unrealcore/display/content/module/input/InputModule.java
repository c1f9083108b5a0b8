/*
 * Adapts an InputModuleData object into a module component with a title, a prompt and a
 * single-line text field, each of which has its own color and size. Each typed setter turns its
 * argument into the string that the data object stores, and each typed getter parses it back,
 * passing a fallback value that depends on the field. Construction can start empty, take explicit
 * geometry, load from a FileConfiguration under a start path, or wrap an existing ModuleData. When
 * trigger is called, the one registered change listener receives the current text and a finish
 * flag from the caller.
 */
package com.dalneto.unrealcore.display.content.module.input;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.input.InputModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.bukkit.configuration.file.FileConfiguration;

@NoArgsConstructor
public class InputModule implements ModuleComponents {

    @Setter
    private ModuleType moduleType = ModuleType.Input;

    /**
     * Begins as an empty InputModuleData so the no-argument and geometry constructors can fill it;
     * the configuration and ModuleData constructors put a different object in its place.
     */
    @Setter
    private InputModuleData moduleData = new InputModuleData();

    /**
     * Geometry is stored as text, so position = 2 and height = 30 become "2" and "30"; title,
     * prompt, text and colors keep the values of a new InputModuleData.
     */
    public InputModule(String moduleID, int position, int x, int y, int width, int height, String image){
        moduleData.setModuleID(moduleID);
        moduleData.setPosition(position+"");
        moduleData.setX(x+"");
        moduleData.setY(y+"");
        moduleData.setWidth(width+"");
        moduleData.setHeight(height+"");
        moduleData.setImage(image);
    }
    /**
     * The InputModuleData constructor reads every field from the configuration, starting at
     * startPath.
     */
    public InputModule(String moduleID, String startPath, FileConfiguration fileConfiguration){
        moduleData = new InputModuleData(moduleID, startPath, fileConfiguration);
    }

    /**
     * The given object is used as it is, with no copy; it must be an InputModuleData, or the cast
     * throws ClassCastException.
     */
    public InputModule(ModuleData moduleData) {
        this.moduleData = (InputModuleData) moduleData;
    }

    /**
     * The clone gets moduleData.copy(), but the registered listener is not transferred, so the
     * clone's onChange is null.
     */
    @Override
    public InputModule copy() {
        InputModule module = new InputModule();
        module.moduleData = moduleData.copy();
        return module;
    }

    @Override
    public void setModuleID(String moduleID) {
        moduleData.setModuleID(moduleID);
    }
    public void setPosition(int position) {
        this.moduleData.setPosition(position+"");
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
    public void setTransparent(int transparent) {
        this.moduleData.setTransparent(transparent+"");
    }
    public void setTitle(String title){
        moduleData.setTitle(title);
    }
    public void setTitleColor(String titleColor){
        moduleData.setTitleColor(titleColor);
    }

    /**
     * Title, prompt and text sizes are floats written through string concatenation, so 1.25f is
     * stored as "1.25" and 2f as "2.0".
     */
    public void setTitleSize(float titleSize){
        moduleData.setTitleSize(titleSize+"");
    }
    public void setPrompt(String prompt){
        moduleData.setPrompt(prompt);
    }
    public void setPromptColor(String promptColor){
        moduleData.setPromptColor(promptColor);
    }
    public void setPromptSize(float promptSize){
        moduleData.setPromptSize(promptSize+"");
    }

    public void setText(String text){
        moduleData.setText(text);
    }
    public void setTextColor(String textColor) {
        this.moduleData.setTextColor(textColor);
    }
    public void setTextSize(float textSize) {
        this.moduleData.setTextSize(textSize+"");
    }
    public void setTextMaxLength(int textMaxLength) {
        this.moduleData.setTextMaxLength(textMaxLength+"");
    }
    public void setInputStart(int inputStart) {
        this.moduleData.setInputStart(inputStart+"");
    }
    public void setInputEnd(int inputEnd) {
        this.moduleData.setInputEnd(inputEnd+"");
    }
    /**
     * Kept as "true" or "false" and parsed back by isUse.
     */
    public void setUse(boolean use) {
        this.moduleData.setUse(use+"");
    }
    public void setFont(String font) {
        this.moduleData.setFont(font);
    }
    /**
     * These overloads accept a raw string and store it with no check that the int getters can
     * parse it.
     */
    public void setX(String x) {
        this.moduleData.setX(x);
    }
    public void setY(String y) {
        this.moduleData.setY(y);
    }
    public void setWidth(String width) {
        this.moduleData.setWidth(width);
    }
    public void setHeight(String height) {
        this.moduleData.setHeight(height);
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

    /**
     * Coordinates and position pass 0 as the fallback argument to StringConversionBasics.getInt,
     * width and height pass 10, and transparency passes 255.
     */
    public int getPosition() {
        return StringConversionBasics.getInt(moduleData.getPosition(), 0);
    }

    public int getX() {
        return StringConversionBasics.getInt(moduleData.getX(),0);
    }

    public int getY() {
        return StringConversionBasics.getInt(moduleData.getY(), 0);
    }

    public int getWidth() {
        return StringConversionBasics.getInt(moduleData.getWidth(), 10);
    }

    public int getHeight() {
        return StringConversionBasics.getInt(moduleData.getHeight(), 10);
    }

    public String getImage() {
        return moduleData.getImage();
    }

    public String getColor() {
        return moduleData.getColor();
    }

    public int getTransparent() {
        return StringConversionBasics.getInt(moduleData.getTransparent(), 255);
    }

    public String getTitle() {return moduleData.getTitle();}
    public String getTitleColor() {return moduleData.getTitleColor();}
    /**
     * Title and prompt sizes are parsed as floats with 1 as the fallback argument, the same as
     * text size below.
     */
    public float getTitleSize() {return StringConversionBasics.getFloat(moduleData.getTitleSize(), 1);}
    public String getPrompt() {return moduleData.getPrompt();}
    public String getPromptColor() {return moduleData.getPromptColor();}
    public float getPromptSize() {return StringConversionBasics.getFloat(moduleData.getPromptSize(),1);}

    public String getText() {
        return moduleData.getText();
    }
    public String getTextColor() {
        return moduleData.getTextColor();
    }
    public float getTextSize() {
        return StringConversionBasics.getFloat(moduleData.getTextSize(),1);
    }
    /**
     * The remaining fallback arguments are 256 for maximum length, 1 for input start, -1 for input
     * end and true for use.
     */
    public int getTextMaxLength() {
        return StringConversionBasics.getInt(moduleData.getTextMaxLength(), 256);
    }
    public int getInputStart() {
        return StringConversionBasics.getInt(moduleData.getInputStart(), 1);
    }
    public int getInputEnd() {
        return StringConversionBasics.getInt(moduleData.getInputEnd(), -1);
    }
    public boolean isUse() {
        return StringConversionBasics.getBoolean(moduleData.getUse(), true);
    }
    public String getFont() {
        return moduleData.getFont();
    }

    /**
     * Only one listener can be held; a later call to onInputChange or to the Lombok setter
     * replaces the earlier one.
     */
    @Getter
    @Setter
    change onChange;

    /**
     * Skips the callback when no listener is set; otherwise it reads the text at the moment of the
     * call and forwards the caller's finish flag unchanged.
     */
    public void trigger(boolean finish){
        if(onChange == null) return;
        onChange.onChange(this, getText(), finish);
    }

    public void onInputChange(change onChange){
        this.onChange = onChange;
    }

    /**
     * Callback receiving the changed module, its current text and whether the caller marked the
     * input as finished.
     */
    public interface change{
        void onChange(InputModule inputModule, String text, boolean finish);
    }

    /**
     * InputModuleData decides which stored strings the function is applied to.
     */
    @Override
    public void applyFunctionToFields(Function<String, String> function) {
        moduleData.applyFunctionToFields(function);
    }

    /**
     * Hands out the live data object, so edits to it affect this module directly.
     */
    @Override
    public InputModuleData getModuleData() {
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

}
