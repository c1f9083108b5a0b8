/*
 * Wraps an EntityModuleData bean and gives typed access to a display layer that shows an entity.
 * Every value is kept in the bean as a string. The int and float setters turn numbers into text
 * with +"", and the numeric getters parse that text back through StringConversionBasics with a
 * fixed fallback. Because the values are strings, the String overloads of setX and setY can store
 * non-numeric text, and applyFunctionToFields can rewrite every field before a getter parses it.
 * The class keeps nothing but the bean reference, so the ID, type, path and file path all come
 * from the bean.
 */
package com.dalneto.unrealcore.display.content.module.display;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.display.EntityModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

import org.bukkit.configuration.file.FileConfiguration;

public class EntityModule implements ModuleComponents {

    private ModuleType moduleType = ModuleType.Entity;
    private EntityModuleData moduleData = new EntityModuleData();

    /**
     * Builds the bean from plain numbers. For example, position 3 and entitySize 2 are stored as
     * "3" and "2", and getEntitySize later parses "2" back to 2.0.
     */
    public EntityModule(int position, int x, int y, String entityType, String entityName, int entitySize){
        moduleData.setPosition(position+"");
        moduleData.setX(x+"");
        moduleData.setY(y+"");
        moduleData.setEntityType(entityType);
        moduleData.setEntityName(entityName);
        moduleData.setEntitySize(entitySize+"");
    }

    public EntityModule(String startPath, FileConfiguration fileConfiguration){
        // Replaces the default empty bean with one that EntityModuleData builds from startPath and
        // fileConfiguration.
        moduleData = new EntityModuleData(startPath, fileConfiguration);
    }

    public EntityModule(ModuleData moduleData){
        // The cast throws ClassCastException if the argument is another ModuleData subtype. The
        // caller's bean is used as is, so both sides see the same state.
        this.moduleData = (EntityModuleData) moduleData;
    }

    @Override
    public EntityModule copy() {
        // Starts from the no-argument constructor and then swaps in moduleData.copy(), so the new
        // module does not hold this module's bean reference.
        EntityModule module = new EntityModule();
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

    public void setEntityType(String entityType) {
        moduleData.setEntityType(entityType);
    }


    public void setEntityName(String entityName) {
        moduleData.setEntityName(entityName);
    }

    /**
     * Takes a float, while the constructor takes an int. For example, 1.5f is stored as "1.5".
     */
    public void setEntitySize(float entitySize) {
        moduleData.setEntitySize(entitySize+"");
    }

    public void setX(String x) {
        moduleData.setX(x);
    }

    public void setY(String y) {
        moduleData.setY(y);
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
        // Passes 0 as the fallback value, the same as for X and Y.
        return StringConversionBasics.getInt(moduleData.getPosition(),0);
    }

    public int getX() {
        return StringConversionBasics.getInt(moduleData.getX(),0);
    }

    public int getY() {
        return StringConversionBasics.getInt(moduleData.getY(),0);
    }

    public String getEntityType() {
        return moduleData.getEntityType();
    }



    public String getEntityName() {
        return moduleData.getEntityName();
    }

    public float getEntitySize() {
        // Passes 1 as the fallback value, so a size that cannot be read comes back as 1.0.
        return StringConversionBasics.getFloat(moduleData.getEntitySize(),1);
    }

    @Override
    public void applyFunctionToFields(Function<String, String> converter) {
        moduleData.applyFunctionToFields(converter);
    }

    @Override
    public EntityModuleData getModuleData() {
        // Returns the live bean, so changes made through it show up in this module's getters.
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

    public void setModuleData(EntityModuleData moduleData) {
        this.moduleData = moduleData;
    }

    public EntityModule() {
    }

}
