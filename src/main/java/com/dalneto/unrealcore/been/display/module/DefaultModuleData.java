/*
 * Stores the data common to every display module: its source path, module type, YAML path list,
 * ID, position, X/Y and tip text. Field initialisers give a Button module with a random ID from
 * BeenUtil. The configuration constructor reads Position, X, Y and Tip under a start path, and the
 * ID overload replaces the random ID afterwards. copy goes through the protected copy constructor,
 * which subclasses chain to for their own copies.
 */
package com.dalneto.unrealcore.been.display.module;

import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.display.been.BeenUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.LinkedList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

@Getter
@Setter
@ToString
public class DefaultModuleData implements ModuleData {
    /**
     * 檔案路徑
     */
    private String filePath = "";
    /**
     * 模組類型
     */
    private ModuleType moduleType = ModuleType.Button;
    /**
     * Yml 中的路徑
     */
    private List<String> path = new LinkedList<>();
    /**
     * ID
     */
    private String moduleID = BeenUtil.getRandomModuleID();
    /**
     * 位置屬性
     */
    private String position = "0";
    /**
     * X 軸
     */
    private String x = "0";
    /**
     * Y 軸
     */
    private String y = "0";
    /**
     * 提示的字串
     */
    private String tip = "default";

    public DefaultModuleData(){
    }

    public DefaultModuleData(String startPath, FileConfiguration fileConfiguration){
        // The start path, e.g. "Menu.Button1", is kept as filePath and prefixes every key read
        // below, giving Menu.Button1.Position and so on. The path list and module type keep their
        // initial values.
        this.filePath = startPath;

        // Passes "1" as the default here, while the field initialiser uses "0", so an instance
        // built from configuration differs from one built by the empty constructor.
        this.position = YmlFileUtil.getString(fileConfiguration, startPath+".Position", "1");
        this.x = YmlFileUtil.getString(fileConfiguration, startPath+".X", "0");
        this.y = YmlFileUtil.getString(fileConfiguration, startPath+".Y", "0");
        this.tip = YmlFileUtil.getString(fileConfiguration, startPath+".Tip", "default");
    }

    public DefaultModuleData(String moduleID, String startPath, FileConfiguration fileConfiguration){
        // Runs the configuration constructor first, so the ID from the initialiser is generated
        // and then replaced by moduleID.
        this(startPath, fileConfiguration);
        this.moduleID = moduleID;
    }

    protected DefaultModuleData(DefaultModuleData defaultModuleData){
        this.filePath = defaultModuleData.getFilePath();
        this.moduleType = defaultModuleData.getModuleType();
        // The path list gets a new LinkedList, so either instance can change its path without
        // affecting the other. The remaining fields are Strings or an enum and are assigned
        // directly.
        this.path = new LinkedList<>(defaultModuleData.getPath());
        this.moduleID = defaultModuleData.getModuleID();
        this.position = defaultModuleData.getPosition();

        this.x = defaultModuleData.getX();
        this.y = defaultModuleData.getY();

        this.tip = defaultModuleData.getTip();
    }

    @Override
    public DefaultModuleData copy() {
        return new DefaultModuleData(this);
    }

    public String getFilePath() {
        return this.filePath;
    }

    @Override
    public ModuleType getModuleType() {
        return this.moduleType;
    }

    @Override
    public List<String> getPath() {
        return this.path;
    }

    @Override
    public String getModuleID() {
        return this.moduleID;
    }

    public String getPosition() {
        return this.position;
    }

    public String getX() {
        return this.x;
    }

    public String getY() {
        return this.y;
    }

    public String getTip() {
        return tip;
    }
}
