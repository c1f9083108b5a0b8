/*
 * Holds one select control's settings, every value kept as text. The loading constructor reads
 * each setting below startPath and falls back to a default for each key, while the no-arg
 * constructor keeps the field initialisers for modules built in code. copy gives an independent
 * instance with fresh lists, and applyFunctionToFields rewrites every text setting and each option
 * entry in place through one function. addPath and setContainerModuleID keep the path list of
 * enclosing container IDs, which a container's loader fills through addPath.
 */
package com.dalneto.unrealcore.display.been.module.control;

import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.display.been.BeenUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.type.ModuleType;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Select (drop-down) control settings read from a YAML section. Every value is kept as a string so
 * later text substitution can rewrite it before use.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class SelectModuleData implements ModuleData {

    /**
     * YAML section the module was read from, such as "ContentList.sel". It stays empty for a
     * module built with the no-arg constructor.
     */
    private String filePath = "";

    /**
     * Fixed as Select. MainGUIDataString reads it to decide whether a module needs the container
     * conversion, and copy relies on this initialiser instead of copying the value.
     */
    private ModuleType moduleType = ModuleType.Select;

    /**
     * Enclosing container IDs, outermost first because addPath inserts at the front. The list is
     * empty for a top-level module.
     */
    private List<String> path = new LinkedList<>();

    private String moduleID = BeenUtil.getRandomModuleID();

    private String position = "0";

    private String x = "0";

    private String y = "0";

    private String width = "0";

    private String height = "0";

    private String image = "";

    private String radius = "0";

    private String color = "0xffffff";

    private String transparent = "255";

    private String textSize = "1";

    private String textColor = "0xffffff";

    private String optionImage = "";

    private String optionColor = "0x000000";

    private String optionTransparent = "255";

    private String optionHoverColor = "0xFFFFFF";

    private String optionHoverTransparent = "255";

    private String optionTextColor = "0xffffff";

    private String optionTextHoverColor = "0xffffff";

    private String optionTextSize = "1";

    private String optionWidth = "0";

    private String optionHeight = "0";

    private String optionDirection = "0";

    /**
     * Also serves as the fallback for the option list when Option.List is absent from the YAML.
     */
    private String optionChoose = "";

    /**
     * Entries keep their YAML order. copy puts them in a new list, so edits to a copy leave this
     * one unchanged.
     */
    private List<String> optionList = new LinkedList<>();

    private String use = "true";

    private String font = "";


    /**
     * Reads each key relative to startPath, for example "<startPath>.Option.Width". A missing key
     * falls back to the default passed here, which may differ from the field initialiser.
     */
    public SelectModuleData(String moduleID, String startPath, FileConfiguration fileConfiguration){

        this.filePath = startPath;
        this.moduleID = moduleID;

        this.position = YmlFileUtil.getString(fileConfiguration, startPath + ".Position", "0");
        this.x = YmlFileUtil.getString(fileConfiguration, startPath + ".X", "0");
        this.y = YmlFileUtil.getString(fileConfiguration, startPath + ".Y", "0");
        this.width = YmlFileUtil.getString(fileConfiguration, startPath + ".Width", "60");
        this.height = YmlFileUtil.getString(fileConfiguration, startPath + ".Height", "10");
        this.image = YmlFileUtil.getString(fileConfiguration, startPath + ".Image", "");
        this.radius = YmlFileUtil.getString(fileConfiguration, startPath + ".Radius", "0");
        this.color = YmlFileUtil.getString(fileConfiguration, startPath + ".Color", "0xffffff");
        this.transparent = YmlFileUtil.getString(fileConfiguration, startPath + ".Transparent", "255");
        this.textSize = YmlFileUtil.getString(fileConfiguration, startPath + ".TextSize", "1");
        this.textColor = YmlFileUtil.getString(fileConfiguration, startPath + ".TextColor", "0xffffff");

        this.optionImage = YmlFileUtil.getString(fileConfiguration, startPath + ".Option.Image", "");
        this.optionColor = YmlFileUtil.getString(fileConfiguration, startPath + ".Option.Color", "0xffffff");
        this.optionTransparent = YmlFileUtil.getString(fileConfiguration, startPath + ".Option.Transparent", "255");
        this.optionHoverColor = YmlFileUtil.getString(fileConfiguration, startPath + ".Option.HoverColor", "0xFFFFFF");
        this.optionHoverTransparent = YmlFileUtil.getString(fileConfiguration, startPath + ".Option.HoverTransparent", "255");
        this.optionTextColor = YmlFileUtil.getString(fileConfiguration, startPath + ".Option.TextColor", "0xffffff");
        this.optionTextHoverColor = YmlFileUtil.getString(fileConfiguration, startPath + ".Option.TextHoverColor", "0xffffff");
        this.optionTextSize = YmlFileUtil.getString(fileConfiguration, startPath + ".Option.TextSize", "1");
        this.optionWidth = YmlFileUtil.getString(fileConfiguration, startPath + ".Option.Width", "10");
        this.optionHeight = YmlFileUtil.getString(fileConfiguration, startPath + ".Option.Height", "10");
        this.optionDirection = YmlFileUtil.getString(fileConfiguration, startPath + ".Option.Direction", "0");
        // Must be read before the option list below, which takes it as its fallback. Swapping the
        // two lines would pass the initial empty string instead.
        this.optionChoose = YmlFileUtil.getString(fileConfiguration, startPath + ".Option.Choose", "");
        this.optionList = YmlFileUtil.getStringList(fileConfiguration, startPath + ".Option.List", optionChoose);

        this.use = YmlFileUtil.getString(fileConfiguration, startPath + ".Use", "true");
        this.font = YmlFileUtil.getString(fileConfiguration, startPath + ".Font", "0");

    }

    @Override
    public void addPath(String path) {
        // Prepends, so addPath("inner") followed by addPath("outer") gives [outer, inner].
        this.path.add(0,path);
    }

    @Override
    public void setContainerModuleID(String moduleID) {
        // Replaces only the last entry, and only when there are at least two. With [outer, inner]
        // and "box" the list becomes [outer, box], while a list of zero or one entry is left as
        // is.
        if(path.size() > 1){
            path.set(path.size() - 1, moduleID);
        }
    }

    @Override
    public SelectModuleData copy() {
        // The random ID from the no-arg constructor is overwritten just below, so the copy keeps
        // the same moduleID.
        SelectModuleData moduleData = new SelectModuleData();
        moduleData.setFilePath(filePath);
        moduleData.setModuleID(moduleID);

        // A new list, so addPath or setContainerModuleID on the copy does not change this module's
        // path. The strings themselves can be shared because they are immutable.
        moduleData.setPath(new LinkedList<>(path));
        moduleData.setPosition(position);
        moduleData.setX(x);
        moduleData.setY(y);
        moduleData.setWidth(width);
        moduleData.setHeight(height);
        moduleData.setImage(image);
        moduleData.setRadius(radius);
        moduleData.setColor(color);
        moduleData.setTransparent(transparent);
        moduleData.setTextSize(textSize);
        moduleData.setTextColor(textColor);
        moduleData.setOptionImage(optionImage);
        moduleData.setOptionColor(optionColor);
        moduleData.setOptionTransparent(optionTransparent);
        moduleData.setOptionHoverColor(optionHoverColor);
        moduleData.setOptionHoverTransparent(optionHoverTransparent);
        moduleData.setOptionTextColor(optionTextColor);
        moduleData.setOptionTextHoverColor(optionTextHoverColor);
        moduleData.setOptionTextSize(optionTextSize);
        moduleData.setOptionWidth(optionWidth);
        moduleData.setOptionHeight(optionHeight);
        moduleData.setOptionDirection(optionDirection);
        moduleData.setOptionChoose(optionChoose);
        moduleData.setOptionList(new LinkedList<>(optionList));
        moduleData.setUse(use);
        moduleData.setFont(font);

        return moduleData;
    }

    @Override
    public void applyFunctionToFields(Function<String, String> function) {
        // Each setting is read, passed through the function and written back through its setter.
        // filePath, moduleID, moduleType and path are left out and never rewritten.
        setPosition(function.apply(getPosition()));
        setX(function.apply(getX()));
        setY(function.apply(getY()));
        setWidth(function.apply(getWidth()));
        setHeight(function.apply(getHeight()));
        setImage(function.apply(getImage()));
        setRadius(function.apply(getRadius()));
        setColor(function.apply(getColor()));
        setTransparent(function.apply(getTransparent()));
        setTextSize(function.apply(getTextSize()));
        setTextColor(function.apply(getTextColor()));
        setOptionImage(function.apply(getOptionImage()));
        setOptionColor(function.apply(getOptionColor()));
        setOptionTransparent(function.apply(getOptionTransparent()));
        setOptionHoverColor(function.apply(getOptionHoverColor()));
        setOptionHoverTransparent(function.apply(getOptionHoverTransparent()));
        setOptionTextColor(function.apply(getOptionTextColor()));
        setOptionTextHoverColor(function.apply(getOptionTextHoverColor()));
        setOptionTextSize(function.apply(getOptionTextSize()));
        setOptionWidth(function.apply(getOptionWidth()));
        setOptionHeight(function.apply(getOptionHeight()));
        setOptionDirection(function.apply(getOptionDirection()));
        setOptionChoose(function.apply(getOptionChoose()));
        // Rebuilt rather than edited, keeping order: with a function that replaces "{n}" by "1",
        // ["A{n}", "B"] becomes ["A1", "B"]. The result comes from Collectors.toList, so it is no
        // longer necessarily a LinkedList.
        setOptionList(optionList.stream().map(function).collect(Collectors.toList()));
        setUse(function.apply(getUse()));
        setFont(function.apply(getFont()));
    }
}
