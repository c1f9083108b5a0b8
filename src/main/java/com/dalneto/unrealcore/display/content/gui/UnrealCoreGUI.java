/*
 * Holds one GUI screen as a MainGUIData plus a tree of ModuleComponents keyed by module ID, built
 * either from a named FileConfiguration section or from a position and size. Modules nested in
 * containers are reached by a path of IDs, given as varargs or as one colon-separated string such
 * as "box:btn". While a player is set, getModule, addModule and removeModule also queue the
 * touched module data and the removed paths; upDate then sends removals before additions through
 * GUIController and clears both queues. The getTriggerModule and addTriggerModule variants walk
 * and change the tree the same way without queueing anything.
 */
package com.dalneto.unrealcore.display.content.gui;

import com.dalneto.unrealcore.display.been.gui.MainGUIData;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.content.module.control.ButtonModule;
import com.dalneto.unrealcore.display.content.module.control.ChatDisplayModule;
import com.dalneto.unrealcore.display.content.module.control.CheckModule;
import com.dalneto.unrealcore.display.content.module.control.ContainerModule;
import com.dalneto.unrealcore.display.content.module.control.RangeModule;
import com.dalneto.unrealcore.display.content.module.control.SelectModule;
import com.dalneto.unrealcore.display.content.module.control.SlotModule;
import com.dalneto.unrealcore.display.content.module.display.EntityModule;
import com.dalneto.unrealcore.display.content.module.display.ImageModule;
import com.dalneto.unrealcore.display.content.module.display.ItemModule;
import com.dalneto.unrealcore.display.content.module.display.ProgressModule;
import com.dalneto.unrealcore.display.content.module.display.TextModule;
import com.dalneto.unrealcore.display.content.module.input.AreaInputModule;
import com.dalneto.unrealcore.display.content.module.input.ChatInputModule;
import com.dalneto.unrealcore.display.content.module.input.InputModule;
import com.dalneto.unrealcore.display.controller.GUIController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * Lombok adds accessors for every field; the explicit getters and setters below forward to
 * mainGUIData instead, and setMainGUIData replaces the data without rebuilding
 * moduleComponentsMap.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class UnrealCoreGUI implements GUIEventCallable {

    /**
     * Set only by the configuration constructor; null otherwise, including in copies.
     */
    private FileConfiguration fileConfiguration;

    /**
     * Top-level modules by ID; iteration follows insertion order.
     */
    private Map<String, ModuleComponents> moduleComponentsMap = new LinkedHashMap<>();

    private MainGUIData mainGUIData = new MainGUIData();

    /**
     * Paths of removed modules joined with " _ ", waiting for the next upDate; filled only while
     * player is non-null.
     */
    private List<String> removeModuleList = new ArrayList<>();

    /**
     * Module data waiting to be sent, keyed by path and ID joined with " _ ", so touching the same
     * module twice sends it once with the latest entry. Being a HashMap, it sends entries in no
     * fixed order.
     */
    private Map<String, ModuleData> addModuleMap = new HashMap<>();

    /**
     * While null, no change is queued; set it before the changes that upDate should send.
     */
    private Player player;

    /**
     * Numbers are stored as decimal strings, so x = 40 becomes "40"; the remaining fields keep
     * MainGUIData's defaults.
     */
    public UnrealCoreGUI(String image, int position, int x, int y, int width, int height) {
        mainGUIData.setImage(image);
        mainGUIData.setPosition(position+"");
        mainGUIData.setX(x+"");
        mainGUIData.setY(y+"");
        mainGUIData.setWidth(width+"");
        mainGUIData.setHeight(height+"");
    }

    /**
     * 從設定檔中創建
     * @param fileConfiguration File
     */
    public UnrealCoreGUI(String guiName, FileConfiguration fileConfiguration){
        this.fileConfiguration = fileConfiguration;
        // Module IDs and data come from MainGUIData's reading of the named section; each
        // ModuleData is then wrapped below in the component class for its type.
        this.mainGUIData = new MainGUIData(guiName, fileConfiguration);


        //新增模塊至MAP
        mainGUIData.getModuleDataMap().forEach( (moduleID, moduleData) -> {

            // A module type with no case here gets no component, though its data stays in
            // mainGUIData.
            switch (moduleData.getModuleType()){
                case Button -> this.moduleComponentsMap.put(moduleID, new ButtonModule(moduleData));
                case ChatInput -> this.moduleComponentsMap.put(moduleID, new ChatInputModule(moduleData));
                case ChatDisplay -> this.moduleComponentsMap.put(moduleID, new ChatDisplayModule(moduleData));
                case Check -> this.moduleComponentsMap.put(moduleID, new CheckModule(moduleData));
                case Container -> this.moduleComponentsMap.put(moduleID, new ContainerModule(moduleData));
                case Range -> this.moduleComponentsMap.put(moduleID, new RangeModule(moduleData));
                case Select -> this.moduleComponentsMap.put(moduleID, new SelectModule(moduleData));
                case Slot -> this.moduleComponentsMap.put(moduleID, new SlotModule(moduleData));

                case Entity -> this.moduleComponentsMap.put(moduleID, new EntityModule(moduleData));
                case Image -> this.moduleComponentsMap.put(moduleID, new ImageModule(moduleData));
                case Item -> this.moduleComponentsMap.put(moduleID, new ItemModule(moduleData));
                case Progress -> this.moduleComponentsMap.put(moduleID, new ProgressModule(moduleData));
                case Text -> this.moduleComponentsMap.put(moduleID, new TextModule(moduleData));

                case AreaInput -> this.moduleComponentsMap.put(moduleID, new AreaInputModule(moduleData));
                case Input -> this.moduleComponentsMap.put(moduleID, new InputModule(moduleData));
            }

        });

    }

    /**
     * Empty hooks for subclasses; nothing in this class calls them.
     */
    public void opening(){

    }

    public void close(){

    }

    /**
     * Passes the same function to each top-level module in insertion order; nothing is queued for
     * upDate.
     */
    public void applyFunctionToFields(Function<String, String> function){
        this.getModuleComponentsMap().forEach((moduleID, moduleComponents) -> {
            moduleComponents.applyFunctionToFields(function);
        });
    }

    /**
     * The GUI's name is the main data's module ID, as getGUIName reads it back.
     */
    public void setModuleID(String moduleID) {
        mainGUIData.setModuleID(moduleID);
    }

    public void setPosition(String position) {
        mainGUIData.setPosition(position);
    }

    /**
     * The int and boolean overloads convert by string concatenation, so setTransparent(50) stores
     * "50" and setMask(true) stores "true".
     */
    public void setPosition(int position) {
        mainGUIData.setPosition(position+"");
    }

    public void setX(String x) {
        mainGUIData.setX(x);
    }

    public void setX(int x) {
        mainGUIData.setX(x+"");
    }

    public void setY(String y) {
        mainGUIData.setY(y);
    }

    public void setY(int y) {
        mainGUIData.setY(y+"");
    }

    public void setWidth(String width) {
        mainGUIData.setWidth(width);
    }

    public void setWidth(int width) {
        mainGUIData.setWidth(width+"");
    }

    public void setHeight(String height) {
        mainGUIData.setHeight(height);
    }

    public void setHeight(int height) {
        mainGUIData.setHeight(height+"");
    }

    public void setImage(String image) {
        mainGUIData.setImage(image);
    }

    public void setColor(String color) {
        mainGUIData.setColor(color);
    }

    public void setTransparent(String transparent) {
        mainGUIData.setTransparent(transparent);
    }

    public void setTransparent(int transparent) {
        mainGUIData.setTransparent(transparent+"");
    }

    public void setMask(String mask) {
        mainGUIData.setMask(mask);
    }

    public void setMask(boolean mask) {
        mainGUIData.setMask(mask+"");
    }

    public void setTooltip(String tooltip) {
        mainGUIData.setTooltip(tooltip);
    }

    public String getGUIName() { return mainGUIData.getModuleID(); }

    public String getX() {
        return mainGUIData.getX();
    }

    public String getY() {
        return mainGUIData.getY();
    }

    public String getPosition() {
        return mainGUIData.getPosition();
    }

    public String getWidth() {
        return mainGUIData.getWidth();
    }

    public String getHeight() {
        return mainGUIData.getHeight();
    }

    public String getImage() {
        return mainGUIData.getImage();
    }

    public String getColor() {
        return mainGUIData.getColor();
    }

    public String getTransparent() {
        return mainGUIData.getTransparent();
    }

    public String getMask() {
        return mainGUIData.getMask();
    }

    public String getTooltip() {
        return mainGUIData.getTooltip();
    }

    /**
     * 從GUIMap中取出模塊資料。
     * 格式: 第一層:第二層:...
     */
    public ModuleComponents getModule(@NotNull String ... moduleIDString){
        // A single argument containing a colon is taken as a whole path, so "box:btn" becomes
        // ["box","btn"]; an ID without a colon is looked up only at top level.
        if(moduleIDString.length == 1 && moduleIDString[0].contains(":")){
            moduleIDString = moduleIDString[0].split(":");
        }
        ModuleComponents moduleComponents = null;
        // Every ID but the last must name a ContainerModule, or the cast throws
        // ClassCastException; a missing ID at any level ends the walk with null.
        if(moduleIDString.length > 1){
            for (int i = 0; i < moduleIDString.length; i++) {
                String moduleID = moduleIDString[i];
                //若模塊ID是陣列的最後一個
                if(i == moduleIDString.length-1) {
                    ContainerModule containerModule = (ContainerModule) moduleComponents;
                    moduleComponents = containerModule.getModule(moduleID); //有為null的機會
                }else if(i == 0){
                    moduleComponents = moduleComponentsMap.get(moduleID);
                }else{
                    ContainerModule containerModule = (ContainerModule) moduleComponents;
                    moduleComponents = containerModule.getModule(moduleID);
                }
                if(moduleComponents == null){
                    break;
                }
            }
        }else{
            moduleComponents = moduleComponentsMap.get(moduleIDString[0]);
        }
        // With a player set, the found module's current data is queued under its path key, e.g.
        // path ["box"] and ID "btn" give "box _ btn", so upDate resends it; a miss queues nothing.
        if(player != null && moduleComponents != null){
            String keyString = String.join(" _ ", moduleComponents.getPath()) + " _ " + moduleComponents.getModuleID();
            addModuleMap.put(keyString, moduleComponents.getModuleData());
        }
        return moduleComponents;
    }

    /**
     * Same walk as the varargs form, with the containers in pathList and the target ID separate;
     * an empty list means a top-level lookup. Each child is fetched through the container's
     * getModule with an empty path list.
     */
    public ModuleComponents getModule(List<String> pathList, String moduleID){
        ModuleComponents moduleComponents = null;
        if(!pathList.isEmpty()){
            int i = 0;
            for (String path : pathList) {
                if(i == 0){
                    moduleComponents = moduleComponentsMap.get(path);
                    i = 1;
                }else{
                    ContainerModule containerModule = (ContainerModule) moduleComponents;
                    moduleComponents = containerModule.getModule(new ArrayList<>(), path);
                }
                if(moduleComponents == null){
                    return null;
                }
            }
            // The last container in pathList is cast and asked for moduleID, so it must be a
            // ContainerModule.
            ContainerModule containerModule = (ContainerModule) moduleComponents;
            moduleComponents = containerModule.getModule(new ArrayList<>(), moduleID);
        }else{
            moduleComponents = moduleComponentsMap.get(moduleID);
        }

        if(player != null && moduleComponents != null){
            String keyString = String.join(" _ ", moduleComponents.getPath()) + " _ " + moduleComponents.getModuleID();
            addModuleMap.put(keyString, moduleComponents.getModuleData());
        }

        return moduleComponents;
    }

    /**
     * Places the module by its own getPath(): an empty path adds it at top level, otherwise into
     * the container at that path.
     */
    public void addModule(@NotNull ModuleComponents moduleComponents){
        String moduleID = moduleComponents.getModuleID();
        List<String> inputPath = moduleComponents.getPath();
        if(!inputPath.isEmpty()){
            // Both the top-level container and the full-path container must exist; if either
            // lookup returns null the module is dropped without error, and a non-container on the
            // path throws ClassCastException.
            ContainerModule containerFirstModule = (ContainerModule) getTriggerModule(inputPath.get(0));
            if(containerFirstModule != null){
                ContainerModule containerAddModule = (ContainerModule) getTriggerModule(inputPath.toArray(new String[0]));
                if(containerAddModule != null){
                    containerAddModule.addModule(moduleComponents);
                    // After the nested add, the top-level container is written back into
                    // mainGUIData and the map, and with a player set its whole data, not just the
                    // new child's, is queued under that container's key.
                    mainGUIData.addModule(containerFirstModule.getModuleID(), containerFirstModule.getModuleData());
                    moduleComponentsMap.put(containerFirstModule.getModuleID(), containerFirstModule);
                    if(player != null){
                        String keyString = String.join(" _ ", containerFirstModule.getPath()) + " _ " + containerFirstModule.getModuleID();
                        addModuleMap.put(keyString, containerFirstModule.getModuleData());
                    }
                }

            }

        }else{
            //添加新的模塊
            this.mainGUIData.addModule(moduleID, moduleComponents.getModuleData());
            this.moduleComponentsMap.put(moduleID, moduleComponents);
            if(player != null){
                String keyString = String.join(" _ ", moduleComponents.getPath()) + " _ " + moduleComponents.getModuleID();
                // Overwrites an entry already queued under the same key, as the nested branch
                // above does, so the replacement is what gets sent.
                addModuleMap.put(keyString, moduleComponents.getModuleData());
            }
        }
    }

    /**
     * Takes a path like getModule; with more than one ID the last is removed from the container
     * reached by the others, otherwise from mainGUIData and the top-level map.
     */
    public void removeModule(@NotNull String ... moduleIDString){
        if(moduleIDString.length == 1 && moduleIDString[0].contains(":")){
            moduleIDString = moduleIDString[0].split(":");
        }
        if(moduleIDString.length > 1){
            String[] moduleIDContainerList = Arrays.copyOfRange(moduleIDString, 0, moduleIDString.length-1);
            String moduleID = moduleIDString[moduleIDString.length-1];
            ContainerModule containerModule = (ContainerModule)getTriggerModule(moduleIDContainerList);
            if(containerModule != null){
                containerModule.removeModule(moduleID);
            }
        }else{
            this.mainGUIData.removeModule(moduleIDString[0]);
            this.moduleComponentsMap.remove(moduleIDString[0]);
        }

        // Queued whenever a player is set, even if nothing was found. The list gets the joined
        // path, e.g. "box _ btn", and the same key is dropped from the add queue; for a top-level
        // "btn" the key is " _ btn", the form top-level adds are queued under.
        if(player != null){
            removeModuleList.add(String.join(" _ ", moduleIDString));
            String keyString = String.join(" _ ", Arrays.copyOfRange(moduleIDString, 0, moduleIDString.length-1)) + " _ " + moduleIDString[moduleIDString.length-1];
            addModuleMap.remove(keyString);
        }
    }

    /**
     * Adds in list order, so a container must come before any module whose path points into it, or
     * that module is dropped.
     */
    public void addModule(List<ModuleComponents> moduleComponents){
        moduleComponents.forEach(this::addModule);
    }

    /**
     * Removals are sent first, then additions, so a module removed and then added again before one
     * upDate is sent after its removal.
     */
    public void upDate(){
        if(player != null){
            //最後更新
            if(!removeModuleList.isEmpty()){
                GUIController.removeModule(player, removeModuleList);
            }

            if(!addModuleMap.isEmpty()){
                // Only the data values are sent; the keys served just to merge repeated entries.
                List<ModuleData> addModuleList = new ArrayList<>();
                addModuleMap.forEach((keyString, moduleData) -> {
                    addModuleList.add(moduleData);
                });
                GUIController.addModule(player, addModuleList);
            }
        }
        // Both queues are cleared even when player is null, so changes made without a player are
        // never sent later.
        removeModuleList.clear();
        addModuleMap.clear();
    }





    /**
     * Like getModule(List, String) but reads each child straight from the container's
     * getModuleComponentsMap() and queues nothing.
     */
    public ModuleComponents getTriggerModule(List<String> pathList, String moduleID){

        ModuleComponents moduleComponents = null;
        if(!pathList.isEmpty()){
            int i = 0;
            for (String path : pathList) {
                if(i == 0){
                    moduleComponents = moduleComponentsMap.get(path);
                    i = 1;
                }else{
                    ContainerModule containerModule = (ContainerModule) moduleComponents;
                    moduleComponents = containerModule.getModuleComponentsMap().get(path);
                }
                if(moduleComponents == null){
                    return null;
                }
            }
            ContainerModule containerModule = (ContainerModule) moduleComponents;
            moduleComponents = containerModule.getModuleComponentsMap().get(moduleID);
        }else{
            moduleComponents = moduleComponentsMap.get(moduleID);
        }

        return moduleComponents;
    }

    /**
     * 從GUIMap中取出模塊資料。
     * 格式: 第一層:第二層:...
     */
    public ModuleComponents getTriggerModule(@NotNull String ... moduleIDString){
        // Same path handling as the varargs getModule, returning null at the first missing ID, but
        // nothing is queued; addModule and removeModule use it so their lookups do not queue data
        // themselves.
        if(moduleIDString.length == 1 && moduleIDString[0].contains(":")){
            moduleIDString = moduleIDString[0].split(":");
        }
        ModuleComponents moduleComponents = null;
        if(moduleIDString.length > 1){
            for (int i = 0; i < moduleIDString.length; i++) {
                String moduleID = moduleIDString[i];
                //若模塊ID是陣列的最後一個
                if(i == moduleIDString.length-1) {
                    ContainerModule containerModule = (ContainerModule) moduleComponents;
                    moduleComponents = containerModule.getModule(moduleID); //有為null的機會
                }else if(i == 0){
                    moduleComponents = moduleComponentsMap.get(moduleID);
                }else{
                    ContainerModule containerModule = (ContainerModule) moduleComponents;
                    moduleComponents = containerModule.getModule(moduleID);
                }
                if(moduleComponents == null){
                    return moduleComponents;
                }
            }
        }else{
            moduleComponents = moduleComponentsMap.get(moduleIDString[0]);
        }

        return moduleComponents;
    }

    /**
     * Same placement as addModule, without queueing anything for upDate.
     */
    public void addTriggerModule(@NotNull ModuleComponents moduleComponents){
        String moduleID = moduleComponents.getModuleID();
        List<String> inputPath = moduleComponents.getPath();
        if(!inputPath.isEmpty()){
            ContainerModule containerFirstModule = (ContainerModule) getTriggerModule(inputPath.get(0));
            if(containerFirstModule != null){
                ContainerModule containerAddModule = (ContainerModule) getTriggerModule(inputPath.toArray(new String[0]));
                if(containerAddModule != null){
                    containerAddModule.addModule(moduleComponents);
                    mainGUIData.addModule(containerFirstModule.getModuleID(), containerFirstModule.getModuleData());
                    moduleComponentsMap.put(containerFirstModule.getModuleID(), containerFirstModule);
                }

            }

        }else{
            //添加新的模塊
            this.mainGUIData.addModule(moduleID, moduleComponents.getModuleData());
            this.moduleComponentsMap.put(moduleID, moduleComponents);
        }
    }

    /**
     * Builds a separate GUI from mainGUIData.copy(), wrapping each copied ModuleData as the
     * configuration constructor does; fileConfiguration and player stay null and both queues start
     * empty.
     */
    public UnrealCoreGUI copy(){
        UnrealCoreGUI unrealCoreGUI = new UnrealCoreGUI();
        unrealCoreGUI.mainGUIData = this.mainGUIData.copy();
        unrealCoreGUI.mainGUIData.getModuleDataMap().forEach( (moduleID, moduleData) -> {
            switch (moduleData.getModuleType()){
                case Button -> unrealCoreGUI.moduleComponentsMap.put(moduleID, new ButtonModule(moduleData));
                case ChatInput -> unrealCoreGUI.moduleComponentsMap.put(moduleID, new ChatInputModule(moduleData));
                case ChatDisplay -> unrealCoreGUI.moduleComponentsMap.put(moduleID, new ChatDisplayModule(moduleData));
                case Check -> unrealCoreGUI.moduleComponentsMap.put(moduleID, new CheckModule(moduleData));
                case Container -> unrealCoreGUI.moduleComponentsMap.put(moduleID, new ContainerModule(moduleData));
                case Range -> unrealCoreGUI.moduleComponentsMap.put(moduleID, new RangeModule(moduleData));
                case Select -> unrealCoreGUI.moduleComponentsMap.put(moduleID, new SelectModule(moduleData));
                case Slot -> unrealCoreGUI.moduleComponentsMap.put(moduleID, new SlotModule(moduleData));

                case Entity -> unrealCoreGUI.moduleComponentsMap.put(moduleID, new EntityModule(moduleData));
                case Image -> unrealCoreGUI.moduleComponentsMap.put(moduleID, new ImageModule(moduleData));
                case Item -> unrealCoreGUI.moduleComponentsMap.put(moduleID, new ItemModule(moduleData));
                case Progress -> unrealCoreGUI.moduleComponentsMap.put(moduleID, new ProgressModule(moduleData));
                case Text -> unrealCoreGUI.moduleComponentsMap.put(moduleID, new TextModule(moduleData));

                case AreaInput -> unrealCoreGUI.moduleComponentsMap.put(moduleID, new AreaInputModule(moduleData));
                case Input -> unrealCoreGUI.moduleComponentsMap.put(moduleID, new InputModule(moduleData));
            }
        });
        return unrealCoreGUI;
    }

}
