/*
 * Wraps a ContainerModuleData record and keeps a matching map of live child components, one for
 * each child data entry, keyed by module ID in insertion order. Number and boolean settings are
 * stored in the record as strings and parsed back with fixed defaults when read. Children are
 * built from their data by module type when the container is made from ModuleData or copied. Add
 * and remove methods update the record and the component map together. Nested children are reached
 * by walking a chain of container IDs, given either as one colon-separated string or as a list.
 */
package com.dalneto.unrealcore.display.content.module.control;

import com.dalneto.unrealcore.application.base.StringConversionBasics;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.control.ContainerModuleData;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.content.module.display.EntityModule;
import com.dalneto.unrealcore.display.content.module.display.ImageModule;
import com.dalneto.unrealcore.display.content.module.display.ItemModule;
import com.dalneto.unrealcore.display.content.module.display.ProgressModule;
import com.dalneto.unrealcore.display.content.module.display.TextModule;
import com.dalneto.unrealcore.display.content.module.input.AreaInputModule;
import com.dalneto.unrealcore.display.content.module.input.ChatInputModule;
import com.dalneto.unrealcore.display.content.module.input.InputModule;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.configuration.file.FileConfiguration;

public class ContainerModule implements ModuleComponents {

    /**
     * Only setModuleType writes this field, and getModuleType reads the type from moduleData
     * instead, so changing this field does not change what getModuleType returns.
     */
    private ModuleType moduleType = ModuleType.Container;

    /**
     * Live child wrappers keyed by module ID. LinkedHashMap keeps insertion order, and putting an
     * existing key again keeps its original place. This map must mirror the child entries in
     * moduleData, which addModule, removeModule and clearModule keep in step.
     */
    private Map<String, ModuleComponents> moduleComponentsMap = new LinkedHashMap<>();

    /**
     * Backing record for every setting: each setter writes into it as a string and each getter
     * parses from it, so this object, not the wrapper, holds the state.
     */
    private ContainerModuleData moduleData = new ContainerModuleData();


    /**
     * Each int becomes its decimal string through +"", so a width of 120 is stored as "120". The
     * component map starts empty.
     */
    public ContainerModule(String moduleID, int position, int x, int y, int width, int height, int actualWidth, int actualHeight, String image){
        this.moduleData.setModuleID(moduleID);
        this.moduleData.setPosition(position+"");
        this.moduleData.setX(x+"");
        this.moduleData.setY(y+"");
        this.moduleData.setWidth(width+"");
        this.moduleData.setHeight(height+"");
        this.moduleData.setActualWidth(actualWidth+"");
        this.moduleData.setActualHeight(actualHeight+"");
        this.moduleData.setImage(image);
    }

    /**
     * Loads the settings from the configuration under startPath. The component map is not filled
     * here, whatever children the loaded record holds.
     */
    public ContainerModule(String moduleID, String startPath, FileConfiguration fileConfiguration){
        moduleData = new ContainerModuleData(moduleID, startPath, fileConfiguration);
    }

    /**
     * The argument must be a ContainerModuleData, or the cast throws ClassCastException. The
     * record is used as it is, not copied, and a wrapper is built for each of its child entries
     * according to the child's module type.
     */
    public ContainerModule(ModuleData moduleData){
        this.moduleData = (ContainerModuleData) moduleData;
        ((ContainerModuleData) moduleData).getModuleDataMap().forEach((key, childData) ->{
            // Types not listed in this switch get no wrapper, so their data stays in the record
            // but getModule cannot find them. A Container child comes back through this same
            // constructor, which builds the whole subtree.
            switch (childData.getModuleType()){

                case Button -> moduleComponentsMap.put(key, new ButtonModule(childData));
                case ChatInput -> moduleComponentsMap.put(key, new ChatInputModule(childData));
                case ChatDisplay -> moduleComponentsMap.put(key, new ChatDisplayModule(childData));
                case Check -> moduleComponentsMap.put(key, new CheckModule(childData));
                case Container -> moduleComponentsMap.put(key, new ContainerModule(childData));
                case Range -> moduleComponentsMap.put(key, new RangeModule(childData));
                case Select -> moduleComponentsMap.put(key, new SelectModule(childData));
                case Slot -> moduleComponentsMap.put(key, new SlotModule(childData));

                case Entity -> moduleComponentsMap.put(key, new EntityModule(childData));
                case Image -> moduleComponentsMap.put(key, new ImageModule(childData));
                case Item -> moduleComponentsMap.put(key, new ItemModule(childData));
                case Progress -> moduleComponentsMap.put(key, new ProgressModule(childData));
                case Text -> moduleComponentsMap.put(key, new TextModule(childData));

                case AreaInput -> moduleComponentsMap.put(key, new AreaInputModule(childData));
                case Input -> moduleComponentsMap.put(key, new InputModule(childData));

            }
        });
    }

