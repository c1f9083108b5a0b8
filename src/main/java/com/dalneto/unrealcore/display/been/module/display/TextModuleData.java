/*
 * Holds the settings of one text display module, including a list of text lines, read from a YAML
 * section or set through setters. Index-based helpers let callers read, replace or insert lines
 * without going past the end of the list. The path, container-ID, function-rewrite and copy
 * methods follow the same pattern as the other module types.
 */
package com.dalneto.unrealcore.display.been.module.display;

import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.display.been.BeenUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.ArrayList;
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
public class TextModuleData implements ModuleData {

    private String filePath = "";

    private ModuleType moduleType = ModuleType.Text;

    private List<String> path = new LinkedList<>();

    private String moduleID = BeenUtil.getRandomModuleID();

    private String position = "0";

    private String x = "0";

    private String y = "0";

    /**
     * Each entry is one text line. A loaded instance holds whatever list the loading constructor
     * was given.
     */
    private List<String> text = new ArrayList<>();

    private String textColor = "ffffff";

    private String textSize = "1";

    private String space = "10";

    private String width = "0";

    private String font = "";

    /**
     * An index at or past the end is ignored rather than growing the list.
     */
    public void setText(int i, String newText){
        if (i >= text.size()){
            return;
        }
        text.set(i,newText);
    }

    public void addText(String addText){
        text.add(addText);
    }

    /**
     * Inserts only before an existing line. An index equal to the size is ignored, so appending
     * needs the single-argument addText.
     */
    public void addText(int i, String addText){
        if (i >= text.size()){
            return;
        }
        text.add(i, addText);
    }

    public String getText(int i){
        // Reading past the end returns an empty string instead of throwing.
        if (i >= text.size()){
            return "";
        }
        return text.get(i);
    }

    /**
     * Reads each value from startPath plus a dot and a key, such as "title.TextSize". Font is read
     * with "0" as its third argument, while a no-arg instance keeps "".
     */
    public TextModuleData(String startPath, FileConfiguration fileConfiguration){
        filePath = startPath;
        position = YmlFileUtil.getString(fileConfiguration, startPath + ".Position", "0");
        x = YmlFileUtil.getString(fileConfiguration, startPath + ".X", "0");
        y = YmlFileUtil.getString(fileConfiguration, startPath + ".Y", "0");
        text = YmlFileUtil.getStringList(fileConfiguration, startPath + ".Text", "");
        textColor = YmlFileUtil.getString(fileConfiguration, startPath + ".TextColor","ffffff");
        textSize = YmlFileUtil.getString(fileConfiguration,startPath + ".TextSize","1");
        space = YmlFileUtil.getString(fileConfiguration,startPath + ".Space","10");
        width = YmlFileUtil.getString(fileConfiguration,startPath + ".Width","0");
        font = YmlFileUtil.getString(fileConfiguration,startPath + ".Font","0");
    }

    public TextModuleData(String moduleID, String startPath, FileConfiguration fileConfiguration){
        this(startPath, fileConfiguration);
        this.moduleID = moduleID;
    }

    @Override
    public void addPath(String path) {
        // Prepending gives reverse call order: "a" then "b" yields [b, a].
        this.path.add(0, path);
    }

    @Override
    public void setContainerModuleID(String moduleID) {
        // Only the last entry of a path with at least two entries is replaced. Shorter paths stay
        // unchanged.
        if(path.size()>1){
            path.set(path.size()-1, moduleID);
        }
    }

    @Override
    public TextModuleData copy() {
        TextModuleData moduleData = new TextModuleData();
        moduleData.setFilePath(this.filePath);
        moduleData.setModuleID(this.moduleID);
        moduleData.setPath(new LinkedList<>(this.path));
        moduleData.setPosition(this.position);
        moduleData.setX(this.x);
        moduleData.setY(this.y);
        moduleData.setText(new LinkedList<>(this.text));
        moduleData.setTextColor(this.textColor);
        moduleData.setTextSize(this.textSize);
        moduleData.setSpace(this.space);
        moduleData.setWidth(this.width);
        moduleData.setFont(this.font);
        return moduleData;
    }

    @Override
    public void applyFunctionToFields(Function<String, String> function) {
        setPosition(function.apply(getPosition()));
        setX(function.apply(getX()));
        setY(function.apply(getY()));
        // Builds a new list instead of changing lines in place. A list obtained earlier through
        // getText() therefore keeps the old values.
        List<String> newText = new ArrayList<>();
        for (String oldText:getText()){
            newText.add(function.apply(oldText));
        }
        setText(newText);
        setTextColor(function.apply(getTextColor()));
        setTextSize(function.apply(getTextSize()));
        setSpace(function.apply(getSpace()));
        setWidth(function.apply(getWidth()));
        setFont(function.apply(getFont()));
    }

    /**
     * Leaves all fields at their initializers, with an empty text list, for copy to fill in.
     */
    public TextModuleData(){

    }

}
