/*
 * Builds a tooltip definition from a YAML configuration. It reads the background settings under
 * "Tooltip" and one module per child key of "ContentList", choosing the module class from that
 * child's Type value. Background values stay unevaluated strings, and the defaults refer to
 * placeholders such as {mouse_x} and {tooltip_h}. Modules are kept in a LinkedHashMap keyed by
 * their ID, so iteration follows configuration order.
 */
package com.dalneto.unrealcore.display.been.tooltip;

import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.display.ImageModuleData;
import com.dalneto.unrealcore.display.been.module.display.ItemModuleData;
import com.dalneto.unrealcore.display.been.module.display.TextModuleData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * 用于保存YML数据的对象
 */
@Getter
@Setter
@NoArgsConstructor
public class TooltipData {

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
    private Map<String, ModuleData> moduleDataMap = new LinkedHashMap<>();

    /**
     * 构造器，从YML文件初始化数据
     * @param fileConfiguration YML文件
     */
    public TooltipData(FileConfiguration fileConfiguration){

        // These loading defaults differ from the field initializers. With no Tooltip section, the
        // tooltip sits at "{mouse_x}+10" / "{mouse_y}-{tooltip_h}-40" and is 60 wide, with a
        // minimum height of 80, colour 0x000000 and transparency 200.
        this.position = YmlFileUtil.getString(fileConfiguration, "Tooltip.Position", "0");

        this.x = YmlFileUtil.getString(fileConfiguration, "Tooltip.X", "{mouse_x}+10");

        this.y = YmlFileUtil.getString(fileConfiguration, "Tooltip.Y", "{mouse_y}-{tooltip_h}-40");

        this.width = YmlFileUtil.getString(fileConfiguration, "Tooltip.Width", "60");

        this.height = YmlFileUtil.getString(fileConfiguration, "Tooltip.Height", "{tooltip_h}");

        this.minHeight = YmlFileUtil.getString(fileConfiguration, "Tooltip.MinHeight", "80");

        this.image = YmlFileUtil.getString(fileConfiguration, "Tooltip.Image", "");

        this.color = YmlFileUtil.getString(fileConfiguration, "Tooltip.Color", "0x000000");

        this.transparent = YmlFileUtil.getString(fileConfiguration, "Tooltip.Transparent", "200");

        List<String> keyList = YmlFileUtil.sectionList(fileConfiguration, "ContentList");

        keyList.forEach(moduleID -> {
            // Read straight from the configuration, so a child with no Type yields null and is
            // skipped by the next line.
            String type = fileConfiguration.getString("ContentList."+moduleID+".Type");
            if(type == null){ return; }
            // The match is exact and case-sensitive, and only "Item", "Image" and "Text" build
            // modules. Any other value, including "Input", produces no entry and no error.
            switch (type){
                case "Item" -> {
                    ItemModuleData itemModuleData = new ItemModuleData(moduleID, "ContentList."+moduleID, fileConfiguration);
                    addModule(moduleID, itemModuleData);
                }
                case "Image" -> {
                    ImageModuleData imageModuleData = new ImageModuleData(moduleID, "ContentList."+moduleID, fileConfiguration);
                    addModule(moduleID, imageModuleData);
                }
                case "Text" -> {
                    TextModuleData textModuleData = new TextModuleData(moduleID, "ContentList."+moduleID, fileConfiguration);
                    addModule(moduleID, textModuleData);
                }
            }
        });

    }

    /**
     * put() replaces any module already stored under the same ID while keeping that key's original
     * position in insertion order.
     */
    public void addModule(String id, ModuleData moduleData){
        moduleDataMap.put(id, moduleData);
    }

}
