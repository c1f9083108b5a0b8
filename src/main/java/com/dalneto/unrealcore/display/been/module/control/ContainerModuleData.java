/*
 * Holds one container module's position, size, colours, scroll and visibility settings as strings,
 * together with an ordered map of child modules, and can build itself from a YAML configuration
 * section. The configuration constructor reads each setting under startPath with a fallback, then
 * walks the ContentList section and creates one child per entry according to its Type, recursing
 * for nested containers. After each child is built, this container's ID is passed to that child's
 * addPath. addPath, setContainerModuleID, copy and applyFunctionToFields all pass through the
 * child map, so a change made on one container reaches its whole subtree. getModule resolves a
 * chain of IDs down through nested containers.
 */
package com.dalneto.unrealcore.display.been.module.control;

import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.display.been.BeenUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.display.EntityModuleData;
import com.dalneto.unrealcore.display.been.module.display.ImageModuleData;
import com.dalneto.unrealcore.display.been.module.display.ItemModuleData;
import com.dalneto.unrealcore.display.been.module.display.ProgressModuleData;
import com.dalneto.unrealcore.display.been.module.display.TextModuleData;
import com.dalneto.unrealcore.display.been.module.input.AreaInputModuleData;
import com.dalneto.unrealcore.display.been.module.input.ChatInputModuleData;
import com.dalneto.unrealcore.display.been.module.input.InputModuleData;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * 与ContainerModuleDataStaring同步修改
 */
public class ContainerModuleData implements ModuleData {

    /**
     * Section path this container was read from; stays empty for instances made with the
     * no-argument constructor, including copies until copy() sets it.
     */
    private String filePath = "";
    private ModuleType moduleType = ModuleType.Container;
    /**
     * IDs of the enclosing containers. addPath inserts at index 0, so the outermost container ends
     * up first. Example: container C inside top-level A gets ["A"], and a container nested in C
     * gets ["C"] from C's constructor, then ["A","C"] once A forwards its ID.
     */
    private List<String> path = new LinkedList<>();
    /**
     * A random ID is generated for every instance, but the configuration constructor and copy()
     * both overwrite it.
     */
    private String moduleID = BeenUtil.getRandomModuleID();

    private String position = "0";

    private String x = "0";
    private String y = "0";

    private String width = "200";
    private String height = "150";

    /**
     * Separate from width/height. The configuration constructor falls back to whatever width and
     * height were just read, not to 200 and 150.
     */
    private String actualWidth = "200";
    private String actualHeight = "150";

    private String image = "";
    /**
     * Filled from the BackgroundColor key, not from a key named Color.
     */
    private String color = "0xffffff";
    private String transparent = "255";

    private String scrollBackgroundColor = "0xc0c0c0";
    private String scrollBackgroundTransparent = "255";

    private String scrollColor = "0xc0c0c0";
    private String scrollTransparent = "255";

    private String scrollSidebarColor = "0xc0c0c0";
    /**
     * The no-argument constructor keeps 100 here, while the configuration constructor falls back
     * to 255 when the key is absent.
     */
    private String scrollSidebarTransparent = "100";

    private String scrollX = "0";
    private String scrollY = "0";
    private String overflowXHide = "true";
    private String overflowYHide = "true";
    private String scrollXDisplay = "1";
    private String scrollYDisplay = "1";

    private String use = "true";
    /**
     * A LinkedHashMap, so children keep ContentList order for copy, addPath and the recursive
     * calls. Putting an existing key replaces the value but keeps its original position.
     */
    private Map<String, ModuleData> moduleDataMap = new LinkedHashMap<>();

    /**
     * Leaves every field at its initial value. copy() relies on it and then overwrites each field
     * through the setters.
     */
    public ContainerModuleData() {
    }

