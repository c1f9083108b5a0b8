/*
 * Wraps a ChatDisplayModuleData bean as a HUD module with position, size, image, color and
 * transparency, but no text or callback. The bean stores values as strings: the typed setters
 * convert with string concatenation, and the getters parse back through StringConversionBasics
 * with a fallback. The bean starts empty, and the configuration and ModuleData constructors
 * replace it.
 */
package com.dalneto.unrealcore.display.content.module.control;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.control.ChatDisplayModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

import lombok.Getter;
import lombok.Setter;
import org.bukkit.configuration.file.FileConfiguration;

@Setter
@Getter
public class ChatDisplayModule implements ModuleComponents {

    /**
     * The default bean lets the setters work on instances from the no-argument and positional
     * constructors.
     */
    private ChatDisplayModuleData moduleData = new ChatDisplayModuleData();

    private ModuleType moduleType = ModuleType.ChatDisplay;

    //实现ModuleComponents接口
    @Override
    public void setModuleID(String moduleID) {
        moduleData.setModuleID(moduleID);
    }

    /**
     * Returns a new module around the bean copy that ChatDisplayModuleData.copy produces.
     */
    public ChatDisplayModule copy(){
        ChatDisplayModule chatDisplayModule = new ChatDisplayModule();
        chatDisplayModule.moduleData = this.moduleData.copy();
        return chatDisplayModule;
    }

    @Override
    public ModuleType getModuleType() {
        return moduleData.getModuleType();
    }

    /**
     * setPosition(2) stores "2", and getPosition parses it back with 0 as the fallback argument.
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

    public void setTransparent(int transparent) {
        moduleData.setTransparent(transparent+"");
    }

    /**
     * Stores the text as given; getX later parses it with 0 as the fallback argument.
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



    public List<String> getPath() {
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

    /**
     * Width and height are parsed with 10 as the fallback argument, and transparency below with
     * 255.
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


    public void setPath(List<String> pathList) {
        moduleData.setPath(pathList);
    }

    public void addPath(String path) {
        moduleData.addPath(path);
    }

    @Override
    public void applyFunctionToFields(Function<String, String> function) {
        moduleData.applyFunctionToFields(function);
    }

    @Override
    public ChatDisplayModuleData getModuleData() {
        return this.moduleData;
    }

    @Override
    public String toString() {
        return moduleData.toString();
    }

    /**
     * Sets no module ID, so the ID is whatever the new ChatDisplayModuleData holds; call
     * setModuleID if one is needed.
     */
    public ChatDisplayModule(int position, int x, int y, int width, int height, String image){
        moduleData.setPosition(position+"");
        moduleData.setX(x+"");
        moduleData.setY(y+"");
        moduleData.setWidth(width+"");
        moduleData.setHeight(height+"");
        moduleData.setImage(image);
    }

    /**
     * Unlike the other modules, this loader takes no module ID; ChatDisplayModuleData is built
     * from the start path and the configuration only.
     */
    public ChatDisplayModule(String startPath, FileConfiguration fileConfiguration){
        moduleData = new ChatDisplayModuleData(startPath, fileConfiguration);
    }
    /**
     * Holds the passed bean itself; a bean of another ModuleData type throws ClassCastException.
     */
    public ChatDisplayModule(ModuleData moduleData){
        this.moduleData = (ChatDisplayModuleData) moduleData;
    }

    public ChatDisplayModule() {
    }

}
