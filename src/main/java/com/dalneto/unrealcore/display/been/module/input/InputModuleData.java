/*
 * Holds the settings of one input-box display module as raw strings, read from the YAML section at
 * a given key prefix, with a fallback default for each missing key. The loading constructor fills
 * every display field except channel, which keeps "default". The no-arg constructor keeps the
 * field initializers, and some of those differ from the loading defaults. The path list is built
 * by prepending entries, and only its last entry can later be swapped for a container ID. copy()
 * and applyFunctionToFields() let callers clone a template and then rewrite its values, for
 * example to substitute placeholders in each copy.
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
 * 输入框数据类
 */

@ToString
@Getter
@Setter
@NoArgsConstructor
public class InputModuleData implements ModuleData {

    /**
     * Set by the loading constructor to the YAML key prefix the values were read from (such as
     * "ContentList.someId"), not to a file system path.
     */
    private String filePath = "";

    /**
     * Fixed to Input for every instance; neither constructor reads it from the configuration.
     */
    private ModuleType moduleType = ModuleType.Input;

    /**
     * Ordered chain of identifiers; addPath prepends and setContainerModuleID rewrites the tail,
     * so position in the list matters.
     */
    private List<String> path = new LinkedList<>();

    /** 模块名称  **/
    private String moduleID = BeenUtil.getRandomModuleID();


    /** 显示位置  **/
    private String position = "0";
    /** X轴位置  **/
    private String x = "0";
    /** Y轴位置  **/
    private String y = "0";
    /** Width的值 **/
    private String width = "0";
    /** Height的值  **/
    private String height = "0";
    /** 背景图片 **/
    private String image = "";
    /** 背景颜色 **/
    private String color = "0xffffff";
    /** 不透明度  **/
    private String transparent = "255";

    /** 标题内容  **/
    private String title = "";
    /** 标题字体颜色  **/
    private String titleColor = "0xCDAD00";
    /** 标题字体比例大小  **/
    private String titleSize = "1";

    /** 提示内容  **/
    private String prompt = "";
    /** 提示字体颜色  **/
    private String promptColor = "0x8B7355";
    /** 提示字体比例大小  **/
    private String promptSize = "1";

    /** 输入框内容  **/
    private String text = "";
    /** 输入框字体颜色  **/
    private String textColor = "0x9370DB";
    /** 输入框字体比例大小  **/
    private String textSize = "1";
    /** 文本最大长度   **/
    private String textMaxLength = "256";

    /** 开始输入的按键 **/
    private String inputStart = "1";
    /** 结束输入的按键 **/
    private String inputEnd = "1";

    /**
     * 是否使用
     * true 为使用
     * false 为否
     */
    private String use = "true";

    /**
     * 字体配置
     */
    private String font = "";

    /**
     * 频道
     */
    private String channel = "default";

    /**
     * startPath is used as the prefix of every key, so "ContentList.box" reads
     * "ContentList.box.X", "ContentList.box.Width" and so on. When a key is missing, Width falls
     * back to "100", Height to "20", TextColor to "0xffffff" and Font to "0". The no-arg
     * constructor instead keeps "0", "0", "0x9370DB" and "". Channel is not read here and stays
     * "default", and the path list stays empty.
     */
    public InputModuleData(String moduleID, String startPath, FileConfiguration fileConfiguration){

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

        this.title = YmlFileUtil.getString(fileConfiguration, startPath+".Title", "");

        this.titleColor = YmlFileUtil.getString(fileConfiguration, startPath+".TitleColor", "0xCDAD00");

        this.titleSize = YmlFileUtil.getString(fileConfiguration, startPath+".TitleSize", "1");

        this.prompt = YmlFileUtil.getString(fileConfiguration, startPath+".Prompt", "");

        this.promptColor = YmlFileUtil.getString(fileConfiguration, startPath+".PromptColor", "0x8B7355");

        this.promptSize = YmlFileUtil.getString(fileConfiguration, startPath+".PromptSize", "1");

        this.text = YmlFileUtil.getString(fileConfiguration, startPath+".Text", "");

        this.textColor = YmlFileUtil.getString(fileConfiguration, startPath+".TextColor", "0xffffff");

        this.textSize = YmlFileUtil.getString(fileConfiguration, startPath+".TextSize", "1");

        this.textMaxLength = YmlFileUtil.getString(fileConfiguration, startPath+".TextMaxLength", "256");

        this.inputStart = YmlFileUtil.getString(fileConfiguration, startPath+".InputStart", "1");

        this.inputEnd = YmlFileUtil.getString(fileConfiguration, startPath+".InputEnd", "1");

        this.use = YmlFileUtil.getString(fileConfiguration, startPath+".Use", "true");

        this.font = YmlFileUtil.getString(fileConfiguration, startPath+".Font", "0");

    }

