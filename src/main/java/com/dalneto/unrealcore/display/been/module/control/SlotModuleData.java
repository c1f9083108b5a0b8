/*
 * Holds one slot module's display settings as strings read from a YAML configuration. The reading
 * constructor fills each field from a key under a start path and falls back to a default when the
 * key is absent. copy makes an instance whose hierarchy list is separate from the original's.
 * applyFunctionToFields rewrites every setting string in place. addPath and setContainerModuleID
 * edit the hierarchy path that places the module inside containing modules.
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

/**
 * Lombok supplies the accessors, toString and a no-arg constructor; that constructor keeps the
 * field initializers, so width, height and selectColor start at "0", "0" and "0xFFFFFF" rather
 * than the reading constructor's "10", "10" and "#FFFFFF".
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class SlotModuleData implements ModuleData {

    /** 檔案位置 */
    private String filePath = "";
    /** 模組類型 */
    private ModuleType moduleType = ModuleType.Slot;
    /** 層級關係 */
    private List<String> path = new LinkedList<>();
    /** 模組識別碼 */
    private String moduleID = BeenUtil.getRandomModuleID();

    /** 位置 */
    private String position = "0";
    /** x座標 */
    private String x = "0";
    /** y座標 */
    private String y = "0";
    /** 寬度 */
    private String width = "0";
    /** 高度 */
    private String height = "0";
    /** 圖片 */
    private String image = "";
    /** 顏色 */
    private String color = "0xffffff";
    /** 透明度 */
    private String transparent = "255";
    /** 懸停邊界展開範圍 */
    private String hoverMargin = "1";
    /** 懸停顏色 */
    private String hoverColor = "0xffffff";
    /** 懸停透明度 */
    private String hoverTransparent = "100";

    /** 第幾格 */
    private String slot = "1";
    /** 道具大小 */
    private String itemSize = "1";
    /** 能否使用 */
    private String use = "true";

    /** 選擇圖片 */
    private String selectImage = "";
    /** 選擇顏色 */
    private String selectColor = "0xFFFFFF";
    /** 選擇透明度 */
    private String selectTransparent = "0";
    /** 選擇寬度 */
    private String selectWidth = "20";
    /** 選擇高度 */
    private String selectHeight = "20";


    /**
     * Each key is startPath plus a suffix: with startPath "Menu.Slot1", width comes from
     * "Menu.Slot1.Width", or "10" if absent. filePath stores startPath itself; path stays empty
     * and moduleType stays Slot.
     */
    public SlotModuleData(String moduleID, String startPath, FileConfiguration fileConfiguration) {
        this.filePath = startPath;
        this.moduleID = moduleID;

        this.position = YmlFileUtil.getString(fileConfiguration, startPath + ".Position", "0");
        this.x = YmlFileUtil.getString(fileConfiguration, startPath + ".X", "0");
        this.y = YmlFileUtil.getString(fileConfiguration, startPath + ".Y", "0");
        this.width = YmlFileUtil.getString(fileConfiguration, startPath + ".Width", "10");
        this.height = YmlFileUtil.getString(fileConfiguration, startPath + ".Height", "10");
        this.image = YmlFileUtil.getString(fileConfiguration, startPath + ".Image", "");
        this.color = YmlFileUtil.getString(fileConfiguration, startPath + ".Color", "0xffffff");
        this.transparent = YmlFileUtil.getString(fileConfiguration, startPath + ".Transparent", "255");
        this.hoverMargin = YmlFileUtil.getString(fileConfiguration, startPath + ".HoverMargin", "1");
        this.hoverColor = YmlFileUtil.getString(fileConfiguration, startPath + ".HoverColor", "0xffffff");
        this.hoverTransparent = YmlFileUtil.getString(fileConfiguration, startPath + ".HoverTransparent", "100");

        // slot, itemSize and use are kept as text too, so "true" is stored as a string and any
        // parsing happens where the values are read.
        this.slot = YmlFileUtil.getString(fileConfiguration, startPath + ".Slot", "1");
        this.itemSize = YmlFileUtil.getString(fileConfiguration, startPath + ".ItemSize", "1");
        this.use = YmlFileUtil.getString(fileConfiguration, startPath + ".Use", "true");

        // The selection settings sit one level deeper, under a "Select" section of the same start
        // path.
        this.selectImage = YmlFileUtil.getString(fileConfiguration, startPath + ".Select.Image", "");
        this.selectColor = YmlFileUtil.getString(fileConfiguration, startPath + ".Select.Color", "#FFFFFF");
        this.selectTransparent = YmlFileUtil.getString(fileConfiguration, startPath + ".Select.Transparent", "0");
        this.selectWidth = YmlFileUtil.getString(fileConfiguration, startPath + ".Select.Width", "20");
        this.selectHeight = YmlFileUtil.getString(fileConfiguration, startPath + ".Select.Height", "20");


    }

    /** 存在第一層的路徑 */
    @Override
    public void addPath(String path){
        // Each call inserts at index 0, so the latest entry comes first: addPath("B") then
        // addPath("A") gives [A, B].
        this.path.add(0, path);
    }
    /** 編輯裝有面板但不是第一層的模組路徑 */
    @Override
    public void setContainerModuleID(String moduleID){
        // Only a path with two or more entries is changed, and only its last entry: [A, B] with
        // moduleID "C" becomes [A, C]; an empty or one-entry path is left as is.
        if(path.size() > 1){
            this.path.set(path.size() - 1, moduleID);
        }
    }

    @Override
    public SlotModuleData copy(){
        // The no-arg constructor draws a fresh random ID, which setModuleID then overwrites, so
        // the copy keeps this module's ID. The path goes into a new LinkedList, so adding to or
        // editing the copy's path leaves the original's path unchanged. moduleType is not set and
        // keeps the Slot initializer.
        SlotModuleData moduleData = new SlotModuleData();
        moduleData.setFilePath(filePath);
        moduleData.setModuleID(moduleID);
        moduleData.setPath(new LinkedList<>(path));

        moduleData.setPosition(position);
        moduleData.setX(x);
        moduleData.setY(y);
        moduleData.setWidth(width);
        moduleData.setHeight(height);
        moduleData.setImage(image);
        moduleData.setColor(color);
        moduleData.setTransparent(transparent);
        moduleData.setHoverMargin(hoverMargin);
        moduleData.setHoverColor(hoverColor);
        moduleData.setHoverTransparent(hoverTransparent);

        moduleData.setSlot(slot);
        moduleData.setItemSize(itemSize);
        moduleData.setUse(use);

        moduleData.setSelectImage(selectImage);
        moduleData.setSelectColor(selectColor);
        moduleData.setSelectTransparent(selectTransparent);
        moduleData.setSelectWidth(selectWidth);
        moduleData.setSelectHeight(selectHeight);

        return moduleData;
    }

    /**
     * Passes each of the 19 setting strings through the function and stores the result back in
     * declaration order. filePath, moduleID, path and moduleType are untouched. For example, s ->
     * s.trim() turns a width of " 5" into "5".
     */
    @Override
    public void applyFunctionToFields(Function<String, String> function){
        setPosition(function.apply(getPosition()));
        setX(function.apply(getX()));
        setY(function.apply(getY()));
        setWidth(function.apply(getWidth()));
        setHeight(function.apply(getHeight()));
        setImage(function.apply(getImage()));
        setColor(function.apply(getColor()));
        setTransparent(function.apply(getTransparent()));
        setHoverMargin(function.apply(getHoverMargin()));
        setHoverColor(function.apply(getHoverColor()));
        setHoverTransparent(function.apply(getHoverTransparent()));

        setSlot(function.apply(getSlot()));
        setItemSize(function.apply(getItemSize()));
        setUse(function.apply(getUse()));

        setSelectImage(function.apply(getSelectImage()));
        setSelectColor(function.apply(getSelectColor()));
        setSelectTransparent(function.apply(getSelectTransparent()));
        setSelectWidth(function.apply(getSelectWidth()));
        setSelectHeight(function.apply(getSelectHeight()));

    }

}
