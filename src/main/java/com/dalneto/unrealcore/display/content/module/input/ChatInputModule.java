/*
 * Presents a ChatInputModuleData object as a module component that holds single-line text together
 * with a channel and an input flag. Typed setters store their values as strings on the data
 * object, and typed getters parse them back, each with its own fallback argument. The instance can
 * be built empty, from explicit geometry, from a FileConfiguration under a start path, or around
 * an existing ModuleData. A listener set through onInputChange receives the text each time trigger
 * runs, together with a flag that trigger's caller supplies.
 */
package com.dalneto.unrealcore.display.content.module.input;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.input.ChatInputModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.bukkit.configuration.file.FileConfiguration;

@NoArgsConstructor
public class ChatInputModule implements ModuleComponents {

    @Setter
    private ModuleType moduleType = ModuleType.ChatInput;

    /**
     * Created eagerly, so the no-argument and geometry constructors have an object to write into;
     * the configuration and ModuleData constructors overwrite it.
     */
    @Setter
    private ChatInputModuleData moduleData = new ChatInputModuleData();

    /**
     * Converts each int to a string before storing it, so width = 40 is kept as "40"; color, text
     * and channel keep the values of a fresh ChatInputModuleData.
     */
    public ChatInputModule(String moduleID, int position, int x, int y, int width, int height, String image){
        moduleData.setModuleID(moduleID);
        moduleData.setPosition(position+"");
        moduleData.setX(x+"");
        moduleData.setY(y+"");
        moduleData.setWidth(width+"");
        moduleData.setHeight(height+"");
        moduleData.setImage(image);
    }
    /**
     * The ChatInputModuleData constructor does all the loading from the configuration section.
     */
    public ChatInputModule(String moduleID, String startPath, FileConfiguration fileConfiguration){
        moduleData = new ChatInputModuleData(moduleID, startPath, fileConfiguration);
    }

    /**
     * The argument becomes this module's data object without a copy; any ModuleData that is not a
     * ChatInputModuleData makes the cast throw ClassCastException.
     */
    public ChatInputModule(ModuleData moduleData) {
        this.moduleData = (ChatInputModuleData) moduleData;
    }

    /**
     * The duplicate shares no data object with this one, but its onChange starts as null, so
     * listeners must be registered again.
     */
    @Override
    public ChatInputModule copy() {
        ChatInputModule module = new ChatInputModule();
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
    public void setText(String text){
        moduleData.setText(text);
    }
    public void setTextColor(String textColor) {
        this.moduleData.setTextColor(textColor);
    }
    /**
     * A float such as 0.8f is stored as "0.8"; a whole value like 3f becomes "3.0".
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
     * Booleans are stored as "true" or "false"; isInput parses them back.
     */
    public void setInput(boolean input) {
        this.moduleData.setInput(input+"");
    }
    public void setChannel(String channel) {
        this.moduleData.setChannel(channel);
    }
    /**
     * These overloads take the string unchanged, with no check that the int getters can parse it.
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
     * Each int getter parses the stored string with StringConversionBasics.getInt; the second
     * argument is 0 for position, x and y, 10 for width and height, and 255 for transparency.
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

    public String getText() {
        return moduleData.getText();
    }

    public String getTextColor() {
        return moduleData.getTextColor();
    }

    /**
     * The fallback arguments used here are 1 for text size, 256 for maximum length, 1 for input
     * start, -1 for input end and true for the input flag.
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

    public boolean isInput() {
        return StringConversionBasics.getBoolean(moduleData.getInput(), true);
    }

    public String getChannel() {
        return moduleData.getChannel();
    }

    /**
     * Holds at most one listener; onInputChange and the generated setter both overwrite it.
     */
    @Getter
    @Setter
    change onChange;

    /**
     * Returns early when no listener is set; otherwise it forwards the text read at call time and
     * the finish flag exactly as the caller passed it.
     */
    public void trigger(boolean finish){
        if(onChange == null) return;
        onChange.onChange(this, getText(), finish);
    }

    public void onInputChange(change onChange){
        this.onChange = onChange;
    }

    /**
     * Callback receiving the module, its current text and the finish flag from trigger.
     */
    public interface change{
        void onChange(ChatInputModule inputModule, String text, boolean finish);
    }

    /**
     * Which string fields the function rewrites is up to ChatInputModuleData.
     */
    @Override
    public void applyFunctionToFields(Function<String, String> function) {
        moduleData.applyFunctionToFields(function);
    }

    /**
     * The returned object is this module's own data, not a copy.
     */
    @Override
    public ChatInputModuleData getModuleData() {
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
