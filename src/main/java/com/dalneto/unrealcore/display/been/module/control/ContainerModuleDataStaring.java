/*
 * Holds a container module's layout and scroll settings as strings, and keeps every child module
 * as the string that ObjectUtil.toJson returns instead of as an object. The converting constructor
 * copies each setting from a ContainerModuleData and then sends every child through addModule.
 * addModule recurses into nested containers, so the whole tree ends up as strings. copy builds a
 * new instance with its own path list and child map, and applyFunctionToFields rewrites the
 * setting strings in place.
 */
package com.dalneto.unrealcore.display.been.module.control;

import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.display.been.BeenUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.type.ModuleType;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class ContainerModuleDataStaring implements ModuleData {

    /**
     * Both constructors and copy leave this at Container.
     */
    private ModuleType moduleType = ModuleType.Container;

    /**
     * Ordered list of IDs that setContainerModuleID edits. The converting constructor does not
     * copy it, so a converted instance starts with an empty path.
     */
    private List<String> path = new LinkedList<>();

    private String moduleID = BeenUtil.getRandomModuleID();

    private String position = "0";

    private String x = "0";

    private String y = "0";

    private String width = "200";

    private String height = "150";

    private String actualWidth = "200";

    private String actualHeight = "150";

    private String image = "";

    private String color = "0xffffff";

    private String transparent = "255";

    private String scrollBackgroundColor = "0xc0c0c0";

    private String scrollBackgroundTransparent = "255";

    private String scrollColor = "0xc0c0c0";

    private String scrollTransparent = "255";

    private String scrollSidebarColor = "0xc0c0c0";

    private String scrollSidebarTransparent = "100";

    private String scrollX = "0";

    private String scrollY = "0";

    private String overflowXHide = "1";

    private String overflowYHide = "1";

    private String scrollXDisplay = "1";

    private String scrollYDisplay = "1";

    private String use = "true";

    /**
     * Maps each child ID to its string form. Because it is a LinkedHashMap, children come out in
     * the order they were added, and putting an existing ID replaces its string but keeps its
     * slot.
     */
    private Map<String, String> moduleDataMap = new LinkedHashMap<>();

    /**
     * The settings are copied first and the child map is filled last, one entry per child of the
     * source, in the source map's iteration order. The moduleID read here replaces the random one
     * set at field initialisation.
     */
    public ContainerModuleDataStaring(ContainerModuleData containerModuleData){
        this.moduleID = containerModuleData.getModuleID();
        this.position = containerModuleData.getPosition();
        this.x = containerModuleData.getX();
        this.y = containerModuleData.getY();
        this.width = containerModuleData.getWidth();
        this.height = containerModuleData.getHeight();
        this.actualWidth = containerModuleData.getActualWidth();
        this.actualHeight = containerModuleData.getActualHeight();
        this.image = containerModuleData.getImage();
        this.color = containerModuleData.getColor();
        this.transparent = containerModuleData.getTransparent();
        this.scrollBackgroundColor = containerModuleData.getScrollBackgroundColor();
        this.scrollBackgroundTransparent = containerModuleData.getScrollBackgroundTransparent();
        this.scrollColor = containerModuleData.getScrollColor();
        this.scrollTransparent = containerModuleData.getScrollTransparent();
        this.scrollSidebarColor = containerModuleData.getScrollSidebarColor();
        this.scrollSidebarTransparent = containerModuleData.getScrollSidebarTransparent();
        this.scrollX = containerModuleData.getScrollX();
        this.scrollY = containerModuleData.getScrollY();
        this.overflowXHide = containerModuleData.getOverflowXHide();
        this.overflowYHide = containerModuleData.getOverflowYHide();
        this.scrollXDisplay = containerModuleData.getScrollXDisplay();
        this.scrollYDisplay = containerModuleData.getScrollYDisplay();
        this.use = containerModuleData.getUse();

        containerModuleData.getModuleDataMap().forEach(this::addModule);
    }

    @Override
    public void addPath(String path) {

    }

    public void addModule(String id, ModuleData moduleData){
        // Nested containers are converted to their string form before being serialised
        if(moduleData.getModuleType()==ModuleType.Container){
            // A module that reports Container must be a ContainerModuleData, or this cast throws
            // ClassCastException. It is wrapped in a new instance so that its own children are
            // turned into strings by the same route, at any depth.
            ContainerModuleData containerModuleData = (ContainerModuleData) moduleData;
            ContainerModuleDataStaring containerModuleDataStaring = new ContainerModuleDataStaring(containerModuleData);
            moduleDataMap.put(id, ObjectUtil.toJson(containerModuleDataStaring));
        }else {
            moduleDataMap.put(id, ObjectUtil.toJson(moduleData));
        }
    }

    /**
     * Stores an already serialised child exactly as given, with no conversion. copy relies on this
     * overload.
     */
    public void addModule(String id, String moduleData){
        moduleDataMap.put(id, moduleData);
    }

    @Override
    public void setContainerModuleID(String moduleID) {
        // Only the last entry is replaced, and only when there are at least two. For example, path
        // [a, b] with ID c becomes [a, c], while [a] or an empty path is left alone.
        if(path.size() > 1){
            path.set(path.size() - 1, moduleID);
        }
    }

    @Override
    public ContainerModuleDataStaring copy() {

        // The no-args constructor draws a random moduleID, which the next line overwrites with
        // this one's.
        ContainerModuleDataStaring moduleData = new ContainerModuleDataStaring();
        moduleData.setModuleID(moduleID);

        // A new LinkedList, so later path changes on either object do not reach the other.
        moduleData.setPath(new LinkedList<>(path));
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

        // Because the map's values are Strings, this method reference binds to addModule(String,
        // String). Each child string goes as is into the copy's own map and is not serialised
        // again.
        getModuleDataMap().forEach(moduleData::addModule);

        return moduleData;
    }

    @Override
    public void applyFunctionToFields(Function<String, String> function) {
        // Each setting is replaced by the function's result, in this order. moduleID, path,
        // moduleType and the child strings in moduleDataMap are not passed through the function.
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
    }
}
