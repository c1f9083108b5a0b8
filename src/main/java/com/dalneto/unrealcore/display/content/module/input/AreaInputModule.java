/*
 * Wraps an AreaInputModuleData object as a module component whose text is a list of lines. The
 * numeric and boolean setters turn their arguments into the strings that the data object stores,
 * and the typed getters parse those strings back, passing a fixed fallback value for each field.
 * The data object can start empty, be filled from explicit geometry, be loaded from a
 * FileConfiguration under a start path, or be adopted from an existing ModuleData. One change
 * listener, registered through onInputChange, is called by trigger with the current lines.
 */
package com.dalneto.unrealcore.display.content.module.input;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.input.AreaInputModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.bukkit.configuration.file.FileConfiguration;

@NoArgsConstructor
public class AreaInputModule implements ModuleComponents {

    @Setter
    private ModuleType moduleType = ModuleType.AreaInput;

    /**
     * Starts as an empty AreaInputModuleData, so the no-argument and geometry constructors can
     * write into it directly; the other two constructors replace it.
     */
    @Setter
    private AreaInputModuleData moduleData = new AreaInputModuleData();

    /**
     * Each number is stored as its decimal string, so x = 12 becomes "12"; fields not set here,
     * such as color or text, keep whatever the fresh data object holds.
     */
    public AreaInputModule(String moduleID, int position, int x, int y, int width, int height, String image){
        moduleData.setModuleID(moduleID);
        moduleData.setPosition(position+"");
        moduleData.setX(x+"");
        moduleData.setY(y+"");
        moduleData.setWidth(width+"");
        moduleData.setHeight(height+"");
        moduleData.setImage(image);
    }
    /**
     * All reading from the configuration happens in the AreaInputModuleData constructor, and its
     * result replaces the default instance.
     */
    public AreaInputModule(String moduleID, String startPath, FileConfiguration fileConfiguration){
        moduleData = new AreaInputModuleData(moduleID, startPath, fileConfiguration);
    }

    /**
     * Adopts the given object without copying, so changes made through this module are visible
     * through the caller's reference; passing a ModuleData of another kind throws
     * ClassCastException at the cast.
     */
    public AreaInputModule(ModuleData moduleData) {
        this.moduleData = (AreaInputModuleData) moduleData;
    }

    /**
     * The copy receives the result of moduleData.copy() but has no change listener, because
     * onChange is not carried over.
     */
    @Override
    public AreaInputModule copy() {
        AreaInputModule module = new AreaInputModule();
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
    /**
     * Replaces one line of the multi-line text by index; what happens for an index outside the
     * list is decided by the data object.
     */
    public void setText(int idx, String text) {
        this.moduleData.setText(idx, text);
    }
    public void setText(List<String> text){
        moduleData.setText(text);
    }
    public void setTextColor(String textColor) {
        this.moduleData.setTextColor(textColor);
    }
    /**
     * Float concatenation keeps the decimal form, so 1.5f is stored as "1.5" and 2f as "2.0".
     */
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
     * Stored as "true" or "false", which isUse reads back.
     */
    public void setUse(boolean use) {
        this.moduleData.setUse(use+"");
    }
    public void setFont(String font) {
        this.moduleData.setFont(font);
    }
    /**
     * The String overloads store the value exactly as given; nothing here checks that getX and the
     * related getters can parse it.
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
     * Every numeric getter parses the stored string through StringConversionBasics and passes a
     * fallback argument: 0 for position and coordinates, 10 for width and height, 255 for
     * transparency.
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

    public List<String> getText() {
        return moduleData.getText();
    }

    public String getTextColor() {
        return moduleData.getTextColor();
    }

    /**
     * The fallback arguments are 1 for text size, 256 for maximum length, 1 for input start and -1
     * for input end.
     */
    public float getTextSize() {
        return StringConversionBasics.getFloat(moduleData.getTextSize(),1);
    }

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
     * This is the single listener slot, shared by the Lombok accessors and onInputChange;
     * registering again replaces the earlier listener.
     */
    @Getter
    @Setter
    change onChange;

    /**
     * Does nothing when no listener is set; otherwise it passes this module and the list that
     * getText returns at the moment of the call.
     */
    public void trigger(){
        if(onChange == null) return;
        onChange.onChange(this, getText());
    }

    public void onInputChange(change onChange){
        this.onChange = onChange;
    }

    public interface change{
        void onChange(AreaInputModule inputModule, List<String> text);
    }

    /**
     * The data object decides which of its string fields the function rewrites.
     */
    @Override
    public void applyFunctionToFields(Function<String, String> function) {
        moduleData.applyFunctionToFields(function);
    }

    /**
     * Returns the field itself, so edits to the returned object change this module.
     */
    @Override
    public AreaInputModuleData getModuleData() {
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
