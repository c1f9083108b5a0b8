/*
 * Holds the settings of one chat display module, including its channel and font, as unparsed
 * strings read from a YAML section. The two-argument constructor reads every key under the start
 * path and keeps the generated ID. The three-argument one delegates to it and then sets the given
 * ID. Path handling, copy and applyFunctionToFields work as in the button module, except that
 * position is also transformed.
 */
package com.dalneto.unrealcore.display.been.module.control;

import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.display.been.BeenUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class ChatDisplayModuleData implements ModuleData {
    /**
     * 檔案位置
     */
    private String filePath = "";

    private ModuleType moduleType = ModuleType.ChatDisplay;

    private List<String> path = new LinkedList<>();

    //模組ID
    private String moduleID  = BeenUtil.getRandomModuleID();

    /**
     * These initial values last only in instances from the no-arg constructor; the configuration
     * constructor uses its own fallbacks, for example 150 and 100 for width and height instead of
     * 0.
     */
    private String position = "0";

    private String x = "0";

    private String y = "0";

    private String width = "0";

    private String height = "0";

    private String image = "";

    private String color = "0xffffff";

    private String transparent = "255";

    //頻道
    private String channel = "default";

    //字形
    private String font = "";

    /**
     * Leaves moduleID at the value from the field initializer, so each instance built this way
     * keeps whatever BeenUtil.getRandomModuleID returned.
     */
    public ChatDisplayModuleData(String startPath, FileConfiguration fileConfiguration){
        this.filePath = startPath;

        this.position = YmlFileUtil.getString(fileConfiguration, startPath+".Position", "0");

        this.x = YmlFileUtil.getString(fileConfiguration, startPath+".X", "0");

        this.y = YmlFileUtil.getString(fileConfiguration, startPath+".Y", "0");

        this.width = YmlFileUtil.getString(fileConfiguration, startPath+".Width", "150");

        this.height = YmlFileUtil.getString(fileConfiguration, startPath+".Height", "100");

        this.image = YmlFileUtil.getString(fileConfiguration, startPath+".Image", "");

        this.color = YmlFileUtil.getString(fileConfiguration, startPath+".Color", "0xFFFFFF");

        this.transparent = YmlFileUtil.getString(fileConfiguration, startPath+".Transparent", "255");

        this.channel = YmlFileUtil.getString(fileConfiguration, startPath+".Channel", "default");

        this.font = YmlFileUtil.getString(fileConfiguration, startPath+".Font", "0");

    }

    public ChatDisplayModuleData(String moduleID, String startPath, FileConfiguration fileConfiguration){
        // The delegated constructor runs first, so the given ID replaces the generated one only
        // after all keys are read.
        this(startPath, fileConfiguration);
        this.moduleID = moduleID;
    }

    @Override
    public void addPath(String path) {
        // The parameter shadows the field, so this.path is needed to reach the list; each call
        // inserts at the front.
        this.path.add(0,path);
    }

    /**
     * Replaces only the last entry when the path has at least two.
     */
    @Override
    public void setContainerModuleID(String moduleID){
        // For example, [a] stays [a], while [a, b] with "c" becomes [a, c].
        if(path.size() > 1){
            this.path.set(path.size()-1, moduleID);
        }
    }

    @Override
    public ChatDisplayModuleData copy(){
        ChatDisplayModuleData moduleData = new ChatDisplayModuleData();
        moduleData.setFilePath(this.filePath);
        moduleData.setModuleID(this.moduleID);
        // A new list keeps the copy's path apart from this one; moduleType is not copied and stays
        // ChatDisplay from its initializer.
        moduleData.setPath(new LinkedList<>(this.path));
        moduleData.setPosition(this.position);
        moduleData.setX(this.x);
        moduleData.setY(this.y);
        moduleData.setWidth(this.width);
        moduleData.setHeight(this.height);
        moduleData.setImage(this.image);
        moduleData.setColor(this.color);
        moduleData.setTransparent(this.transparent);
        moduleData.setChannel(this.channel);
        moduleData.setFont(this.font);
        return moduleData;
    }

    @Override
    public void applyFunctionToFields(Function<String, String> function){
        // Unlike the button module, this also passes position through the function; filePath,
        // moduleID, path and moduleType are untouched.
        this.setPosition(function.apply(this.getPosition()));
        this.setX(function.apply(this.getX()));
        this.setY(function.apply(this.getY()));
        this.setWidth(function.apply(this.getWidth()));
        this.setHeight(function.apply(this.getHeight()));
        this.setImage(function.apply(this.getImage()));
        this.setColor(function.apply(this.getColor()));
        this.setTransparent(function.apply(this.getTransparent()));
        this.setChannel(function.apply(this.getChannel()));
        this.setFont(function.apply(this.getFont()));
    }

}
