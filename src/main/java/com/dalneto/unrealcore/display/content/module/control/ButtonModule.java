/*
 * Wraps a ButtonModuleData bean as a clickable HUD button. The bean stores every property as a
 * string, so the typed setters convert numbers and booleans by string concatenation, and the typed
 * getters parse them back through StringConversionBasics with a fallback for each field. The bean
 * starts empty and is filled by the constructors or the nested Builder, read from a configuration,
 * or passed in ready-made. Click handling uses a single IPressable callback, which onButtonClick
 * registers and trigger fires; trigger does nothing until a callback is set.
 */
package com.dalneto.unrealcore.display.content.module.control;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.common.type.MouseActionType;
import com.dalneto.unrealcore.common.type.MouseButtonType;
import com.dalneto.unrealcore.display.been.BeenUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.control.ButtonModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

import lombok.Getter;
import lombok.Setter;
import org.bukkit.configuration.file.FileConfiguration;

@Setter
@Getter
public class ButtonModule implements ModuleComponents {

    private ModuleType moduleType = ModuleType.Button;

    /**
     * Starts as an empty bean so the field setters work on instances made by the no-argument and
     * positional constructors; the configuration and ModuleData constructors replace it.
     */
    private ButtonModuleData moduleData = new ButtonModuleData();

    /**
     * Only one handler is held; onButtonClick overwrites any earlier one.
     */
    IPressable onPress;

    /**
     * Copies only the data bean, so the new button has no click handler until onButtonClick is
     * called on it.
     */
    public ButtonModule copy(){
        ButtonModule buttonModule = new ButtonModule();
        buttonModule.moduleData = this.moduleData.copy();
        return buttonModule;
    }

    //实现ModuleComponents接口
    @Override
    public void setModuleID(String moduleID) {
        moduleData.setModuleID(moduleID);
    }

    /**
     * Numeric setters store the decimal text of the value; for example, setPosition(3) stores "3",
     * which getPosition parses back to 3.
     */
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


    public void setImage(String image) {
        moduleData.setImage(image);
    }

    public void setColor(String color) {
        moduleData.setColor(color);
    }

    /**
     * Stored as decimal text, so 128 becomes "128"; getTransparent parses it with 255 as the
     * fallback argument.
     */
    public void setTransparent(int transparent) {
        moduleData.setTransparent(transparent+"");
    }


    public void setHoverImage(String hoverImage) {
        moduleData.setHoverImage(hoverImage);
    }

    public void setHoverColor(String hoverColor) {
        moduleData.setHoverColor(hoverColor);
    }

    public void setHoverTransparent(int hoverTransparent) {
        moduleData.setHoverTransparent(hoverTransparent+"");
    }


    public void setClickImage(String clickImage) {
        moduleData.setClickImage(clickImage);
    }

    public void setClickColor(String clickColor) {
        moduleData.setClickColor(clickColor);
    }

    public void setClickTransparent(int clickTransparent) {
        moduleData.setClickTransparent(clickTransparent+"");
    }

    public void setText(String text) {
        moduleData.setText(text);
    }

    public void setTextColor(String textColor) {
        moduleData.setTextColor(textColor);
    }

    /**
     * The float is stored in Java's float text form, so 1.5f becomes "1.5" and 2f becomes "2.0".
     */
    public void setTextSize(float textSize) {
        moduleData.setTextSize(textSize+"");
    }

    /**
     * Stores "true" or "false"; isUse parses it with true as the fallback argument.
     */
    public void setUse(boolean use) {
        moduleData.setUse(use+"");
    }

    public void setFont(String font) {
        moduleData.setFont(font);
    }

    /**
     * The String overloads store the text unchanged, so getX receives exactly this text to parse,
     * with 0 as its fallback argument.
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

    public String getModuleID(){
        return moduleData.getModuleID();
    }

    /**
     * Reports the type recorded in the data bean; for a bean passed to the ModuleData constructor,
     * this is whatever type that bean holds.
     */
    public ModuleType getModuleType(){
        return moduleData.getModuleType();
    }