    /**
     * containerModuleID becomes this module's ID and is handed to every child's addPath. startPath
     * must be the full section path, because every key is read as startPath plus a suffix.
     */
    public ContainerModuleData(String containerModuleID, String startPath, FileConfiguration fileConfiguration){
        filePath = startPath;
        moduleID = containerModuleID;

        position = YmlFileUtil.getString(fileConfiguration, startPath + ".Position", "0");

        x = YmlFileUtil.getString(fileConfiguration, startPath + ".X", "0");
        y = YmlFileUtil.getString(fileConfiguration, startPath + ".Y", "0");

        width = YmlFileUtil.getString(fileConfiguration, startPath + ".Width", "200");
        height = YmlFileUtil.getString(fileConfiguration, startPath + ".Height", "150");

        // Read after width and height so they can serve as fallbacks. Example: Width 300 and no
        // ActualWidth key gives actualWidth "300".
        actualWidth = YmlFileUtil.getString(fileConfiguration, startPath + ".ActualWidth", width);
        actualHeight = YmlFileUtil.getString(fileConfiguration, startPath + ".ActualHeight", height);

        image = YmlFileUtil.getString(fileConfiguration, startPath + ".Image", "");
        color = YmlFileUtil.getString(fileConfiguration, startPath + ".BackgroundColor", "0xffffff");
        transparent = YmlFileUtil.getString(fileConfiguration, startPath + ".Transparent", "255");

        // The fallback here is 0x000000, so a missing key gives a different value than the field's
        // initial 0xc0c0c0 on a no-argument instance.
        scrollBackgroundColor = YmlFileUtil.getString(fileConfiguration, startPath + ".ScrollBackgroundColor", "0x000000");
        scrollBackgroundTransparent = YmlFileUtil.getString(fileConfiguration, startPath + ".ScrollBackgroundTransparent", "255");

        scrollColor = YmlFileUtil.getString(fileConfiguration, startPath + ".ScrollColor", "0xc0c0c0");
        scrollTransparent = YmlFileUtil.getString(fileConfiguration, startPath + ".ScrollTransparent", "255");

        scrollSidebarColor = YmlFileUtil.getString(fileConfiguration, startPath + ".ScrollSidebarColor", "0xc0c0c0");
        scrollSidebarTransparent = YmlFileUtil.getString(fileConfiguration, startPath + ".ScrollSidebarTransparent", "255");

        scrollX = YmlFileUtil.getString(fileConfiguration, startPath + ".ScrollX", "0");
        scrollY = YmlFileUtil.getString(fileConfiguration, startPath + ".ScrollY", "0");
        overflowXHide = YmlFileUtil.getString(fileConfiguration, startPath + ".OverflowXHide", "true");
        overflowYHide = YmlFileUtil.getString(fileConfiguration, startPath + ".OverflowYHide", "true");
        scrollXDisplay = YmlFileUtil.getString(fileConfiguration, startPath + ".ScrollXDisplay", "1");
        scrollYDisplay = YmlFileUtil.getString(fileConfiguration, startPath + ".ScrollYDisplay", "1");

        use = YmlFileUtil.getString(fileConfiguration, startPath + ".Use", "true");


        // Each key under ContentList is taken as a child module ID, and the child's own settings
        // are read from ContentList.<key>.
        List<String> keyList = YmlFileUtil.sectionList(fileConfiguration, startPath + ".ContentList");
        // This lambda parameter hides the moduleID field. Inside the loop, moduleID is the child's
        // key and containerModuleID is this container's ID.
        keyList.forEach(moduleID -> {
            String type = fileConfiguration.getString(startPath + ".ContentList." + moduleID + ".Type");
            // Switching on a null string would throw a NullPointerException, so entries without a
            // Type are skipped. A Type that matches no case is also skipped, because the switch
            // has no default.
            if(type == null){
                return;
            }
            switch (type){
                case "AreaInput": {
                    AreaInputModuleData moduleData = new AreaInputModuleData(moduleID, startPath + ".ContentList." + moduleID, fileConfiguration);
                    // Called only after the child's constructor has finished. A nested container
                    // therefore already holds its own children and forwards this ID to all of
                    // them.
                    moduleData.addPath(containerModuleID);
                    addModule(moduleID, moduleData);
                }break;
                case "Button": {
                    ButtonModuleData moduleData = new ButtonModuleData(moduleID, startPath + ".ContentList." + moduleID, fileConfiguration);
                    moduleData.addPath(containerModuleID);
                    addModule(moduleID, moduleData);
                }break;
                case "ChatDisplay": {
                    ChatDisplayModuleData moduleData = new ChatDisplayModuleData(moduleID, startPath + ".ContentList." + moduleID, fileConfiguration);
                    moduleData.addPath(containerModuleID);
                    addModule(moduleID, moduleData);
                }break;
                case "ChatInput": {
                    ChatInputModuleData moduleData = new ChatInputModuleData(moduleID, startPath + ".ContentList." + moduleID, fileConfiguration);
                    moduleData.addPath(containerModuleID);
                    addModule(moduleID, moduleData);
                }break;
                case "Check": {
                    CheckModuleData moduleData = new CheckModuleData(moduleID, startPath + ".ContentList." + moduleID, fileConfiguration);
                    moduleData.addPath(containerModuleID);
                    addModule(moduleID, moduleData);
                }break;
                case "Container": {
                    // Recursion: the inner constructor reads its own ContentList under this
                    // entry's path, so nesting depth follows the YAML nesting.
                    ContainerModuleData moduleData = new ContainerModuleData(moduleID, startPath + ".ContentList." + moduleID, fileConfiguration);
                    moduleData.addPath(containerModuleID);
                    addModule(moduleID, moduleData);
                }break;
                case "Entity": {
                    EntityModuleData moduleData = new EntityModuleData(moduleID, startPath + ".ContentList." + moduleID, fileConfiguration);
                    moduleData.addPath(containerModuleID);
                    addModule(moduleID, moduleData);
                }break;
                case "Image": {
                    ImageModuleData moduleData = new ImageModuleData(moduleID, startPath + ".ContentList." + moduleID, fileConfiguration);
                    moduleData.addPath(containerModuleID);
                    addModule(moduleID, moduleData);
                }break;
                case "Input": {
                    InputModuleData moduleData = new InputModuleData(moduleID, startPath + ".ContentList." + moduleID, fileConfiguration);
                    moduleData.addPath(containerModuleID);
                    addModule(moduleID, moduleData);
                }break;
                case "Item": {
                    ItemModuleData moduleData = new ItemModuleData(moduleID, startPath + ".ContentList." + moduleID, fileConfiguration);
                    moduleData.addPath(containerModuleID);
                    addModule(moduleID, moduleData);
                }break;
                case "Progress": {
                    ProgressModuleData moduleData = new ProgressModuleData(moduleID, startPath + ".ContentList." + moduleID, fileConfiguration);
                    moduleData.addPath(containerModuleID);
                    addModule(moduleID, moduleData);
                }break;
                case "Range": {
                    RangeModuleData moduleData = new RangeModuleData(moduleID, startPath + ".ContentList." + moduleID, fileConfiguration);
                    moduleData.addPath(containerModuleID);
                    addModule(moduleID, moduleData);
                }break;
                case "Select": {
                    SelectModuleData moduleData = new SelectModuleData(moduleID, startPath + ".ContentList." + moduleID, fileConfiguration);
                    moduleData.addPath(containerModuleID);
                    addModule(moduleID, moduleData);
                }break;
                case "Slot": {
                    SlotModuleData moduleData = new SlotModuleData(moduleID, startPath + ".ContentList." + moduleID, fileConfiguration);
                    moduleData.addPath(containerModuleID);
                    addModule(moduleID, moduleData);
                }break;
                case "Text": {
                    TextModuleData moduleData = new TextModuleData(moduleID, startPath + ".ContentList." + moduleID, fileConfiguration);
                    moduleData.addPath(containerModuleID);
                    addModule(moduleID, moduleData);
                }break;
            }
        });

    }

