/*
 * Mirrors TooltipData, but stores each module as a JSON string produced by ObjectUtil.toJson
 * instead of as a ModuleData object. Background fields are copied across unchanged, and module IDs
 * keep the source map's iteration order.
 */
package com.dalneto.unrealcore.display.been.tooltip;

import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 模块数据以JSON字符串保存的提示框数据
 */
@Getter
@Setter
@NoArgsConstructor
public class TooltipDataString {

    /**
     * 提示框名称
     */
    private String tooltipName = "Default";

    /** 显示位置  **/
    private String position = "0";
    /**
     * 背景X坐标
     */
    private String x = "0";
    /**
     * 背景Y坐标
     */
    private String y = "0";

    /**
     * 背景宽度
     */
    private String width = "0";
    /**
     * 背景高度
     */
    private String height = "0";
    /**
     * 背景最短高度
     */
    private String minHeight = "0";

    /** 背景图片 **/
    private String image = "";

    /**
     * 背景颜色
     */
    private String color = "0xFFFFFF";

    /** 不透明度  **/
    private String transparent = "255";
    /**
     * YML配置的数据
     */
    private Map<String, String> moduleDataMap = new LinkedHashMap<>();

    /**
     * The name comes from the argument, not from tooltipData.getTooltipName(), so a caller can
     * register the same loaded data under a different name.
     */
    public TooltipDataString(String tooltipName, TooltipData tooltipData){
        this.tooltipName = tooltipName;
        this.position = tooltipData.getPosition();
        this.x = tooltipData.getX();
        this.y = tooltipData.getY();
        this.width = tooltipData.getWidth();
        this.height = tooltipData.getHeight();
        this.minHeight = tooltipData.getMinHeight();
        this.image = tooltipData.getImage();
        this.color = tooltipData.getColor();
        this.transparent = tooltipData.getTransparent();
        // The method reference resolves to the ModuleData overload, so every module is serialized
        // at construction time. Later changes to the source modules are not reflected here.
        tooltipData.getModuleDataMap().forEach(this::addModule);
    }

    public void addModule(String id, ModuleData moduleData){
        moduleDataMap.put(id, ObjectUtil.toJson(moduleData));
    }

    /**
     * Stores the string exactly as given, so module data that is already serialized can be added
     * without converting it again.
     */
    public void addModule(String id, String moduleData){
        moduleDataMap.put(id, moduleData);
    }

}
