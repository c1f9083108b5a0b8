/*
 * Presents a video display module through typed setters and getters, with every value kept as a
 * string in a VideoModuleData object. Int setters store numbers as text, and String overloads
 * store text as given. Getters parse position and coordinates with 0 as the fallback and width and
 * height with 10. getPlaceholderKey combines the module's path with its ID. The data object can be
 * loaded from a YAML section, passed in, or copied.
 */
package com.dalneto.unrealcore.display.content.module.display;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.display.VideoModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

import lombok.NoArgsConstructor;
import lombok.Setter;
import org.bukkit.configuration.file.FileConfiguration;

@Setter
@NoArgsConstructor
public class VideoModule implements ModuleComponents {

    private ModuleType moduleType = ModuleType.Image;

    /**
     * All accessors delegate to this object; a constructor or the generated setter may swap it out
     * entirely.
     */
    private VideoModuleData moduleData = new VideoModuleData();

    /**
     * Fills the default data object, turning each number into text by concatenation, e.g. width =
     * 64 becomes "64".
     */
    public VideoModule(String moduleID, int position, int x, int y, int width, int height, String videoPlayer){
        this.moduleData.setModuleID(moduleID);
        this.moduleData.setPosition(position+"");
        this.moduleData.setX(x+"");
        this.moduleData.setY(y+"");
        this.moduleData.setWidth(width+"");
        this.moduleData.setHeight(height+"");
        this.moduleData.setVideoPlayer(videoPlayer);
    }

    public VideoModule(String startPath, FileConfiguration fileConfiguration){
        this.moduleData = new VideoModuleData(startPath, fileConfiguration);
    }

    /**
     * Throws ClassCastException unless the data is a VideoModuleData; the passed object is kept,
     * so changes through either reference are shared.
     */
    public VideoModule(ModuleData moduleData){
        this.moduleData = (VideoModuleData) moduleData;
    }

    @Override
    public VideoModule copy(){
        VideoModule module = new VideoModule();
        // Replaces the default data with a copy that has its own path list.
        module.moduleData = this.moduleData.copy();
        return module;
    }

    @Override
    public void setModuleID(String moduleID){
        this.moduleData.setModuleID(moduleID);
    }

    @Override
    public ModuleType getModuleType(){
        // Reported from the data object, whose default type is Video.
        return this.moduleData.getModuleType();
    }

    public void setPosition(int position){
        this.moduleData.setPosition(position+"");
    }

    /**
     * 设置模块的X坐标
     */
    public void setX(int x){
        this.moduleData.setX(x+"");
    }

    /**
     * 设置模块的Y坐标
     */
    public void setY(int y){
        this.moduleData.setY(y+"");
    }

    public void setWidth(int width){
        this.moduleData.setWidth(width+"");
    }

    public void setHeight(int height){
        this.moduleData.setHeight(height+"");
    }

    public void setTip(String tip){
        this.moduleData.setTip(tip);
    }

    /**
     * 设置模块的X坐标
     */
    public void setX(String x){
        // The String overloads store the text without conversion, so the int getters later parse
        // whatever text was stored.
        this.moduleData.setX(x);
    }

    /**
     * 设置模块的Y坐标
     */
    public void setY(String y){
        this.moduleData.setY(y);
    }

    public void setWidth(String width){
        this.moduleData.setWidth(width);
    }

    public void setHeight(String height){
        this.moduleData.setHeight(height);
    }

    @Override
    public String getFilePath(){
        return this.moduleData.getFilePath();
    }

    @Override
    public String getModuleID(){
        return this.moduleData.getModuleID();
    }

    @Override
    public List<String> getPath() {
        return this.moduleData.getPath();
    }

    /**
     * 获取模块的位置
     */
    public int getPosition(){
        return StringConversionBasics.getInt(this.moduleData.getPosition(), 0);
    }

    /**
     * 获取模块的X坐标
     */
    public int getX(){
        return StringConversionBasics.getInt(this.moduleData.getX(), 0);
    }

    /**
     * 获取模块的Y坐标
     */
    public int getY(){
        return StringConversionBasics.getInt(this.moduleData.getY(), 0);
    }

    public int getWidth(){
        // Width and height use 10 as their fallback, the same default the configuration
        // constructor gives for missing keys; position, X and Y use 0.
        return StringConversionBasics.getInt(this.moduleData.getWidth(), 10);
    }

    public int getHeight(){
        return StringConversionBasics.getInt(this.moduleData.getHeight(), 10);
    }

    /**
     * 获取模块的描述
     */
    public String getTip(){
        return this.moduleData.getTip();
    }

    public String getPlaceholderKey(){
        // Built from the current path and ID each time, so it reflects any later addPath, setPath
        // or setModuleID.
        return StringConversionBasics.getPlaceholderKey(getPath(), getModuleID());
    }

    @Override
    public void applyFunctionToFields(Function<String, String> function){
        // Applies the function to the text settings held by the data object; the ID and path stay
        // the same.
        this.moduleData.applyFunctionToFields(function);
    }

    @Override
    public VideoModuleData getModuleData(){
        return this.moduleData;
    }

    @Override
    public String toString() {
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
}
