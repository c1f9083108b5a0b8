/*
 * Holds the settings of one button module, read from a YAML section and kept as unparsed strings.
 * The configuration constructor fills each field from its key under the start path, with a
 * fallback for each key. The path list is a chain of IDs: addPath adds to its front and
 * setContainerModuleID rewrites its end. copy returns a duplicate with its own path list, and
 * applyFunctionToFields rewrites most values in place.
 */
package com.dalneto.unrealcore.display.been.module.control;

import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.display.been.BeenUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.io.Serializable;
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
public class ButtonModuleData implements ModuleData, Serializable {
    /**
     * 檔案位置
      */
    private String filePath = "";

    private ModuleType moduleType = ModuleType.Button;

    /**
     * Each addPath call inserts at the front, so the earliest ID added ends up last.
     */
    private List<String> path = new LinkedList<>();

    /**
     * 模組ID
     */
    private String moduleID = BeenUtil.getRandomModuleID();

    /**
     * These initial values hold only for instances made by the no-arg constructor, which copy
     * uses. The configuration constructor replaces every one, sometimes with a different fallback,
     * such as 0xFFFFFF for color where the field starts as ffffff.
     */
    private String position = "0";

    private String x = "0";

    private String y = "0";

    private String width = "22";

    private String height = "12";

    private String image = "";

    private String color = "ffffff";

    private String transparent = "255";

    private String hoverImage = "";

    private String hoverColor = "006800";

    private String hoverTransparent = "255";

    private String clickImage = "";

    private String clickColor = "000068";

    private String clickTransparent = "255";

    private String text = "";

    private String textColor = "0xffffff";

    private String textSize = "1";

    private String use = "true";

    //字形
    private String font = "";

    /**
     * startPath is the prefix for every key, so a section named Play is read from Play.X,
     * Play.Width and so on, and any missing key takes the fallback given in its call.
     */
    public ButtonModuleData(String moduleID, String startPath, FileConfiguration fileConfiguration){
        this.filePath = startPath;

        this.moduleID = moduleID;

        this.position = YmlFileUtil.getString(fileConfiguration, startPath+".Position", "0");

        this.x = YmlFileUtil.getString(fileConfiguration, startPath+".X", "0");

        this.y = YmlFileUtil.getString(fileConfiguration, startPath+".Y", "0");

        this.width = YmlFileUtil.getString(fileConfiguration, startPath+".Width", "22");

        this.height = YmlFileUtil.getString(fileConfiguration, startPath+".Height", "12");

        this.image = YmlFileUtil.getString(fileConfiguration, startPath+".Image", "");

        this.color = YmlFileUtil.getString(fileConfiguration, startPath+".Color", "0xFFFFFF");

        this.transparent = YmlFileUtil.getString(fileConfiguration, startPath+".Transparent", "255");

        // Image is read first because the hover and click images fall back to it; a section that
        // sets only Image gets that value in all three image fields.
        this.hoverImage = YmlFileUtil.getString(fileConfiguration, startPath+".HoverImage", image);

        this.hoverColor = YmlFileUtil.getString(fileConfiguration, startPath+".HoverColor", "0xFFFFFF");

        this.hoverTransparent = YmlFileUtil.getString(fileConfiguration, startPath+".HoverTransparent", "255");

        this.clickImage = YmlFileUtil.getString(fileConfiguration, startPath+".ClickImage", image);

        this.clickColor = YmlFileUtil.getString(fileConfiguration, startPath+".ClickColor", "0xFFFFFF");

        this.clickTransparent = YmlFileUtil.getString(fileConfiguration, startPath+".ClickTransparent", "255");

        this.text = YmlFileUtil.getString(fileConfiguration, startPath+".Text", "");

        this.textColor = YmlFileUtil.getString(fileConfiguration, startPath+".TextColor", "0x000000");

        this.textSize = YmlFileUtil.getString(fileConfiguration, startPath+".TextSize", "1");

        this.use = YmlFileUtil.getString(fileConfiguration, startPath+".Use", "true");
        //字形
        this.font = YmlFileUtil.getString(fileConfiguration, startPath+".Font", "0");
    }

    @Override
    public void addPath(String moduleID){
        // Prepending builds the chain back to front: addPath("a") and then addPath("b") give [b,
        // a].
        this.path.add(0, moduleID);
    }

    @Override
    public void setContainerModuleID(String moduleID){
        // Needs at least two entries, so a single-entry path is never rewritten; [b, a] with "c"
        // becomes [b, c].
        if(path.size() > 1){
            this.path.set(path.size()-1, moduleID);
        }
    }

    @Override
    public ButtonModuleData copy(){
        // The no-arg constructor runs the random ID initializer, but the setters below replace it
        // so the copy keeps this module's ID; moduleType is not set and stays at its Button
        // default.
        ButtonModuleData moduleData = new ButtonModuleData();
        moduleData.setFilePath(this.filePath);
        moduleData.setModuleID(this.moduleID);
        // A new list, so later addPath or setContainerModuleID calls on either object leave the
        // other's path unchanged; the string fields can be shared because strings are immutable.
        moduleData.setPath(new LinkedList<>(this.path));
        moduleData.setPosition(this.position);
        moduleData.setX(this.x);
        moduleData.setY(this.y);
        moduleData.setWidth(this.width);
        moduleData.setHeight(this.height);
        moduleData.setImage(this.image);
        moduleData.setColor(this.color);
        moduleData.setTransparent(this.transparent);
        moduleData.setHoverImage(this.hoverImage);
        moduleData.setHoverColor(this.hoverColor);
        moduleData.setHoverTransparent(this.hoverTransparent);
        moduleData.setClickImage(this.clickImage);
        moduleData.setClickColor(this.clickColor);
        moduleData.setClickTransparent(this.clickTransparent);
        moduleData.setText(this.text);
        moduleData.setTextColor(this.textColor);
        moduleData.setTextSize(this.textSize);
        moduleData.setUse(this.use);
        moduleData.setFont(this.font);
        return moduleData;
    }

    @Override
    public void applyFunctionToFields(Function<String, String> function){
        // Runs the function over every value field from X to Font in this order; position,
        // filePath, moduleID, path and moduleType are left as they are. The function must accept
        // any stored value, including empty strings such as the default image.
        this.setX(function.apply(this.getX()));
        this.setY(function.apply(this.getY()));
        this.setWidth(function.apply(this.getWidth()));
        this.setHeight(function.apply(this.getHeight()));
        this.setImage(function.apply(this.getImage()));
        this.setColor(function.apply(this.getColor()));
        this.setTransparent(function.apply(this.getTransparent()));
        this.setHoverImage(function.apply(this.getHoverImage()));
        this.setHoverColor(function.apply(this.getHoverColor()));
        this.setHoverTransparent(function.apply(this.getHoverTransparent()));
        this.setClickImage(function.apply(this.getClickImage()));
        this.setClickColor(function.apply(this.getClickColor()));
        this.setClickTransparent(function.apply(this.getClickTransparent()));
        this.setText(function.apply(this.getText()));
        this.setTextColor(function.apply(this.getTextColor()));
        this.setTextSize(function.apply(this.getTextSize()));
        this.setUse(function.apply(this.getUse()));
        this.setFont(function.apply(this.getFont()));
    }

}