    /**
     * Leaves the default empty record and map in place. copy uses it and then replaces both.
     */
    public ContainerModule(){}

    /**
     * Copies the record first, then rebuilds the wrappers from the copy's child map instead of
     * reusing this container's wrappers, so the new tree shares no wrapper objects with this one.
     * How deep the record copy goes depends on ContainerModuleData.copy.
     */
    public ContainerModule copy(){
        ContainerModule module = new ContainerModule();

        module.moduleData = this.moduleData.copy();

        module.moduleData.getModuleDataMap().forEach((key, childData) ->{
            switch (childData.getModuleType()){

                case Button -> module.moduleComponentsMap.put(key, new ButtonModule(childData));
                case ChatInput -> module.moduleComponentsMap.put(key, new ChatInputModule(childData));
                case ChatDisplay -> module.moduleComponentsMap.put(key, new ChatDisplayModule(childData));
                case Check -> module.moduleComponentsMap.put(key, new CheckModule(childData));
                case Container -> module.moduleComponentsMap.put(key, new ContainerModule(childData));
                case Range -> module.moduleComponentsMap.put(key, new RangeModule(childData));
                case Select -> module.moduleComponentsMap.put(key, new SelectModule(childData));
                case Slot -> module.moduleComponentsMap.put(key, new SlotModule(childData));

                case Entity -> module.moduleComponentsMap.put(key, new EntityModule(childData));
                case Image -> module.moduleComponentsMap.put(key, new ImageModule(childData));
                case Item -> module.moduleComponentsMap.put(key, new ItemModule(childData));
                case Progress -> module.moduleComponentsMap.put(key, new ProgressModule(childData));
                case Text -> module.moduleComponentsMap.put(key, new TextModule(childData));

                case AreaInput -> module.moduleComponentsMap.put(key, new AreaInputModule(childData));
                case Input -> module.moduleComponentsMap.put(key, new InputModule(childData));

            }
        });
        return module;
    }

    /**
     * Sets both the module ID and the container module ID to the same value. The paths already
     * stored in existing children are not updated.
     */
    @Override
    public void setModuleID(String moduleID) {
        this.moduleData.setModuleID(moduleID);
        this.moduleData.setContainerModuleID(moduleID);
    }

    public void setPosition(int position){
        this.moduleData.setPosition(position+"");
    }

    public void setX(int x){
        this.moduleData.setX(x+"");
    }

    public void setY(int y){
        this.moduleData.setY(y+"");
    }

    public void setWidth(int width){
        this.moduleData.setWidth(width+"");
    }

    public void setHeight(int height){
        this.moduleData.setHeight(height+"");
    }

    public void setActualWidth(int width){ this.moduleData.setActualWidth(width+""); }

    public void setActualHeight(int height){
        this.moduleData.setActualHeight(height+"");
    }

    public void setImage(String image){
        this.moduleData.setImage(image);
    }

    public void setColor(String color){
        this.moduleData.setColor(color);
    }

    public void setTransparent(int transparent){
        this.moduleData.setTransparent(transparent+"");
    }

    public void setScrollBackgroundColor(String scrollBackgroundColor){
        this.moduleData.setScrollBackgroundColor(scrollBackgroundColor);
    }

    public void setScrollBackgroundTransparent(int scrollBackgroundTransparent){
        this.moduleData.setScrollBackgroundTransparent(scrollBackgroundTransparent+"");
    }


    public void setScrollColor(String scrollColor){
        this.moduleData.setScrollColor(scrollColor);
    }

    public void setScrollTransparent(int scrollTransparent){
        this.moduleData.setScrollTransparent(scrollTransparent+"");
    }

    public void setScrollSidebarColor(String scrollSidebarColor){
        this.moduleData.setScrollSidebarColor(scrollSidebarColor);
    }

    public void setScrollSidebarTransparent(int scrollSidebarTransparent){
        this.moduleData.setScrollSidebarTransparent(scrollSidebarTransparent+"");
    }

    public void setScrollX(int scrollX){this.moduleData.setScrollX(scrollX+"");
    }

    public void setScrollY(int scrollY){
        this.moduleData.setScrollY(scrollY+"");
    }

    /**
     * Takes an int and stores its decimal string, while getOverflowXHide reads the same field back
     * through getBoolean with true as its default. setOverflowYHide works the same way.
     */
    public void setOverflowXHide(int overflowXHide){this.moduleData.setOverflowXHide(overflowXHide+"");}

    public void setOverflowYHide(int overflowYHide){this.moduleData.setOverflowYHide(overflowYHide+"");}

