package com.dalneto.unrealcore.display.been.gui;

import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.control.ContainerModuleData;
import com.dalneto.unrealcore.display.been.module.control.ContainerModuleDataStaring;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * 模組數據以JSON字符串保存的主GUI數據，作為GUI:Open發送
 * 與MainGUIData同步修改
 */
@Getter
@Setter
public class MainGUIDataString {

    /**
     * GUI名稱
     */
    private String moduleID = "";

    /** 顯示位置  **/
    private String position = "0";
    /**
     * 背景X坐標
     */
    private String x = "0";
    /**
     * 背景Y坐標
     */
    private String y = "0";

    /**
     * 背景寬度
     */
    private String width = "200";
    /**
     * 背景高度
     */
    private String height = "150";

    /** 背景圖片 **/
    private String image = "";

    /**
     * 背景顏色
     */
    private String color = "0xffffff";

    /** 不透明度  **/
    private String transparent = "255";

    /**
     * 是否顯示遮罩
     */
    private String mask = "false";

    /**
     * 使用的提示框名稱
     */
    private String tooltip = "";

    /**
     * Insertion-ordered, so modules serialise in the order of the MainGUIData map. Values are
     * JSON text, not ModuleData objects.
     */
    private Map<String, String> moduleDataMap = new LinkedHashMap<>();

    /**
     * Copies the scalar fields as they are. Each module goes through addModule, so nested
     * containers are flattened recursively into strings.
     */
    public MainGUIDataString(MainGUIData mainGUIData){
        // Values are read once. Changes made to the MainGUIData after this point do not reach this
        // object.
        this.moduleID = mainGUIData.getModuleID();
        this.position = mainGUIData.getPosition();
        this.x = mainGUIData.getX();
        this.y = mainGUIData.getY();
        this.width = mainGUIData.getWidth();
        this.height = mainGUIData.getHeight();
        this.image = mainGUIData.getImage();
        this.color = mainGUIData.getColor();
        this.transparent = mainGUIData.getTransparent();
        this.mask = mainGUIData.getMask();
        this.tooltip = mainGUIData.getTooltip();

        // Each map entry is passed as id and moduleData, in the source map's order.
        mainGUIData.getModuleDataMap().forEach(this::addModule);
    }

    /**
     * Stores the module as JSON under id. A container is converted to its string form first, as
     * GUIController.addModule does.
     */
    public void addModule(String id, ModuleData moduleData){
        // The cast depends on this check. Only a ContainerModuleData may report
        // ModuleType.Container, or the cast throws ClassCastException.
        if(moduleData.getModuleType()==ModuleType.Container){
            ContainerModuleData containerModuleData = (ContainerModuleData) moduleData;
            ContainerModuleDataStaring containerModuleDataStaring = new ContainerModuleDataStaring(containerModuleData);
            moduleDataMap.put(id, ObjectUtil.toJson(containerModuleDataStaring));
        }else {
            // A repeated id overwrites the earlier JSON but keeps its original place in the map.
            moduleDataMap.put(id, ObjectUtil.toJson(moduleData));
        }
    }

}