    /**
     * Each int getter parses the stored string through StringConversionBasics.getInt, whose second
     * argument is the fallback: 0 for position and coordinates, 10 for width and height, and 255
     * for the three transparency fields.
     */
    public int getPosition() {
        return StringConversionBasics.getInt(moduleData.getPosition(),0);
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

    public String getHoverImage() {
        return moduleData.getHoverImage();
    }

    public String getHoverColor() {
        return moduleData.getHoverColor();
    }

    public int getHoverTransparent() {
        return StringConversionBasics.getInt(moduleData.getHoverTransparent(),255);
    }

    public String getClickImage() {
        return moduleData.getClickImage();
    }

    public String getClickColor() {
        return moduleData.getClickColor();
    }

    public int getClickTransparent() {
        return StringConversionBasics.getInt(moduleData.getClickTransparent(),255);
    }

    public String getText() {
        return moduleData.getText();
    }

    public String getTextColor() {
        return moduleData.getTextColor();
    }

    /**
     * Parsed with 1f as the fallback argument.
     */
    public float getTextSize() {
        return StringConversionBasics.getFloat(moduleData.getTextSize(),1f);
    }

    public boolean isUse() {
        return StringConversionBasics.getBoolean(moduleData.getUse(),true);
    }

    public String getFont() {
        return moduleData.getFont();
    }

    /**
     * Passes this button along with the mouse button and action, so one handler can serve several
     * buttons and read their state; it returns silently when no handler is registered.
     */
    public void trigger(MouseButtonType button, MouseActionType action){
        if (onPress == null) {
            return;
        }
        onPress.onPress(this, button, action);
    }

    /**
     * Replaces the registered handler instead of adding another; passing null makes trigger a
     * no-op.
     */
    public void onButtonClick(IPressable onPress){
        this.onPress = onPress;
    }

    public void setPath(List<String> pathList) {
        moduleData.setPath(pathList);
    }

    public void addPath(String path) {
        moduleData.addPath(path);
    }


    /**
     * Callback type used by trigger; because it has a single method, a lambda can implement it.
     */
    public interface IPressable{
        void onPress(ButtonModule button, MouseButtonType mouseButton, MouseActionType mouseAction);
    }

    @Override
    public void applyFunctionToFields(Function<String, String> function) {
        // Delegates to the bean, which decides which of its string fields the function rewrites.
        moduleData.applyFunctionToFields(function);
    }

    @Override
    public ButtonModuleData getModuleData() {
        return this.moduleData;
    }

    /**
     * Prints only the data bean and leaves out the handler.
     */
    @Override
    public String toString() {
        return moduleData.toString();
    }

    /**
     * Writes each argument into the default bean; the color, transparency and text style fields
     * keep whatever values the bean already had.
     */
    public ButtonModule(String moduleID, int position, int x, int y, int width, int height,
                        String image, String hoverImage, String clickImage, String text){
        moduleData.setModuleID(moduleID);
        moduleData.setPosition(position+"");
        moduleData.setX(x+"");
        moduleData.setY(y+"");
        moduleData.setWidth(width+"");
        moduleData.setHeight(height+"");
        moduleData.setImage(image);
        moduleData.setHoverImage(hoverImage);
        moduleData.setClickImage(clickImage);
        moduleData.setText(text);
    }

    /**
     * Uses one image for the normal, hover and click states.
     */
    public ButtonModule(String moduleID, int position, int x, int y, int width, int height,
                        String image, String text){
        this(moduleID, position, x, y, width, height, image, image, image, text);
    }

    /**
     * Sets the ten basic fields through the constructor above, then stores each int color,
     * transparency and text size as decimal text; for example, 0xFFFFFF becomes "16777215".
     */
    public ButtonModule(String moduleID, int position, int x, int y, int width, int height,
                        String image, int color, int transparent,
                        String hoverImage, int hoverColor, int hoverTransparent,
                        String clickImage, int clickColor, int clickTransparent,
                        String text, int textColor, float textSize){

        this(moduleID, position, x, y, width, height, image, hoverImage, clickImage, text);
        moduleData.setColor(color+"");
        moduleData.setTransparent(transparent+"");
        moduleData.setHoverColor(hoverColor+"");
        moduleData.setHoverTransparent(hoverTransparent+"");
        moduleData.setClickColor(clickColor+"");
        moduleData.setClickTransparent(clickTransparent+"");
        moduleData.setTextColor(textColor+"");
        moduleData.setTextSize(textSize+"");
    }

    /**
     * Replaces the default bean with one that ButtonModuleData builds from the module ID, the
     * start path and the configuration.
     */
    public ButtonModule(String moduleID, String startPath, FileConfiguration fileConfiguration){
        moduleData = new ButtonModuleData(moduleID, startPath, fileConfiguration);
    }

    /**
     * Keeps the given bean itself rather than a copy; a ModuleData that is not a ButtonModuleData
     * throws ClassCastException.
     */
    public ButtonModule(ModuleData moduleData){
        this.moduleData = (ButtonModuleData) moduleData;
    }

    public ButtonModule() {
    }


    /**
     * Collects typed values with defaults, and build passes all of them to the eighteen-argument
     * constructor, so every style field is set even when the caller sets none.
     */
    public static class Builder{

        /**
         * Generated once, when the Builder is created, so two buttons built from one Builder
         * without setModuleID share the same ID.
         */
        private String moduleID = BeenUtil.getRandomModuleID();

        private int position = 0;

        private int x = 0;

        private int y = 0;

        /**
         * The default size is 22 by 12, which differs from the fallback of 10 that the getters
         * use.
         */
        private int width = 22;

        private int height = 12;

        private String image= "";

        private int color = 0xFFFFFF;

        private int transparent = 255;

        private String hoverImage = "";

        private int hoverColor = 0x6800;

        private int hoverTransparent = 255;

        private String clickImage = "";

        private int clickColor = 0x68;

        private int clickTransparent = 255;

        private String text = "";

        private int textColor = 0xFFFFFF;

        private float textSize = 1f;


        /**
         * Equivalent to new Builder().
         */
        public static Builder getInstance(){
            return new Builder();
        }

        public Builder setModuleID(String moduleID) {
            this.moduleID = moduleID;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setTransparent(int transparent) {
            this.transparent = transparent;
            return this;
        }

        public Builder setHoverImage(String hoverImage) {
            this.hoverImage = hoverImage;
            return this;
        }

        public Builder setHoverColor(int hoverColor) {
            this.hoverColor = hoverColor;
            return this;
        }

        public Builder setHoverTransparent(int hoverTransparent) {
            this.hoverTransparent = hoverTransparent;
            return this;
        }

        public Builder setClickImage(String clickImage) {
            this.clickImage = clickImage;
            return this;
        }

        public Builder setClickColor(int clickColor) {
            this.clickColor = clickColor;
            return this;
        }

        public Builder setClickTransparent(int clickTransparent) {
            this.clickTransparent = clickTransparent;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * Each call makes a new ButtonModule from the current values, so the builder can be reused
         * and changed between calls.
         */
        public ButtonModule build(){
            return new ButtonModule(moduleID, position, x, y, width, height,
                    image, color, transparent,
                    hoverImage, hoverColor, hoverTransparent,
                    clickImage, clickColor, clickTransparent,
                    text, textColor, textSize);
        }

    }

}
