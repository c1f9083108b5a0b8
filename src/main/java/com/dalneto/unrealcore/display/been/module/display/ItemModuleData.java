/*
 * Holds the settings of one item display element as strings read from a YAML config section. These
 * include the item description, its amount and size, a start angle per axis and an angle increment
 * per axis. The config constructors fill the fields, and copy() duplicates them with a separate
 * path list. applyFunctionToFields passes every display value through one function, and addPath
 * and setContainerModuleID maintain the tree path of container IDs.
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
 * Lombok provides the no-argument constructor used by copy(), where the fields start at their
 * initializers and moduleID gets a fresh random value.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class ItemModuleData implements ModuleData {


    /** 配置节点路径 */
    private String filePath = "";

    /** 模块类型 */
    private ModuleType moduleType = ModuleType.Item;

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

    /** 物品 */
    private String item = "{Count:1b,id:\"minecraft:stone\"}";

    /** 物品数量 */
    private String itemAmount = "1";

    /** 物品显示大小 */
    private String itemSize = "1";

    /** 物品 X轴默认角度 */
    private String angleX = "0";

    /** 物品 Y轴默认角度 */
    private String angleY = "0";

    /** 物品 Z轴默认角度 */
    private String angleZ = "0";

    /** 物品 X轴角度增加量 */
    private String angleXAdd = "0";

    /** 物品 Y轴角度增加量 */
    private String angleYAdd = "0";

    /** 物品 Z轴角度增加量 */
    private String angleZAdd = "0";


    /**
     * @param startPath 模块开始节点
     * @param config yml文件
     */
    public ItemModuleData(String startPath, FileConfiguration config){

        // Each key below is startPath plus a suffix; for startPath "A", x comes from "A.X", with
        // the third argument as the fallback.
        this.filePath = startPath;

        this.position = YmlFileUtil.getString(config, startPath + ".Position", "0");
        this.x = YmlFileUtil.getString(config, startPath + ".X", "0");
        this.y = YmlFileUtil.getString(config, startPath + ".Y", "0");
        // The fallback is a stone item with count 1, written as an SNBT-style string; it is stored
        // as text and not parsed here.
        this.item = YmlFileUtil.getString(config, startPath + ".Item", "{Count:1b,id:\"minecraft:stone\"}");
        this.itemAmount = YmlFileUtil.getString(config, startPath + ".ItemAmount", "1");
        this.itemSize = YmlFileUtil.getString(config, startPath + ".ItemSize", "1");

        // Start angles for the three axes, kept as raw strings with "0" as the fallback.
        this.angleX = YmlFileUtil.getString(config, startPath + ".AngleX", "0");
        this.angleY = YmlFileUtil.getString(config, startPath + ".AngleY", "0");
        this.angleZ = YmlFileUtil.getString(config, startPath + ".AngleZ", "0");

        // Per-axis angle increments, also raw strings defaulting to "0"; nothing here combines
        // them with the start angles.
        this.angleXAdd = YmlFileUtil.getString(config, startPath + ".AngleXAdd", "0");
        this.angleYAdd = YmlFileUtil.getString(config, startPath + ".AngleYAdd", "0");
        this.angleZAdd = YmlFileUtil.getString(config, startPath + ".AngleZAdd", "0");

    }

    public ItemModuleData(String moduleID, String startPath, FileConfiguration config){
        // Delegates the config reading and then replaces the random initializer ID with the given
        // one.
        this(startPath,config);
        this.moduleID = moduleID;
    }


    @Override
    public ItemModuleData copy() {
        // A fresh instance already has moduleType Item, so only the remaining fields are copied
        // over.
        ItemModuleData moduleData = new ItemModuleData();
        moduleData.setFilePath(this.filePath);
        moduleData.setModuleID(this.moduleID);
        // A separate list keeps addPath and setContainerModuleID on the copy from changing this
        // instance.
        moduleData.setPath(new LinkedList<>(this.path));
        moduleData.setPosition(this.position);
        moduleData.setX(this.x);
        moduleData.setY(this.y);
        moduleData.setItem(this.item);
        moduleData.setItemAmount(this.itemAmount);
        moduleData.setItemSize(this.itemSize);
        moduleData.setAngleX(this.angleX);
        moduleData.setAngleY(this.angleY);
        moduleData.setAngleZ(this.angleZ);
        moduleData.setAngleXAdd(this.angleXAdd);
        moduleData.setAngleYAdd(this.angleYAdd);
        moduleData.setAngleZAdd(this.angleZAdd);
        return moduleData;
    }

    @Override
    public void applyFunctionToFields(Function<String, String> func) {
        // Runs func on each of the twelve display values in place; filePath, moduleID, moduleType
        // and path are left unchanged.
        this.setPosition(func.apply(this.getPosition()));
        this.setX(func.apply(this.getX()));
        this.setY(func.apply(this.getY()));
        this.setItem(func.apply(this.getItem()));
        this.setItemAmount(func.apply(this.getItemAmount()));
        this.setItemSize(func.apply(this.getItemSize()));
        this.setAngleX(func.apply(this.getAngleX()));
        this.setAngleY(func.apply(this.getAngleY()));
        this.setAngleZ(func.apply(this.getAngleZ()));
        this.setAngleXAdd(func.apply(this.getAngleXAdd()));
        this.setAngleYAdd(func.apply(this.getAngleYAdd()));
        this.setAngleZAdd(func.apply(this.getAngleZAdd()));
    }

    @Override
    public void setContainerModuleID(String moduleID) {
        // For a path such as [a, b, c], the result is [a, b, moduleID]; an empty or one-entry path
        // is left unchanged.
        if(this.path.size() > 1){
            this.path.set(this.path.size()-1, moduleID);
        }
    }

    @Override
    public void addPath(String path) {
        // Adds at the head, so repeated calls build the path from the most recent entry back to
        // the first one given.
        this.path.add(0,path);
    }

}
