/*
 * Holds the settings of one display module that has a check flag, an on image and an off image,
 * and text styling, all kept as strings. The constructor reads each setting from a YAML
 * configuration under a key prefix, falling back to a default when the key is absent. The path
 * list is built front-first through addPath, and setContainerModuleID later replaces its last
 * entry. copy gives an independent instance, and applyFunctionToFields rewrites the string
 * settings in place through a caller-supplied function.
 */
package com.dalneto.unrealcore.display.been.module.control;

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

@Getter
@Setter
@ToString
@NoArgsConstructor
public class CheckModuleData implements ModuleData {

    /**
     * 文件路徑
     */
    private String filePath = "";
    /**
     * 模塊類型
     */
    private ModuleType moduleType = ModuleType.Check;

    /**
     * 模塊在顯示介面的中位置
     */
    private List<String> path = new LinkedList<>();
    /**
     * ID (用於區分同一界面的模塊)
     */
    private String moduleID = BeenUtil.getRandomModuleID();
    /**
     * 繪製圖層位置
     */
    private String position = "0";
    /**
     * X座標
     */
    private String x = "0";
    /**
     * Y座標
     */
    private String y = "0";
    /**
     * 寬度
     */
    private String width = "20";
    /**
     * 高度
     */
    private String height = "20";
    /**
     * 開啟時顯示的圖片
     */
    private String onImage = "";
    /**
     * 關閉時顯示的圖片
     */
    private String offImage = "";
    /**
     * 文字
     */
    private String text = "";
    /**
     * 文字顏色
     */
    private String textColor = "000000";
    /**
     * 文字大小
     */
    private String textSize = "1";
    /**
     * 文字位置
     */
    private String textPlace = "1";
    /**
     * 文字距離
     */
    private String textDistance = "10";
    /**
     * 是否打勾
     */
    private String check = "false";
    /**
     * 是否啟動模塊
     */
    private String use = "true";
    /**
     * 字型
     */
    private String font = "";


    /**
     * Each key is the prefix plus a suffix, so startPath "Menu.box" reads "Menu.box.Width" and
     * yields "20" when it is missing; path is not filled here and stays empty until addPath is
     * called.
     */
    public CheckModuleData(String moduleID, String startPath, FileConfiguration fileConfiguration){

        this.filePath = startPath;

        // Replaces the random ID produced by the field initializer, so modules built this way
        // carry the caller's ID.
        this.moduleID = moduleID;

        this.position = YmlFileUtil.getString(fileConfiguration, startPath + ".Position", "0");

        this.x = YmlFileUtil.getString(fileConfiguration, startPath + ".X", "0");
        this.y = YmlFileUtil.getString(fileConfiguration, startPath + ".Y", "0");

        this.check = YmlFileUtil.getString(fileConfiguration, startPath + ".Check", "false");

        this.offImage = YmlFileUtil.getString(fileConfiguration, startPath + ".OffImage","");
        this.onImage = YmlFileUtil.getString(fileConfiguration, startPath + ".OnImage","");

        this.width = YmlFileUtil.getString(fileConfiguration, startPath + ".Width", "20");
        this.height = YmlFileUtil.getString(fileConfiguration, startPath + ".Height", "20");
        this.text = YmlFileUtil.getString(fileConfiguration, startPath + ".Text","");
        this.textColor = YmlFileUtil.getString(fileConfiguration, startPath + ".TextColor","000000");
        this.textSize = YmlFileUtil.getString(fileConfiguration, startPath + ".TextSize","1");
        this.textPlace = YmlFileUtil.getString(fileConfiguration, startPath + ".TextPlace","1");
        this.textDistance = YmlFileUtil.getString(fileConfiguration, startPath + ".TextDistance","10");
        this.check = YmlFileUtil.getString(fileConfiguration, startPath + ".Check","false");

        this.use = YmlFileUtil.getString(fileConfiguration, startPath + ".Use","true");

        // The fallback here is "0", while the field initializer and the no-argument constructor
        // leave font as "".
        this.font = YmlFileUtil.getString(fileConfiguration, startPath + ".Font","0");

    }

    @Override
    public void addPath(String path) {
        // Inserts at index 0, so the entry added last comes first: addPath("B") then addPath("A")
        // gives [A, B].
        this.path.add(0, path);
    }

    @Override
    public void setContainerModuleID(String moduleID) {
        // Only a list with two or more entries is changed; with zero or one entry the call does
        // nothing, so a top-level entry is never overwritten.
        if(this.path.size() > 1){

            // Overwrites the last entry in place: [A, B] with moduleID "C" becomes [A, C], and the
            // size stays the same.
            this.path.set(this.path.size() - 1, moduleID);

        }
    }

    @Override
    public CheckModuleData copy(){

        // The no-argument constructor draws a fresh random ID, which is overwritten just below so
        // the copy keeps this module's ID.
        CheckModuleData moduleData = new CheckModuleData();

        moduleData.setFilePath(this.filePath);

        moduleData.setModuleID(this.moduleID);

        // A new list is made so that addPath or setContainerModuleID on the copy leaves this
        // module's path unchanged.
        moduleData.setPath(new LinkedList<>(this.path));

        moduleData.setPosition(this.position);

        moduleData.setX(this.x);

        moduleData.setY(this.y);

        moduleData.setWidth(this.width);

        moduleData.setHeight(this.height);

        moduleData.setOnImage(this.onImage);

        moduleData.setOffImage(this.offImage);

        moduleData.setText(this.text);

        moduleData.setTextColor(this.textColor);

        moduleData.setTextSize(this.textSize);

        moduleData.setTextPlace(this.textPlace);

        moduleData.setTextDistance(this.textDistance);

        moduleData.setCheck(this.check);

        moduleData.setUse(this.use);

        moduleData.setFont(this.font);

        return moduleData;

    }

    /**
     * Each value is passed through the function once and replaced by its result; filePath,
     * moduleID, path and moduleType are left unchanged.
     */
    @Override
    public void applyFunctionToFields(Function<String, String> function) {

        this.setPosition(function.apply(this.getPosition()));

        this.setX(function.apply(this.getX()));
        this.setY(function.apply(this.getY()));

        this.setWidth(function.apply(this.getWidth()));
        this.setHeight(function.apply(this.getHeight()));
        this.setOnImage(function.apply(this.getOnImage()));
        this.setOffImage(function.apply(this.getOffImage()));
        this.setText(function.apply(this.getText()));
        this.setTextColor(function.apply(this.getTextColor()));
        this.setTextSize(function.apply(this.getTextSize()));
        this.setTextPlace(function.apply(this.getTextPlace()));
        this.setTextDistance(function.apply(this.getTextDistance()));

        this.setCheck(function.apply(this.getCheck()));

        this.setUse(function.apply(this.getUse()));

        this.setFont(function.apply(this.getFont()));

    }

}
