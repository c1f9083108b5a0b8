/*
 * Holds the settings of a chat input module as unparsed strings, loaded from a YAML configuration
 * section. Compared with the area input module, it keeps a single text value and adds an input
 * flag and a channel name. The configuration constructor reads each setting from a key under a
 * given prefix with fixed fallbacks. No-args instances keep the field initializers, which differ
 * for width, height, text colour and input. addPath and setContainerModuleID build the path by
 * prepending and later replacing its tail, while copy and applyFunctionToFields give a duplicate
 * and an in-place rewrite.
 */
package com.dalneto.unrealcore.display.been.module.input;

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

/**
 * Lombok generates a getter and setter for every field, toString and the no-args constructor that
 * copy starts from.
 */
@Setter
@Getter
@ToString
@NoArgsConstructor
public class ChatInputModuleData implements ModuleData {

    /*
        X: 坐标
        Y: 坐标
        Width: 尺寸
        Height: 尺寸
        Image: 背景
        Color: 颜色
        Transparent: 透明度
        Text:
        TextColor:
        TextSize:
        TextMaxLength:
        InputStart:
        InputEnd:
        Input:
        Channel:

     */

    private String filePath = "";
    /**
     * Not read from the configuration. copy still carries it over explicitly, so a value changed
     * through setModuleType survives copying.
     */
    private ModuleType moduleType = ModuleType.ChatInput;
    /**
     * 路径 GuiID,ModuleID
     */
    private List<String> path = new LinkedList<>();

    /**
     * A generated ID is drawn for every instance, even the blank one inside copy. The
     * configuration constructor and copy replace it.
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
     * 规格 尺寸
     */
    private String width = "0";

    private String height = "0";
    /**
     * 背景
     */
    private String image = "";
    /**
     * 背景 RGB颜色
     */
    private String color = "0xffffff";
    /**
     * 透明度
     */
    private String transparent = "255";

    private String text = "";


    private String textColor = "0x9370DB";

    private String textSize = "1";

    private String textMaxLength = "256";

    private String inputStart = "1";

    private String inputEnd = "1";

    /**
     * Holds "true" or "false" as text. The field starts as "false", but a missing Input key makes
     * the configuration constructor store "true".
     */
    private String input = "false";

    private String font = "";

    /**
     * A missing Channel key keeps the same "default" value.
     */
    private String channel = "default";


    /**
     * filePath stores the prefix itself, so startPath "a.b" reads Width from "a.b.Width". A
     * missing Width or Height gives "100" or "20", not the field initializers of "0". A missing
     * TextColor gives "0xffffff", not "0x9370DB".
     */
    public ChatInputModuleData(String moduleID, String startPath, FileConfiguration fileConfiguration){
        this.filePath = startPath;
        this.moduleID = moduleID;
        this.position = YmlFileUtil.getString(fileConfiguration, startPath+".Position", "0");
        this.x = YmlFileUtil.getString(fileConfiguration, startPath+".X", "0");
        this.y = YmlFileUtil.getString(fileConfiguration, startPath+".Y", "0");
        this.width = YmlFileUtil.getString(fileConfiguration, startPath+".Width", "100");
        this.height = YmlFileUtil.getString(fileConfiguration, startPath+".Height", "20");
        this.image = YmlFileUtil.getString(fileConfiguration, startPath+".Image", "");
        this.color = YmlFileUtil.getString(fileConfiguration, startPath+".Color", "0xffffff");
        this.transparent = YmlFileUtil.getString(fileConfiguration, startPath+".Transparent", "255");
        this.text = YmlFileUtil.getString(fileConfiguration, startPath+".Text", "");
        this.textColor = YmlFileUtil.getString(fileConfiguration, startPath+".TextColor", "0xffffff");
        this.textSize = YmlFileUtil.getString(fileConfiguration, startPath+".TextSize", "1");
        this.textMaxLength = YmlFileUtil.getString(fileConfiguration, startPath+".TextMaxLength", "256");
        this.inputStart = YmlFileUtil.getString(fileConfiguration, startPath+".InputStart", "1");
        this.inputEnd = YmlFileUtil.getString(fileConfiguration, startPath+".InputEnd", "1");
        this.input = YmlFileUtil.getString(fileConfiguration, startPath+".Input", "true");
        this.font = YmlFileUtil.getString(fileConfiguration, startPath+".Font", "");
        this.channel = YmlFileUtil.getString(fileConfiguration, startPath+".Channel", "default");
    }


    /**
     * Prepends, so the first entry is the one added last. addPath("m") then addPath("g") gives [g,
     * m].
     */
    public void addPath(String path) {
        this.path.add(0, path);
    }
    public void setContainerModuleID(String moduleID){
        // The guard means a path with zero or one entry is never changed. [g, m] with moduleID "c"
        // becomes [g, c].
        if(path.size()>1){
            this.path.set(this.path.size() - 1, moduleID);
        }
    }

    @Override
    public ChatInputModuleData copy(){
        ChatInputModuleData moduleData = new ChatInputModuleData();
        moduleData.setFilePath(this.filePath);
        moduleData.setModuleType(this.moduleType);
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
        moduleData.setText(this.text);
        moduleData.setTextColor(this.textColor);
        moduleData.setTextSize(this.textSize);
        moduleData.setTextMaxLength(this.textMaxLength);
        moduleData.setInputStart(this.inputStart);
        moduleData.setInputEnd(this.inputEnd);
        moduleData.setInput(this.input);
        moduleData.setFont(this.font);
        moduleData.setChannel(this.channel);
        return moduleData;
    }

    @Override
    public void applyFunctionToFields(Function<String, String> function) {
        // 对每个字段使用传入的 Function 进行处理
        this.setPosition(function.apply(this.position));
        this.setX(function.apply(this.x));
        this.setY(function.apply(this.y));
        this.setWidth(function.apply(this.width));
        this.setHeight(function.apply(this.height));
        this.setImage(function.apply(this.image));
        this.setColor(function.apply(this.color));
        this.setTransparent(function.apply(this.transparent));
        this.setText(function.apply(this.text));
        this.setTextColor(function.apply(this.textColor));
        this.setTextSize(function.apply(this.textSize));
        this.setTextMaxLength(function.apply(this.textMaxLength));
        this.setInputStart(function.apply(this.inputStart));
        this.setInputEnd(function.apply(this.inputEnd));
        this.setInput(function.apply(this.input));
        this.setFont(function.apply(this.font));
        this.setChannel(function.apply(this.channel));
    }

}
