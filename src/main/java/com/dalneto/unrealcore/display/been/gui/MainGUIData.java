package com.dalneto.unrealcore.display.been.gui;

import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.display.been.BeenUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.control.ButtonModuleData;
import com.dalneto.unrealcore.display.been.module.control.ChatDisplayModuleData;
import com.dalneto.unrealcore.display.been.module.control.CheckModuleData;
import com.dalneto.unrealcore.display.been.module.control.ContainerModuleData;
import com.dalneto.unrealcore.display.been.module.control.RangeModuleData;
import com.dalneto.unrealcore.display.been.module.control.SelectModuleData;
import com.dalneto.unrealcore.display.been.module.control.SlotModuleData;
import com.dalneto.unrealcore.display.been.module.display.EntityModuleData;
import com.dalneto.unrealcore.display.been.module.display.ImageModuleData;
import com.dalneto.unrealcore.display.been.module.display.ItemModuleData;
import com.dalneto.unrealcore.display.been.module.display.ProgressModuleData;
import com.dalneto.unrealcore.display.been.module.display.TextModuleData;
import com.dalneto.unrealcore.display.been.module.input.AreaInputModuleData;
import com.dalneto.unrealcore.display.been.module.input.ChatInputModuleData;
import com.dalneto.unrealcore.display.been.module.input.InputModuleData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * 主GUI原始數據
 * 與MainGUIDataString同步修改
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class MainGUIData {

    /**
     * The GUI name. A GUI built in code keeps this random ID until setModuleID replaces it.
     */
    private String moduleID = BeenUtil.getRandomModuleID();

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
     * 是否顯示遮罩 ("true"/"false")
     */
    private String mask = "false";

    /**
     * 使用的提示框名稱
     */
    private String tooltip = "";

    /**
     * Top-level modules, kept in YAML key order. Their path stays empty: only modules inside a
     * container carry that container's ID.
     */
    private Map<String, ModuleData> moduleDataMap = new LinkedHashMap<>();

    /**
     * 構造器，從YML文件初始化數據
     * Root keys are read at the top of the file (Position, X, ..., Tooltip), and each key under
     * ContentList becomes a module.
     * @param guiName GUI名稱
     * @param fileConfiguration YML文件
     */
    public MainGUIData(String guiName, FileConfiguration fileConfiguration){
        // Replaces the random ID assigned by the field initializer with the GUI name.
        this.moduleID = guiName;

        // Each fallback here matches its field initialiser, so a missing key gives the same value
        // a GUI built in code would have. Every value stays text and is not parsed here.
        this.position = YmlFileUtil.getString(fileConfiguration, "Position", "0");

        this.x = YmlFileUtil.getString(fileConfiguration, "X", "0");
        this.y = YmlFileUtil.getString(fileConfiguration, "Y", "0");

        this.width = YmlFileUtil.getString(fileConfiguration, "Width", "200");
        this.height = YmlFileUtil.getString(fileConfiguration, "Height", "150");

        this.image = YmlFileUtil.getString(fileConfiguration, "Image", "");
        this.color = YmlFileUtil.getString(fileConfiguration, "Color", "0xffffff");
        this.transparent = YmlFileUtil.getString(fileConfiguration, "Transparent", "255");

        // Mask stays a string such as "true" or "false". It is never turned into a boolean here.
        this.mask = YmlFileUtil.getString(fileConfiguration, "Mask", "false");
        this.tooltip = YmlFileUtil.getString(fileConfiguration, "Tooltip", "");

        // The same Type switch as the ContentList loader of ContainerModuleData (that one sits in
        // its constructor, reads "<startPath>.ContentList" and calls addPath on every child, so it
        // cannot serve the root). Keep both lists of Types in step. No addPath here: a top-level
        // module has an empty path.
        List<String> keyList = YmlFileUtil.sectionList(fileConfiguration, "ContentList");
        // Modules enter the map in the order this list gives. The LinkedHashMap keeps that order
        // through copy() and into MainGUIDataString.
        keyList.forEach(moduleID -> {
            // This is read straight from the configuration, not through YmlFileUtil, so a missing
            // Type comes back as null instead of a default.
            String type = fileConfiguration.getString("ContentList." + moduleID + ".Type");
            // A child without a Type, or with a Type matching none of the cases below, is skipped
            // without any error.
            if(type == null){
                return;
            }
            switch (type){
                case "AreaInput": {
                    // Each module reads its own keys under "ContentList.<id>". For example, the
                    // key title is read from "ContentList.title.X", "ContentList.title.Width" and
                    // so on.
                    AreaInputModuleData moduleData = new AreaInputModuleData(moduleID, "ContentList." + moduleID, fileConfiguration);
                    // The YAML key is both the module's ID and its map key. Adding a new Type
                    // means adding a case here and in ContainerModuleData.
                    addModule(moduleID, moduleData);
                }break;
                case "Button": {
                    ButtonModuleData moduleData = new ButtonModuleData(moduleID, "ContentList." + moduleID, fileConfiguration);
                    addModule(moduleID, moduleData);
                }break;
                case "ChatDisplay": {
                    ChatDisplayModuleData moduleData = new ChatDisplayModuleData(moduleID, "ContentList." + moduleID, fileConfiguration);
                    addModule(moduleID, moduleData);
                }break;
                case "ChatInput": {
                    ChatInputModuleData moduleData = new ChatInputModuleData(moduleID, "ContentList." + moduleID, fileConfiguration);
                    addModule(moduleID, moduleData);
                }break;
                case "Check": {
                    CheckModuleData moduleData = new CheckModuleData(moduleID, "ContentList." + moduleID, fileConfiguration);
                    addModule(moduleID, moduleData);
                }break;
                // A container loads its own ContentList recursively and gives its children its ID
                // as their path.
                case "Container": {
                    ContainerModuleData moduleData = new ContainerModuleData(moduleID, "ContentList." + moduleID, fileConfiguration);
                    addModule(moduleID, moduleData);
                }break;
                case "Entity": {
                    EntityModuleData moduleData = new EntityModuleData(moduleID, "ContentList." + moduleID, fileConfiguration);
                    addModule(moduleID, moduleData);
                }break;
                case "Image": {
                    ImageModuleData moduleData = new ImageModuleData(moduleID, "ContentList." + moduleID, fileConfiguration);
                    addModule(moduleID, moduleData);
                }break;
                case "Input": {
                    InputModuleData moduleData = new InputModuleData(moduleID, "ContentList." + moduleID, fileConfiguration);
                    addModule(moduleID, moduleData);
                }break;
                case "Item": {
                    ItemModuleData moduleData = new ItemModuleData(moduleID, "ContentList." + moduleID, fileConfiguration);
                    addModule(moduleID, moduleData);
                }break;
                case "Progress": {
                    ProgressModuleData moduleData = new ProgressModuleData(moduleID, "ContentList." + moduleID, fileConfiguration);
                    addModule(moduleID, moduleData);
                }break;
                case "Range": {
                    RangeModuleData moduleData = new RangeModuleData(moduleID, "ContentList." + moduleID, fileConfiguration);
                    addModule(moduleID, moduleData);
                }break;
                case "Select": {
                    SelectModuleData moduleData = new SelectModuleData(moduleID, "ContentList." + moduleID, fileConfiguration);
                    addModule(moduleID, moduleData);
                }break;
                case "Slot": {
                    SlotModuleData moduleData = new SlotModuleData(moduleID, "ContentList." + moduleID, fileConfiguration);
                    addModule(moduleID, moduleData);
                }break;
                case "Text": {
                    TextModuleData moduleData = new TextModuleData(moduleID, "ContentList." + moduleID, fileConfiguration);
                    addModule(moduleID, moduleData);
                }break;
            }
        });

    }

    /**
     * 添加模組
     * A repeated id replaces the earlier module but keeps its original position in the map.
     */
    public void addModule(String id, ModuleData moduleData){
        moduleDataMap.put(id, moduleData);
    }

    /**
     * Removes only a top-level module. A nested one must be removed through its container.
     */
    public void removeModule(String id){
        // An id that is not present is ignored.
        moduleDataMap.remove(id);
    }

    /**
     * Deep copy: every module is copied through its own copy(), so editing the copy leaves this
     * GUI untouched.
     */
    public MainGUIData copy(){
        // The no-argument constructor starts with a random moduleID and an empty map. The setters
        // below replace the ID, and the loop refills the map.
        MainGUIData mainGUIData = new MainGUIData();

        // The copy keeps the source's name, so the two cannot be told apart by moduleID.
        mainGUIData.setModuleID(moduleID);
        mainGUIData.setPosition(position);
        mainGUIData.setX(x);
        mainGUIData.setY(y);
        mainGUIData.setWidth(width);
        mainGUIData.setHeight(height);
        mainGUIData.setImage(image);
        mainGUIData.setColor(color);
        mainGUIData.setTransparent(transparent);
        mainGUIData.setMask(mask);
        mainGUIData.setTooltip(tooltip);

        // Modules are copied in map order, so the copy lists them in the same order as this GUI.
        this.getModuleDataMap().forEach((s, moduleData) -> mainGUIData.addModule(s, moduleData.copy()));

        return mainGUIData;
    }

}