    public void setScrollXDisplay(int scrollXDisplay){
        this.moduleData.setScrollXDisplay(scrollXDisplay+"");
    }

    public void setScrollYDisplay(int scrollYDisplay){
        this.moduleData.setScrollYDisplay(scrollYDisplay+"");
    }

    public void setUse(boolean use){
        this.moduleData.setUse(use+"");
    }

    /**
     * These String overloads store the value untouched, with no parsing. The int getters later
     * parse it with their own defaults.
     */
    public void setX(String x){this.moduleData.setX(x);}
    public void setY(String y){this.moduleData.setY(y);}
    public void setWidth(String width){this.moduleData.setWidth(width);}
    public void setHeight(String height){this.moduleData.setHeight(height);}

    public String getFilePath(){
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
        return this.moduleData.getPath();
    }

    /**
     * Getters parse the stored string through StringConversionBasics, each passing its own
     * default. The defaults are 0 for position, x, y and the scroll offsets, 10 for the sizes, 255
     * for the transparencies, 1 for scroll display, and true for overflow hiding and use.
     */
    public int getX(){
        return StringConversionBasics.getInt(this.moduleData.getX(), 0);
    }

    public int getY(){
        return StringConversionBasics.getInt(this.moduleData.getY(), 0);
    }

    public int getPosition(){
        return StringConversionBasics.getInt(this.moduleData.getPosition(), 0);
    }

    public int getWidth(){
        return StringConversionBasics.getInt(this.moduleData.getWidth(), 10);
    }
    public int getHeight(){
        return StringConversionBasics.getInt(this.moduleData.getHeight(), 10);
    }

    public int getActualWidth(){
        return StringConversionBasics.getInt(this.moduleData.getActualWidth(), 10);
    }
    public int getActualHeight(){
        return StringConversionBasics.getInt(this.moduleData.getActualHeight(), 10);
    }

    public String getImage(){
        return this.moduleData.getImage();
    }

    public String getColor(){
        return this.moduleData.getColor();
    }

    public int getTransparent(){
        return StringConversionBasics.getInt(this.moduleData.getTransparent(), 255);
    }

    public String getScrollBackgroundColor(){
        return this.moduleData.getScrollBackgroundColor();
    }

    public int getScrollBackgroundTransparent(){
        return StringConversionBasics.getInt(this.moduleData.getScrollBackgroundTransparent(), 255);
    }

    public String getScrollColor(){
        return this.moduleData.getScrollColor();
    }

    public int getScrollTransparent(){
        return StringConversionBasics.getInt(this.moduleData.getScrollTransparent(), 255);
    }

    public String getScrollSidebarColor(){
        return this.moduleData.getScrollSidebarColor();
    }

    public int getScrollSidebarTransparent(){
        return StringConversionBasics.getInt(this.moduleData.getScrollSidebarTransparent(), 255);
    }

    public int getScrollX(){
        return StringConversionBasics.getInt(this.moduleData.getScrollX(), 0);
    }

    public int getScrollY(){
        return StringConversionBasics.getInt(this.moduleData.getScrollY(), 0);
    }

    public boolean getOverflowXHide(){
        return StringConversionBasics.getBoolean(this.moduleData.getOverflowXHide(), true);
    }

    public boolean getOverflowYHide(){
        return StringConversionBasics.getBoolean(this.moduleData.getOverflowYHide(), true);
    }

    public int getScrollXDisplay(){
        return StringConversionBasics.getInt(this.moduleData.getScrollXDisplay(), 1);
    }

    public int getScrollYDisplay(){
        return StringConversionBasics.getInt(this.moduleData.getScrollYDisplay(), 1);
    }

    public boolean isUse(){
        return StringConversionBasics.getBoolean(this.moduleData.getUse(), true);
    }

    /**
     * Applies the function to this record first, then calls it on every child wrapper in map
     * order, so nested containers pass it on to their own children too.
     */
    @Override
    public void applyFunctionToFields(Function<String, String> function){
        moduleData.applyFunctionToFields(function);
        this.getModuleComponentsMap().forEach( (key, moduleComponents) -> {
            moduleComponents.applyFunctionToFields(function);
        });
    }

