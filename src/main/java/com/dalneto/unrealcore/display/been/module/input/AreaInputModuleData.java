/*
 * Holds the settings of an area input module as unparsed strings, read from a YAML configuration
 * section. The configuration constructor fills each setting from a key under a given prefix and
 * uses a fixed fallback when the key is absent. Instances from the no-args constructor, which copy
 * also uses, keep the field initializer values instead. The path list is built by prepending
 * entries with addPath, and setContainerModuleID can later swap its last entry. copy returns an
 * instance with its own path and text lists, and applyFunctionToFields rewrites the setting
 * strings in place through one function.
 */
package com.dalneto.unrealcore.display.been.module.input;

import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.display.been.BeenUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Lombok generates a getter and setter for every field, toString and the no-args constructor. The
 * generated setText(List) sits beside the index-based setText(int, String) below.
 */
@Setter
@Getter
@ToString
@NoArgsConstructor
public class AreaInputModuleData implements ModuleData {

    /*
        Position: 位置
        X: 坐标
        Y: 坐标
        Width: 尺寸宽度
        Height: 尺寸长度
        Image: 背景
        Color: 颜色
        Transparent: 透明度
        Text: 默认文本内容
        TextColor: 默认文本字体颜色
        TextSize: 默认文本字体大小
        TextMaxLength: 最大长度
        InputStart: 开始输入操作
        InputEnd: 结束输入操作
        Use: 模块使用
        Font: 文本字体
     */

    private String filePath = "";

    /**
     * Never read from the configuration and not set in copy, so every instance of this class
     * reports AreaInput.
     */
    private ModuleType moduleType = ModuleType.AreaInput;
    /**
     * 路径 GuiID,ModuleID
     */
    private List<String> path = new LinkedList<>();

    /**
     * Every instance draws a generated ID at construction, including the blank one built inside
     * copy. The configuration constructor and copy then overwrite it.
     */
    private String moduleID = BeenUtil.getRandomModuleID();
    /**
     * 规则 确定层次
     */
    private String position = "0";
    /**
     * 规则 确定坐标偏移X
     */
    private String x = "0";
    /**
     * 规则 确定坐标偏移y
     */
    private String y = "0";
    /**
     * 背景
     */
    private String image = "";

    private String width = "60";

    private String height = "100";
    /**
     * 背景 RGB颜色
     */
    private String color = "0xeb0505";
    /**
     * 透明度
     */
    private String transparent = "255";

    private List<String> text =new ArrayList<>();


    private String textColor = "000000";

    private String textSize = "1";

    private String textMaxLength = "256";

    private String inputStart = "1";

    private String inputEnd = "1";

    private String use = "true";

    private String font = "";


    /**
     * filePath keeps startPath, the key prefix, so with startPath "a.b" the X value comes from
     * "a.b.X". The fallbacks here are not all the field initializers: Color falls back to
     * "0xffffff", TextColor to "0xffffff" and Font to "0". path is left empty.
     */
    public AreaInputModuleData(String moduleID, String startPath, FileConfiguration fileConfiguration){
        this.filePath = startPath;
        this.moduleID = moduleID;
        this.position = YmlFileUtil.getString(fileConfiguration, startPath+".Position", "0");
        this.x = YmlFileUtil.getString(fileConfiguration, startPath+".X", "0");
        this.y = YmlFileUtil.getString(fileConfiguration, startPath+".Y", "0");
        this.color = YmlFileUtil.getString(fileConfiguration, startPath+".Color", "0xffffff");
        this.transparent = YmlFileUtil.getString(fileConfiguration, startPath+".Transparent", "255");
        this.image = YmlFileUtil.getString(fileConfiguration, startPath+".Image", "");
        this.width = YmlFileUtil.getString(fileConfiguration, startPath+".Width", "60");
        this.height = YmlFileUtil.getString(fileConfiguration, startPath+".Height", "100");
        this.text = YmlFileUtil.getStringList(fileConfiguration, startPath+".Text", "");
        this.textColor = YmlFileUtil.getString(fileConfiguration, startPath+".TextColor", "0xffffff");
        this.textSize = YmlFileUtil.getString(fileConfiguration, startPath+".TextSize", "1");
        this.textMaxLength = YmlFileUtil.getString(fileConfiguration, startPath+".TextMaxLength", "256");
        this.inputStart = YmlFileUtil.getString(fileConfiguration, startPath+".InputStart", "1");
        this.inputEnd = YmlFileUtil.getString(fileConfiguration, startPath+".InputEnd", "1");
        this.use = YmlFileUtil.getString(fileConfiguration, startPath+".Use", "true");
        this.font = YmlFileUtil.getString(fileConfiguration, startPath+".Font", "0");
    }

    /**
     * The index must lie in 0..size-1, or List.set throws IndexOutOfBoundsException. The list
     * itself is changed, so anyone holding a reference to it sees the new line.
     */
    public void setText(int i, String newText){
        this.text.set(i, newText);
    }

    /**
     * Inserts at the front, so entries end up in reverse order of the calls. addPath("m") then
     * addPath("g") gives [g, m].
     */
    public void addPath(String path) {
        this.path.add(0, path);
    }
    public void setContainerModuleID(String moduleID){
        // With fewer than two entries nothing changes. With [g, m] and moduleID "c", the path
        // becomes [g, c].
        if(path.size()>1){
            this.path.set(this.path.size() - 1, moduleID);
        }
    }

    @Override
    public AreaInputModuleData copy(){
        AreaInputModuleData moduleData = new AreaInputModuleData();
        moduleData.setFilePath(this.filePath);
        moduleData.setModuleID(this.moduleID);
        moduleData.setPath(new LinkedList<>(this.path));
        moduleData.setPosition(this.position);
        moduleData.setX(this.x);
        moduleData.setY(this.y);
        moduleData.setWidth(this.width);
        moduleData.setHeight(this.height);
        moduleData.setImage(this.image);
        moduleData.setColor(this.color);
        moduleData.setTransparent(this.transparent);
        moduleData.setText(new LinkedList<>(this.text));
        moduleData.setTextColor(this.textColor);
        moduleData.setTextSize(this.textSize);
        moduleData.setTextMaxLength(this.textMaxLength);
        moduleData.setInputStart(this.inputStart);
        moduleData.setInputEnd(this.inputEnd);
        moduleData.setUse(this.use);
        moduleData.setFont(this.font);
        return moduleData;
    }
    @Override
    public void applyFunctionToFields(Function<String, String> function) {
        // 对每个字段使用传入的 Function 进行处理
        this.setPosition(function.apply(this.getPosition()));
        this.setX(function.apply(this.getX()));
        this.setY(function.apply(this.getY()));
        this.setImage(function.apply(this.getImage()));
        this.setWidth(function.apply(this.getWidth()));
        this.setHeight(function.apply(this.getHeight()));
        this.setColor(function.apply(this.getColor()));
        this.setTransparent(function.apply(this.getTransparent()));

        // 对 text 列表进行处理
        List<String> newText = new ArrayList<>();
        for (String text : this.getText()) {
            newText.add(function.apply(text));
        }
        this.setText(newText);

        this.setTextColor(function.apply(this.getTextColor()));
        this.setTextSize(function.apply(this.getTextSize()));
        this.setTextMaxLength(function.apply(this.getTextMaxLength()));
        this.setInputStart(function.apply(this.getInputStart()));
        this.setInputEnd(function.apply(this.getInputEnd()));
        this.setUse(function.apply(this.getUse()));
        this.setFont(function.apply(this.getFont()));
    }

}
