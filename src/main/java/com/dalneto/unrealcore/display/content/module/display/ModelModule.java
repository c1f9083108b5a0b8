/*
 * Presents a model display module through typed setters and getters while keeping all state in one
 * ModelModuleData object. Numeric inputs are turned into strings on the way in and parsed back to
 * int or float on the way out, with 0 as the fallback value. The hidden-part list and the path are
 * handed out and changed in place, not copied. Each constructor either fills the default data
 * object or replaces it with one loaded from configuration or passed in.
 */
package com.dalneto.unrealcore.display.content.module.display;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.been.display.module.display.ModelModuleData;
import com.dalneto.unrealcore.been.model.type.ModelType;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

import lombok.NoArgsConstructor;
import lombok.Setter;
import org.bukkit.configuration.file.FileConfiguration;

@Setter
@NoArgsConstructor
public class ModelModule implements ModuleComponents {

    /**
     * 模块类型
     */
    private ModuleType moduleType = ModuleType.Model;

    /**
     * Every accessor reads or writes this object; replacing it, through a constructor or the
     * generated setter, swaps the whole module state.
     */
    private ModelModuleData moduleData = new ModelModuleData();

    /**
     * 构造函数 (包含各个字段的初始化参数，包括模型类型的初始化)
     */
    public ModelModule(String moduleID, int position, int x, int y, String modelType, String resourcePath) {
        // Fills the default data object; numbers are stored by string concatenation, e.g. x = 5
        // becomes "5", and the type string is converted through ModelType.to.
        this.moduleData.setModuleID(moduleID);
        this.moduleData.setPosition(position + "");
        this.moduleData.setX(x + "");
        this.moduleData.setY(y + "");
        this.moduleData.setModelType(ModelType.to(modelType));
        this.moduleData.setResourcePath(resourcePath);
    }

    public ModelModule(String startPath, FileConfiguration fileConfiguration){
        // Reading the configuration is left entirely to ModelModuleData.
        this.moduleData = new ModelModuleData(startPath, fileConfiguration);
    }

    public ModelModule(ModuleData moduleData){
        // The cast throws ClassCastException for any other ModuleData type; the object is kept,
        // not copied, so changes made through either reference are shared.
        this.moduleData = (ModelModuleData) moduleData;
    }

    @Override
    public ModelModule copy(){
        ModelModule module = new ModelModule();
        // Replaces the fresh module's default data with a copy made by the data class itself.
        module.moduleData = this.moduleData.copy();
        return module;
    }

    @Override
    public void setModuleID(String moduleID){
        this.moduleData.setModuleID(moduleID);
    }

    /**
     * 设置模块的位置
     */
    public void setPosition(int position) {
        this.moduleData.setPosition(position + "");
    }

    /**
     * 设置模块的X坐标
     */
    public void setX(int x) {
        this.moduleData.setX(String.valueOf(x));
    }

    /**
     * 设置模块的Y坐标
     */
    public void setY(int y) {
        this.moduleData.setY(String.valueOf(y));
    }

    /**
     * 设置模块的提示信息
     */
    public void setTip(String tip) {
        this.moduleData.setTip(tip);
    }

    /**
     * 设置模型类型
     */
    public void setModelType(String modelType) {
        this.moduleData.setModelType(ModelType.to(modelType));
    }

    /**
     * 设置模型路径
     */
    public void setResourcePath(String resourcePath) {
        this.moduleData.setResourcePath(resourcePath);
    }

    /**
     * 添加要隐藏的部分
     */
    public void addHiddenParts(String hiddenPart) {
        // Changes the list held by the data object directly.
        this.moduleData.getHiddenParts().add(hiddenPart);
    }

    /**
     * 移除要隐藏的部分
     */
    public void removeHiddenParts(String hiddenPart) {
        // Removes only the first matching entry, and nothing happens if the part is absent.
        this.moduleData.getHiddenParts().remove(hiddenPart);
    }

    /**
     * 设置要隐藏的部分
     */
    public void setHiddenParts(List<String> hiddenParts) {
        // Keeps the caller's list reference itself, so later changes to that list show up here.
        this.moduleData.setHiddenParts(hiddenParts);
    }

    /**
     * 设置模块大小
     */
    public void setSize(float size) {
        // The value goes to the data object as a float; getSize below reads it back through the
        // location object's X scale.
        this.moduleData.setSize(size);
    }

    public String getFilePath() {
        return this.moduleData.getFilePath();
    }

    @Override
    public String getModuleID() {
        return this.moduleData.getModuleID();
    }

    @Override
    public ModuleType getModuleType() {
        return this.moduleData.getModuleType();
    }

    @Override
    public List<String> getPath() {
        // Returns the live list, so a caller that modifies it modifies the module's path.
        return this.moduleData.getPath();
    }

    /**
     * 获取模块的位置
     */
    public int getPosition() {
        // Position is stored as text and parsed here, with 0 passed as the fallback to getInt.
        return StringConversionBasics.getInt(this.moduleData.getPosition(), 0);
    }

    /**
     * 获取模块的X坐标
     */
    public int getX() {
        return StringConversionBasics.getInt(this.moduleData.getX(), 0);
    }

    /**
     * 获取模块的Y坐标
     */
    public int getY() {
        return StringConversionBasics.getInt(this.moduleData.getY(), 0);
    }

    /**
     * 获取模块的提示信息
     */
    public String getTip() {
        return this.moduleData.getTip();
    }

    /**
     * 获取模块大小
     */
    public float getSize() {
        // Reads the X scale of the data's location object as a float, with 0 passed as the
        // fallback.
        return StringConversionBasics.getFloat(this.moduleData.getLocationBeen().getScaleX(), 0);
    }

    /**
     * 获取模型类型
     */
    public ModelType getModelType() {
        return this.moduleData.getModelType();
    }

    /**
     * 获取模型路径
     */
    public String getResourcePath() {
        return this.moduleData.getResourcePath();
    }

    /**
     * 获取要隐藏的部分
     */
    public List<String> getHiddenParts() {
        return this.moduleData.getHiddenParts();
    }

    @Override
    public void applyFunctionToFields(Function<String, String> function){
        this.moduleData.applyFunctionToFields(function);
    }

    @Override
    public ModelModuleData getModuleData(){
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
