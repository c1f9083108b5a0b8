/*
 * Holds the settings of one progress-bar display module as strings, either read from a YAML
 * section or set through the Lombok setters. The two loading constructors read keys such as X,
 * Width, Image and Progress under a start path. After loading, callers can prepend path entries,
 * swap the last entry for a container ID, rewrite every display value with one function, and take
 * a copy whose path list is separate.
 */
package com.dalneto.unrealcore.display.been.module.display;

import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.display.been.BeenUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

@Getter
@Setter
@ToString
public class ProgressModuleData implements ModuleData {


    private String filePath = "";

    private ModuleType moduleType = ModuleType.Progress;

    private List<String> path = new LinkedList<>();

    /**
     * Every new instance draws a random ID, including the one copy builds. The second loading
     * constructor and copy then overwrite it.
     */
    private String moduleID = BeenUtil.getRandomModuleID();

    /**
     * Numbers and colours are kept as text, such as "0xFFFFFF" or "255", so a single String
     * function can rewrite all of them in applyFunctionToFields.
     */
    private String position = "0";

    private String x = "0";

    private String y = "0";

    private String width = "22";

    private String height = "12";

    private String image = "";

    private String color = "0xFFFFFF";

    private String transparent = "255";

    private String margin = "0";

    private String progressImage = "";

    private String progressColor = "0xFFFFFF";

    private String progressTransparent = "255";

    private String progress = "0";

    /**
     * Reads each value from startPath plus a dot and a key. For example, startPath "bar" reads
     * "bar.Width". Each third argument matches that field's initializer, and moduleID keeps its
     * random value.
     */
    public ProgressModuleData(String startPath, FileConfiguration fileConfiguration){
        filePath = startPath;
        x = YmlFileUtil.getString(fileConfiguration, startPath + ".X", "0");
        y = YmlFileUtil.getString(fileConfiguration, startPath + ".Y", "0");
        position = YmlFileUtil.getString(fileConfiguration, startPath + ".Position", "0");
        width = YmlFileUtil.getString(fileConfiguration, startPath + ".Width", "22");
        height = YmlFileUtil.getString(fileConfiguration, startPath + ".Height", "12");
        image = YmlFileUtil.getString(fileConfiguration, startPath + ".Image", "");
        color = YmlFileUtil.getString(fileConfiguration, startPath + ".Color", "0xFFFFFF");
        transparent = YmlFileUtil.getString(fileConfiguration, startPath + ".Transparent", "255");
        margin = YmlFileUtil.getString(fileConfiguration, startPath + ".Margin","0");
        progressImage = YmlFileUtil.getString(fileConfiguration, startPath + ".ProgressImage", "");
        progressColor = YmlFileUtil.getString(fileConfiguration, startPath + ".ProgressColor", "0xFFFFFF");
        progressTransparent = YmlFileUtil.getString(fileConfiguration, startPath + ".ProgressTransparent", "255");
        progress = YmlFileUtil.getString(fileConfiguration,startPath + ".Progress", "0");
    }

    public ProgressModuleData(String moduleID, String startPath,  FileConfiguration fileConfiguration){
        // The loading constructor runs first, so the given ID replaces the random one only after
        // every value has been read.
        this(startPath, fileConfiguration);
        this.moduleID = moduleID;
    }

    @Override
    public void addPath(String path) {
        // Inserting at index 0 stores entries in reverse call order: addPath("a") followed by
        // addPath("b") gives [b, a].
        this.path.add(0, path);
    }

    @Override
    public void setContainerModuleID(String moduleID) {
        // Only a path with two or more entries changes. For example, [b, a] with ID "m" becomes
        // [b, m], while an empty or single-entry path stays as it is.
        if(path.size()>1){
            path.set(path.size()-1, moduleID);
        }
    }

    @Override
    public void applyFunctionToFields(Function<String, String> function) {
        // Each display value passes through the function in turn. filePath, moduleID, path and
        // moduleType are left unchanged.
        setPosition(function.apply(getPosition()));
        setX(function.apply(getX()));
        setY(function.apply(getY()));
        setWidth(function.apply(getWidth()));
        setHeight(function.apply(getHeight()));
        setImage(function.apply(getImage()));
        setColor(function.apply(getColor()));
        setTransparent(function.apply(getTransparent()));
        setMargin(function.apply(getMargin()));
        setProgressImage(function.apply(getProgressImage()));
        setProgressColor(function.apply(getProgressColor()));
        setProgressTransparent(function.apply(getProgressTransparent()));
        setProgress(function.apply(getProgress()));
    }

    @Override
    public ProgressModuleData copy() {
        // The no-arg constructor leaves moduleType at Progress, so copy does not set it.
        ProgressModuleData moduleData = new ProgressModuleData();
        moduleData.setFilePath(this.filePath);
        moduleData.setModuleID(this.moduleID);
        // A new list keeps later addPath or setContainerModuleID calls on one object from reaching
        // the other.
        moduleData.setPath(new LinkedList<>(this.path));
        moduleData.setPosition(this.position);
        moduleData.setX(this.x);
        moduleData.setY(this.y);
        moduleData.setWidth(this.width);
        moduleData.setHeight(this.height);
        moduleData.setImage(this.image);
        moduleData.setColor(this.color);
        moduleData.setTransparent(this.transparent);
        moduleData.setMargin(this.margin);
        moduleData.setProgressImage(this.progressImage);
        moduleData.setProgressColor(this.progressColor);
        moduleData.setProgressTransparent(this.progressTransparent);
        moduleData.setProgress(this.progress);
        return moduleData;
    }

    /**
     * Leaves every field at its initializer value, with an empty path and a fresh random ID, for
     * copy to fill in.
     */
    public ProgressModuleData(){

    }

}