    public ContainerModuleDataStaring toContainerModuleDataStaring(){
        // Builds the companion ContainerModuleDataStaring from this instance's current state.
        return new ContainerModuleDataStaring(this);
    }

    /**
     * 取得模組 比如 TargetID StatusMap
     * @param moduleIDs moduleID
     * @return
     */
    public ModuleData getModule(String... moduleIDs) {
        ModuleData moduleData = null;
        // With a single ID only this container's own map is searched, and nested containers are
        // not scanned. At least one ID is required, because an empty call reaches moduleIDs[0].
        if(moduleIDs.length > 1){
            // Walks the IDs in order. Example: getModule("A","B","C") fetches A from this map,
            // then calls A.getModule("B") and B.getModule("C"). The last-index branch and the
            // middle branch do the same thing.
            for(int i = 0; i < moduleIDs.length; i++){
                String moduleID = moduleIDs[i];
                if(i == moduleIDs.length - 1){
                    // Every ID except the last must name a ContainerModuleData, otherwise this
                    // cast throws ClassCastException.
                    ContainerModuleData containerModuleData = (ContainerModuleData)moduleData;
                    moduleData = containerModuleData.getModule(moduleID);
                }else if(i == 0){
                    moduleData = moduleDataMap.get(moduleID);
                }else {
                    ContainerModuleData containerModuleData = (ContainerModuleData)moduleData;
                    moduleData = containerModuleData.getModule(moduleID);
                }
                // Stops at the first missing ID, so a broken chain returns null and no cast is
                // attempted on it.
                if(moduleData == null){
                    break;
                }
            }
        }else {
            moduleData = moduleDataMap.get(moduleIDs[0]);
        }
        return moduleData;
    }

