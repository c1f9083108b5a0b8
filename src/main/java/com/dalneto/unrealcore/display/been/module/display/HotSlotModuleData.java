/*
 * Holds the settings of one slot display element as strings read from a YAML config section,
 * together with a tree path of container IDs. Those settings are position, size, a normal and a
 * selected background image, an inventory slot number and an item size. The single config
 * constructor takes the module ID from the caller. copy() duplicates the element with its own path
 * list, applyFunctionToFields rewrites each display value through one function, and addPath and
 * setContainerModuleID maintain the path.
 */
package com.dalneto.unrealcore.display.been.module.display;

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
 * Lombok supplies the no-argument constructor used by copy(); an instance made that way starts
 * from the field initializers, not from the config constructor's fallbacks.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class HotSlotModuleData implements ModuleData {

    /** 配置节点路径 */
    private String filePath = "";

    /** 模块类型 */
    private ModuleType moduleType = ModuleType.HotSlot;

    /** 树状路径 */
    private List<String> path = new LinkedList<>();

    /** 模块ID */
    private String moduleID = BeenUtil.getRandomModuleID();

    /** 相对位置 */
    private String position = "0";

    /** X轴坐标 */
    private String x = "0";

    /** Y轴坐标 */
    private String y = "0";

    /** 宽度 */
    private String width = "0";

    /** 高度 */
    private String height = "0";

    /** 背景图 */
    private String image = "unrealcore:textures/gui/slot/black.png";

    /** 选中的背景图 */
    private String selectImage = "unrealcore:textures/gui/green/black.png";

    /** 背包栏位 */
    private String slot = "1";

    /** 物品显示大小 */
    private String itemSize = "1";

    /**
     * @param moduleID 模块ID
     * @param startPath 模块开始节点
     * @param config yml文件
     */
    public HotSlotModuleData(String moduleID, String startPath, FileConfiguration config){

        // This class has no two-argument constructor, so the caller always supplies the ID; the
        // random ID from the field initializer is generated first and then replaced.
        this.filePath = startPath;

        this.moduleID = moduleID;

        this.position = YmlFileUtil.getString(config, startPath + ".Position", "0");
        this.x = YmlFileUtil.getString(config, startPath + ".X", "0");
        this.y = YmlFileUtil.getString(config, startPath + ".Y", "0");
        // The fallbacks here differ from the field initializers: a missing Width yields "10",
        // while a no-argument instance starts at "0"; Height, Image and SelectImage differ in the
        // same way.
        this.width = YmlFileUtil.getString(config, startPath + ".Width", "10");
        this.height = YmlFileUtil.getString(config, startPath + ".Height", "10");
        this.image = YmlFileUtil.getString(config, startPath + ".Image", "unrealcore:textures/color/green.png");
        this.selectImage = YmlFileUtil.getString(config, startPath + ".SelectImage", "unrealcore:textures/color/orange.png");
        // Slot and ItemSize are kept as raw strings, so a non-numeric value in the config passes
        // through unchanged.
        this.slot = YmlFileUtil.getString(config, startPath + ".Slot", "1");
        this.itemSize = YmlFileUtil.getString(config, startPath + ".ItemSize", "1");

    }

    @Override
    public HotSlotModuleData copy() {
        // The new instance's random ID, type and empty path are replaced or already match, so only
        // the listed fields need setting.
        HotSlotModuleData moduleData = new HotSlotModuleData();
        moduleData.setFilePath(this.filePath);
        moduleData.setModuleID(this.moduleID);
        // A copied list keeps later path edits on the copy from reaching this instance.
        moduleData.setPath(new LinkedList<>(this.path));
        moduleData.setPosition(this.position);
        moduleData.setX(this.x);
        moduleData.setY(this.y);
        moduleData.setWidth(this.width);
        moduleData.setHeight(this.height);
        moduleData.setImage(this.image);
        moduleData.setSelectImage(this.selectImage);
        moduleData.setSlot(this.slot);
        moduleData.setItemSize(this.itemSize);

        return moduleData;
    }

    @Override
    public void applyFunctionToFields(Function<String, String> func) {
        // Calls func once per display value, nine calls in all; filePath, moduleID, moduleType and
        // path are left as they are.
        this.setPosition(func.apply(this.getPosition()));
        this.setX(func.apply(this.getX()));
        this.setY(func.apply(this.getY()));
        this.setWidth(func.apply(this.getWidth()));
        this.setHeight(func.apply(this.getHeight()));
        this.setImage(func.apply(this.getImage()));
        this.setSelectImage(func.apply(this.getSelectImage()));
        this.setSlot(func.apply(this.getSlot()));
        this.setItemSize(func.apply(this.getItemSize()));
    }

    @Override
    public void setContainerModuleID(String moduleID) {
        // With fewer than two path entries this is a no-op; otherwise only the final entry, the
        // first one added by addPath, becomes moduleID.
        if (this.path.size() > 1){
            this.path.set(this.path.size()-1, moduleID);
        }
    }

    @Override
    public void addPath(String path) {
        // Inserting at index 0 means the latest call becomes the head: addPath("x"), then
        // addPath("y") gives [y, x].
        this.path.add(0,path);
    }

}