    /**
     * A single argument that contains a colon is split into segments, so "menu:list:item" becomes
     * three IDs. The first is looked up in this map and each later one inside the container found
     * before it. At least one argument is required, and every segment but the last must name a
     * ContainerModule, or the cast throws ClassCastException.
     */
    public ModuleComponents getModule(String... moduleIDString){
        if(moduleIDString.length == 1 && moduleIDString[0].contains(":")){
            moduleIDString = moduleIDString[0].split(":");
        }
        ModuleComponents moduleComponents = null;
        if(moduleIDString.length > 1){
            for(int i = 0; i < moduleIDString.length; i++){
                String moduleID = moduleIDString[i];
                if(i == moduleIDString.length - 1 ){
                    // The last segment and the middle segments are resolved the same way, through
                    // a one-ID call on the container found for the previous segment.
                    ContainerModule containerModule = (ContainerModule) moduleComponents;
                    moduleComponents = containerModule.getModule(moduleID);
                }else if(i == 0){
                    moduleComponents = moduleComponentsMap.get(moduleID);
                }else {
                    ContainerModule containerModule = (ContainerModule) moduleComponents;
                    moduleComponents = containerModule.getModule(moduleID);
                }
                // A missing segment ends the walk and null is returned, instead of calling
                // getModule on null in the next step.
                if(moduleComponents == null){
                    break;
                }
            }
        }else {
            moduleComponents = moduleComponentsMap.get(moduleIDString[0]);
        }
        return moduleComponents;
    }

    /**
     * pathList names containers from this one downward, and moduleID is looked up in the last of
     * them. For example, ["a","b"] with "c" finds a here, then b inside a, then c inside b. An
     * empty list looks moduleID up here directly. A missing container returns null, and a path
     * entry that is not a ContainerModule throws ClassCastException.
     */
    public ModuleComponents getModule(List<String> pathList, String moduleID){
        ModuleComponents moduleComponent = null;
        if(!pathList.isEmpty()){
            int i = 0;

            for (String path : pathList){
                if(i == 0){
                    i = 1;
                    moduleComponent = moduleComponentsMap.get(path);
                }else {
                    ContainerModule containerModule = (ContainerModule) moduleComponent;
                    // An empty list turns the nested call into a direct lookup of one ID.
                    moduleComponent = containerModule.getModule(new ArrayList<>(), path);
                }
                if(moduleComponent == null){
                    return null;
                }
            }
            ContainerModule containerModule = (ContainerModule) moduleComponent;
            moduleComponent = containerModule.getModule(new ArrayList<>(), moduleID);

        }else {
            moduleComponent = moduleComponentsMap.get(moduleID);
        }
        return moduleComponent;
    }

    /**
     * Registers the child under the given key without touching its path, so the key may differ
     * from the child's own module ID.
     */
    public void addModule(String moduleID, ModuleComponents moduleComponent){

        moduleData.addModule(moduleID, moduleComponent.getModuleData());
        moduleComponentsMap.put(moduleID, moduleComponent);
    }

    /**
     * The child's path becomes this container's path plus this container's ID: path ["root"] with
     * ID "panel" gives ["root","panel"]. The child is keyed by its own module ID, and an existing
     * entry with that ID is replaced.
     */
    public void addModule(ModuleComponents moduleComponent){
        // Copies the path so that appending this container's ID does not change the list that
        // getPath returned.
        List<String> pathList = new LinkedList<>(this.moduleData.getPath());

        pathList.add(this.moduleData.getModuleID());
        moduleComponent.setPath(pathList);

        String moduleID = moduleComponent.getModuleID();

        moduleData.addModule(moduleID, moduleComponent.getModuleData());
        moduleComponentsMap.put(moduleID, moduleComponent);
    }

    /**
     * Adds each component in list order through addModule(ModuleComponents), so each one gets its
     * path set.
     */
    public void addModule(List<ModuleComponents> moduleComponents){
        moduleComponents.forEach(this::addModule);
    }

    /**
     * Removes the entry from both the record and the component map so they stay in step. An absent
     * ID leaves the component map unchanged.
     */
    public void removeModule(String moduleID){
        moduleData.removeModule(moduleID);
        moduleComponentsMap.remove(moduleID);
    }

    public void clearModule(){
        moduleData.clearModule();
        moduleComponentsMap.clear();
    }

    public ContainerModuleData getModuleData(){
        return this.moduleData;
    }

    @Override
    public String toString(){

        return this.moduleData.toString();
    }

    @Override
    public void setPath(List<String> pathList){
        this.moduleData.setPath(pathList);
    }

    @Override
    public void addPath(String path){
        this.moduleData.addPath(path);
    }

    /**
     * Returns the live map. Edits made through it do not reach the child entries in moduleData.
     */
    public Map<String, ModuleComponents> getModuleComponentsMap() {
        return moduleComponentsMap;
    }

    public void setModuleType(ModuleType moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * Replaces the map without touching moduleData, so the caller must keep the two in step.
     */
    public void setModuleComponentsMap(Map<String, ModuleComponents> moduleComponentsMap) {
        this.moduleComponentsMap = moduleComponentsMap;
    }

    /**
     * Replaces the record without rebuilding the component map, which keeps the wrappers built
     * from the old record.
     */
    public void setModuleData(ContainerModuleData moduleData) {
        this.moduleData = moduleData;
    }
}