    /**
     * 添加模組
     * @param id
     * @param moduleData
     */
    public void addModule(String id, ModuleData moduleData){
        // Only stores the child and leaves its path alone. The constructor calls addPath before
        // this so the child already records its ancestors.
        moduleDataMap.put(id, moduleData);
    }

    public void removeModule(String id){
        moduleDataMap.remove(id);
    }

    public void clearModule(){
        moduleDataMap.clear();
    }

    @Override
    public void addPath(String path) {
        // Prepends the ID, so repeated calls from successive outer containers build the chain from
        // outermost to innermost. Example: ["C"] followed by addPath("A") gives ["A","C"].
        this.path.add(0, path);
        // Every child receives the same ID, so all descendants record the full chain, not only the
        // direct children.
        moduleDataMap.forEach((s, moduleData) -> moduleData.addPath(path));
    }

    @Override
    public void setContainerModuleID(String moduleID) {
        // Replaces only the last path entry, and only when the path has two or more entries.
        // Example: ["A","C"] with "D" becomes ["A","D"], while ["A"] is left unchanged. The call
        // is still forwarded to every child either way.
        if(this.path.size() > 1){
            this.path.set(this.path.size() -1, moduleID);
        }
        moduleDataMap.forEach((s, moduleData) -> moduleData.setContainerModuleID(moduleID));
    }

    @Override
    public ContainerModuleData copy() {
        // Deep copy. The no-argument instance's random ID is immediately replaced by this module's
        // ID, so the copy shares the original's ID.
        ContainerModuleData moduleData = new ContainerModuleData();

        moduleData.setFilePath(filePath);
        moduleData.setModuleID(moduleID);
        // Copied into a new list, so later addPath or setContainerModuleID calls on the copy do
        // not change the original's path.
        moduleData.setPath(new LinkedList<>(this.path));

        moduleData.setPosition(position);
        moduleData.setX(x);
        moduleData.setY(y);

        moduleData.setWidth(width);
        moduleData.setHeight(height);

        moduleData.setActualWidth(actualWidth);
        moduleData.setActualHeight(actualHeight);

        moduleData.setImage(image);
        moduleData.setColor(color);
        moduleData.setTransparent(transparent);

        moduleData.setScrollBackgroundColor(scrollBackgroundColor);
        moduleData.setScrollBackgroundTransparent(scrollBackgroundTransparent);

        moduleData.setScrollColor(scrollColor);
        moduleData.setScrollTransparent(scrollTransparent);

        moduleData.setScrollSidebarColor(scrollSidebarColor);
        moduleData.setScrollSidebarTransparent(scrollSidebarTransparent);

        moduleData.setScrollX(scrollX);
        moduleData.setScrollY(scrollY);
        moduleData.setOverflowXHide(overflowXHide);
        moduleData.setOverflowYHide(overflowYHide);
        moduleData.setScrollXDisplay(scrollXDisplay);
        moduleData.setScrollYDisplay(scrollYDisplay);

        moduleData.setUse(use);

        // Each child is copied through its own copy() and added with addModule, which does not
        // touch paths. The copies keep whatever path their own copy() gives them, and changes to
        // copied children leave the originals untouched.
        this.getModuleDataMap().forEach((s, childModuleData) -> moduleData.addModule(s, childModuleData.copy()));

        return moduleData;
    }

