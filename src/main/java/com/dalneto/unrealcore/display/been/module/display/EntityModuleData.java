/*
 * Holds the settings of one entity display element as strings read from a YAML config section,
 * along with a tree path of container IDs. The constructors fill the fields from the config, and
 * copy() makes a duplicate whose path list is independent of this one. applyFunctionToFields
 * rewrites every display value through one function. addPath builds the path from the front, and
 * setContainerModuleID replaces its last entry.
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
 * Lombok generates the no-argument constructor that copy() relies on, plus getters, setters and
 * toString for every field; each new instance draws a fresh random moduleID from its field
 * initializer.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class EntityModuleData implements ModuleData {

    /** 配置节点路径 */
    private String filePath = "";

    /** 模块类型 */
    private ModuleType moduleType = ModuleType.Entity;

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

    /** 实体类型 */
    private String entityType = "Player";

    /** 实体名称 */
    private String entityName = "";

    /** 实体大小 */
    private String entitySize = "10";

    /**
     * @param startPath 模块开始节点
     * @param config yml文件
     */
    public EntityModuleData(String startPath, FileConfiguration config){
        // Each key is startPath plus a suffix, so startPath "A.B" reads "A.B.X" for x, with the
        // third argument as the fallback; moduleID keeps the random value from its initializer.
        this.filePath = startPath;
        this.position = YmlFileUtil.getString(config, startPath + ".Position", "0");
        this.x = YmlFileUtil.getString(config, startPath + ".X", "0");
        this.y = YmlFileUtil.getString(config, startPath + ".Y", "0");
        this.entityType = YmlFileUtil.getString(config, startPath + ".EntityType", "Player");
        this.entityName = YmlFileUtil.getString(config, startPath + ".EntityName", "");
        this.entitySize = YmlFileUtil.getString(config, startPath + ".EntitySize", "10");

    }
    public EntityModuleData(String moduleID, String startPath, FileConfiguration config){
        // The config is read first and the random ID is then replaced, so the caller's ID is the
        // one kept.
        this(startPath,config);
        this.moduleID = moduleID;
    }

    @Override
    public EntityModuleData copy() {
        // A fresh instance already has moduleType Entity, which is why that field is not copied;
        // its random ID and empty path are overwritten below.
        EntityModuleData moduleData = new EntityModuleData();
        moduleData.setFilePath(this.filePath);
        moduleData.setModuleID(this.moduleID);
        // A new list, so addPath or setContainerModuleID on the copy leave this path unchanged.
        moduleData.setPath(new LinkedList<>(this.path));
        moduleData.setPosition(this.position);
        moduleData.setX(this.x);
        moduleData.setY(this.y);
        moduleData.setEntityType(this.entityType);
        moduleData.setEntityName(this.entityName);
        moduleData.setEntitySize(this.entitySize);
        return moduleData;
    }

    @Override
    public void applyFunctionToFields(Function<String, String> func) {
        // Rewrites the six display values in place; filePath, moduleID, moduleType and path are
        // never passed to func.
        this.setPosition(func.apply(this.getPosition()));
        this.setX(func.apply(this.getX()));
        this.setY(func.apply(this.getY()));
        this.setEntityType(func.apply(this.getEntityType()));
        this.setEntityName(func.apply(this.getEntityName()));
        this.setEntitySize(func.apply(this.getEntitySize()));
    }

    @Override
    public void setContainerModuleID(String moduleID) {
        // Only paths of two or more entries change, and only the last entry is replaced, so [a, b,
        // c] becomes [a, b, id]; with zero or one entry nothing happens.
        if (this.path.size() > 1){
            this.path.set(this.path.size()-1, moduleID);
        }
    }

    @Override
    public void addPath(String path) {
        // Prepends, so addPath("c") followed by addPath("b") gives [b, c], and the first ID ever
        // added ends up last.
        this.path.add(0,path);
    }

}