    /**
     * Inserts at index 0 rather than appending, so addPath("a") followed by addPath("b") yields
     * [b, a].
     */
    @Override
    public void addPath(String path) {
        this.path.add(0, path);
    }

    /**
     * Replaces only the last entry, and only when the list holds at least two entries; an empty or
     * single-entry path is left unchanged. Example: [b, a] with moduleID "c" becomes [b, c].
     */
    @Override
    public void setContainerModuleID(String moduleID) {
        if(path.size()>1){
            path.set(path.size()-1, moduleID);
        }
    }

    /**
     * Returns a new instance that carries every field, channel included, so it does not depend on
     * any constructor default.
     */
    @Override
    public InputModuleData copy(){
        InputModuleData moduleData = new InputModuleData();
        moduleData.setFilePath(filePath);
        moduleData.setModuleType(moduleType);
        moduleData.setModuleID(moduleID);
        // The path gets its own LinkedList, so addPath or setContainerModuleID on the copy leaves
        // the original's list untouched. The string fields can be shared because strings are
        // immutable.
        moduleData.setPath(new LinkedList<>(path));

        moduleData.setPosition(position);
        moduleData.setX(x);
        moduleData.setY(y);
        moduleData.setWidth(width);
        moduleData.setHeight(height);
        moduleData.setImage(image);
        moduleData.setColor(color);
        moduleData.setTransparent(transparent);
        moduleData.setTitle(title);
        moduleData.setTitleColor(titleColor);
        moduleData.setTitleSize(titleSize);
        moduleData.setPrompt(prompt);
        moduleData.setPromptColor(promptColor);
        moduleData.setPromptSize(promptSize);
        moduleData.setText(text);
        moduleData.setTextColor(textColor);
        moduleData.setTextSize(textSize);
        moduleData.setTextMaxLength(textMaxLength);
        moduleData.setInputStart(inputStart);
        moduleData.setInputEnd(inputEnd);
        moduleData.setUse(use);
        moduleData.setFont(font);
        moduleData.setChannel(channel);

        return moduleData;
    }

    /**
     * Replaces each of the 23 display values with the function's result, applied once per field in
     * the order listed. filePath, moduleType, moduleID and path are not passed through the
     * function. Example: a function replacing "{mouse_x}" with "120" would turn x = "{mouse_x}+5"
     * into "120+5".
     */
    @Override
    public void applyFunctionToFields(Function<String, String> function) {
        setPosition(function.apply(position));
        setX(function.apply(x));
        setY(function.apply(y));
        setWidth(function.apply(width));
        setHeight(function.apply(height));
        setImage(function.apply(image));
        setColor(function.apply(color));
        setTransparent(function.apply(transparent));
        setTitle(function.apply(title));
        setTitleColor(function.apply(titleColor));
        setTitleSize(function.apply(titleSize));
        setPrompt(function.apply(prompt));
        setPromptColor(function.apply(promptColor));
        setPromptSize(function.apply(promptSize));
        setText(function.apply(text));
        setTextColor(function.apply(textColor));
        setTextSize(function.apply(textSize));
        setTextMaxLength(function.apply(textMaxLength));
        setInputStart(function.apply(inputStart));
        setInputEnd(function.apply(inputEnd));
        setUse(function.apply(use));
        setFont(function.apply(font));
        setChannel(function.apply(channel));
    }
}