    @Override
    public void applyFunctionToFields(Function<String, String> function) {
        // Replaces each display and scroll setting with the function's result, one field at a
        // time. filePath, moduleID, path and moduleType are never passed through. Example: a
        // function mapping "0" to "10" would change position, x, y, scrollX and scrollY while they
        // still hold their defaults.
        setPosition(function.apply(getPosition()));
        setX(function.apply(getX()));
        setY(function.apply(getY()));
        setWidth(function.apply(getWidth()));
        setHeight(function.apply(getHeight()));
        setActualWidth(function.apply(getActualWidth()));
        setActualHeight(function.apply(getActualHeight()));

        setImage(function.apply(getImage()));

        setColor(function.apply(getColor()));
        setTransparent(function.apply(getTransparent()));
        setScrollBackgroundColor(function.apply(getScrollBackgroundColor()));
        setScrollBackgroundTransparent(function.apply(getScrollBackgroundTransparent()));
        setScrollColor(function.apply(getScrollColor()));
        setScrollTransparent(function.apply(getScrollTransparent()));
        setScrollSidebarColor(function.apply(getScrollSidebarColor()));
        setScrollSidebarTransparent(function.apply(getScrollSidebarTransparent()));

        setScrollX(function.apply(getScrollX()));
        setScrollY(function.apply(getScrollY()));
        setOverflowXHide(function.apply(getOverflowXHide()));
        setOverflowYHide(function.apply(getOverflowYHide()));
        setScrollXDisplay(function.apply(getScrollXDisplay()));
        setScrollYDisplay(function.apply(getScrollYDisplay()));

        setUse(function.apply(getUse()));

        // Applies the same function to every child after this container's own fields, so the whole
        // subtree is transformed in one call.
        moduleDataMap.forEach((s, moduleData) -> moduleData.applyFunctionToFields(function));
    }

    public String getFilePath() {
        return filePath;
    }

    public ModuleType getModuleType() {
        return moduleType;
    }

    /**
     * Returns the live list, so changes made through it alter this module's path directly.
     */
    public List<String> getPath() {
        return path;
    }

    public String getModuleID() {
        return moduleID;
    }

