/*
 * Wraps an ItemModuleData bean for a layer that shows an item with a position, amount and scale.
 * The item is stored as a string: ItemStack input goes through NMSItem.itemNBTtoString, and
 * getItem turns the stored string back with NMSItem.jsonStringToItemStack. The other numbers are
 * stored as text with +"" and parsed by StringConversionBasics with fallbacks. Since every field
 * is a string, applyFunctionToFields can rewrite them all, including the item text, before they
 * are read.
 */
package com.dalneto.unrealcore.display.content.module.display;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.display.ItemModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.type.ModuleType;
import com.dalneto.unrealcore.nms.NMSItem;

import java.util.List;
import java.util.function.Function;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

public class ItemModule implements ModuleComponents {
    private ModuleType moduleType = ModuleType.Item;
    private ItemModuleData moduleData = new ItemModuleData();

    /**
     * Amount 4 and itemSize 0.5f, for example, become "4" and "0.5" in the bean.
     */
    public ItemModule(int position, int x, int y, ItemStack itemStack, int amount, float itemSize){
        moduleData.setPosition(position+"");
        moduleData.setX(x+"");
        moduleData.setY(y+"");
        // Only the string form of the stack is kept, so later changes to the passed ItemStack do
        // not reach this module.
        String nmsString = NMSItem.itemNBTtoString(itemStack);
        moduleData.setItem(nmsString);
        moduleData.setItemAmount(amount+"");
        moduleData.setItemSize(itemSize+"");
    }

    public ItemModule(String startPath, FileConfiguration fileConfiguration){
        moduleData = new ItemModuleData(startPath, fileConfiguration);
    }

    public ItemModule(ModuleData moduleData){
        // Throws ClassCastException unless the argument is an ItemModuleData. The given bean
        // becomes this module's state directly.
        this.moduleData = (ItemModuleData) moduleData;
    }

    @Override
    public ItemModule copy() {
        // Swaps the fresh bean for moduleData.copy(), so the copy does not hold this module's bean
        // reference.
        ItemModule module = new ItemModule();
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

    public void setItem(ItemStack itemStack) {
        // Uses the same conversion as the constructor.
        String nmsString = NMSItem.itemNBTtoString(itemStack);
        moduleData.setItem(nmsString);
    }

    public void setItem(String itemNBT) {
        // Stores the text as given; no conversion is done here.
        moduleData.setItem(itemNBT);
    }
    public void setItemAmount(int itemAmount) {
        moduleData.setItemAmount(itemAmount+"");
    }

    public void setItemSize(float itemSize) {
        moduleData.setItemSize(itemSize+"");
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
        return StringConversionBasics.getInt(moduleData.getPosition(),0);
    }

    public int getX() {
        return StringConversionBasics.getInt(moduleData.getX(),0);
    }

    public int getY() {
        return StringConversionBasics.getInt(moduleData.getY(),0);
    }

    public ItemStack getItem() {
        // Converts the stored string on every call and caches nothing. Changes to the returned
        // stack only take effect if it is passed back to setItem.
        return NMSItem.jsonStringToItemStack(moduleData.getItem());
    }

    public String getItemNBT() {
        // Gives the raw stored string without converting it to an ItemStack.
        return moduleData.getItem();
    }

    public int getItemAmount() {
        // Amount falls back to 1.
        return StringConversionBasics.getInt(moduleData.getItemAmount(),1);
    }

    public float getItemSize() {
        // Size falls back to 1, so an unreadable value yields 1.0.
        return StringConversionBasics.getFloat(moduleData.getItemSize(),1);
    }

    @Override
    public void applyFunctionToFields(Function<String, String> converter) {
        moduleData.applyFunctionToFields(converter);
    }

    @Override
    public ItemModuleData getModuleData() {
        // Returns the live bean, so edits to it are seen by this module.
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

    public void setModuleData(ItemModuleData moduleData) {
        this.moduleData = moduleData;
    }

    public ItemModule() {
    }
}