    public String getPosition() {
        return position;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getActualWidth() {
        return actualWidth;
    }

    public String getActualHeight() {
        return actualHeight;
    }

    public String getImage() {
        return image;
    }

    public String getColor() {
        return color;
    }

    public String getTransparent() {
        return transparent;
    }

    public String getScrollBackgroundColor() {
        return scrollBackgroundColor;
    }

    public String getScrollBackgroundTransparent() {
        return scrollBackgroundTransparent;
    }

    public String getScrollColor() {
        return scrollColor;
    }

    public String getScrollTransparent() {
        return scrollTransparent;
    }

    public String getScrollSidebarColor() {
        return scrollSidebarColor;
    }

    public String getScrollSidebarTransparent() {
        return scrollSidebarTransparent;
    }

    public String getScrollX() {
        return scrollX;
    }

    public String getScrollY() {
        return scrollY;
    }

    public String getOverflowXHide() {
        return overflowXHide;
    }

    public String getOverflowYHide() {
        return overflowYHide;
    }

    public String getScrollXDisplay() {
        return scrollXDisplay;
    }

    public String getScrollYDisplay() {
        return scrollYDisplay;
    }

    public String getUse() {
        return use;
    }

    /**
     * Returns the live map. copy() reads children through it, and callers that modify it bypass
     * addModule.
     */
    public Map<String, ModuleData> getModuleDataMap() {
        return moduleDataMap;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setModuleType(ModuleType moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * Stores the given list without copying it. copy() passes a new list for that reason.
     */
    public void setPath(List<String> path) {
        this.path = path;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setActualWidth(String actualWidth) {
        this.actualWidth = actualWidth;
    }

    public void setActualHeight(String actualHeight) {
        this.actualHeight = actualHeight;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setTransparent(String transparent) {
        this.transparent = transparent;
    }

    public void setScrollBackgroundColor(String scrollBackgroundColor) {
        this.scrollBackgroundColor = scrollBackgroundColor;
    }

    public void setScrollBackgroundTransparent(String scrollBackgroundTransparent) {
        this.scrollBackgroundTransparent = scrollBackgroundTransparent;
    }

    public void setScrollColor(String scrollColor) {
        this.scrollColor = scrollColor;
    }

    public void setScrollTransparent(String scrollTransparent) {
        this.scrollTransparent = scrollTransparent;
    }

    public void setScrollSidebarColor(String scrollSidebarColor) {
        this.scrollSidebarColor = scrollSidebarColor;
    }

    public void setScrollSidebarTransparent(String scrollSidebarTransparent) {
        this.scrollSidebarTransparent = scrollSidebarTransparent;
    }

    public void setScrollX(String scrollX) {
        this.scrollX = scrollX;
    }

    public void setScrollY(String scrollY) {
        this.scrollY = scrollY;
    }

    public void setOverflowXHide(String overflowXHide) {
        this.overflowXHide = overflowXHide;
    }

    public void setOverflowYHide(String overflowYHide) {
        this.overflowYHide = overflowYHide;
    }

    public void setScrollXDisplay(String scrollXDisplay) {
        this.scrollXDisplay = scrollXDisplay;
    }

    public void setScrollYDisplay(String scrollYDisplay) {
        this.scrollYDisplay = scrollYDisplay;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public void setModuleDataMap(Map<String, ModuleData> moduleDataMap) {
        // Replaces the whole child map. Iteration order afterwards depends on the map type passed
        // in, and the new children's paths are not updated.
        this.moduleDataMap = moduleDataMap;
    }

    @Override
    public String toString() {
        // The map's string form calls toString on every child, so printing a container also prints
        // its entire nested subtree.
        return "ContainerModuleData(filePath=" + this.getFilePath() + ", moduleType=" + this.getModuleType() + ", path=" + this.getPath() + ", moduleID=" + this.getModuleID() + ", position=" + this.getPosition() + ", x=" + this.getX() + ", y=" + this.getY() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ", actualWidth=" + this.getActualWidth() + ", actualHeight=" + this.getActualHeight() + ", image=" + this.getImage() + ", color=" + this.getColor() + ", transparent=" + this.getTransparent() + ", scrollBackgroundColor=" + this.getScrollBackgroundColor() + ", scrollBackgroundTransparent=" + this.getScrollBackgroundTransparent() + ", scrollColor=" + this.getScrollColor() + ", scrollTransparent=" + this.getScrollTransparent() + ", scrollSidebarColor=" + this.getScrollSidebarColor() + ", scrollSidebarTransparent=" + this.getScrollSidebarTransparent() + ", scrollX=" + this.getScrollX() + ", scrollY=" + this.getScrollY() + ", overflowXHide=" + this.getOverflowXHide() + ", overflowYHide=" + this.getOverflowYHide() + ", scrollXDisplay=" + this.getScrollXDisplay() + ", scrollYDisplay=" + this.getScrollYDisplay() + ", use=" + this.getUse() + ", moduleDataMap=" + this.getModuleDataMap() + ")";
    }
}
