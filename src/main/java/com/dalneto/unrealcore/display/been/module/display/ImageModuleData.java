/*
 * Holds the settings of one image display element as strings read from a YAML config section. The
 * image field is a list of frames, and cycle and tick settings go with them. Constructors fill the
 * fields from the config, and addImage appends frames afterwards. copy() produces a duplicate with
 * separate path and frame lists. applyFunctionToFields rewrites every value, each frame included,
 * through one function, while addPath and setContainerModuleID maintain the tree path.
 */
package com.dalneto.unrealcore.display.been.module.display;

import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.display.been.BeenUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Lombok's no-argument constructor starts with an empty frame list and a fresh random moduleID;
 * copy() builds on it.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class ImageModuleData implements ModuleData {

    /** 配置节点路径 */
    private String filePath = "";

    /** 模块类型 */
    private ModuleType moduleType = ModuleType.Image;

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

    /** 图片 */
    private List<String> image = new ArrayList<>();

    /** 颜色 */
    private String color = "0xffffff";

    /** 透明度 */
    private String transparent = "255";

    /** 动画循环次数 */
    private String cycle = "-1";

    /** 动画循环tick间隔 */
    private String tick = "20";


    /**
     * @param startPath 模块开始节点
     * @param config yml文件
     */
    public ImageModuleData(String startPath, FileConfiguration config){
        // Every key is startPath plus a suffix, read with the third argument as the fallback;
        // Width and Height fall back to "10" here, while the field initializers use "0".
        this.filePath = startPath;
        this.position = YmlFileUtil.getString(config, startPath + ".Position", "0");
        this.x = YmlFileUtil.getString(config, startPath + ".X", "0");
        this.y = YmlFileUtil.getString(config, startPath + ".Y", "0");
        this.width = YmlFileUtil.getString(config, startPath + ".Width", "10");
        this.height = YmlFileUtil.getString(config, startPath + ".Height", "10");
        // Image may be written as a YAML list or as a single string. When it is not a list, it is
        // read as one value; an empty list stays empty.
        if(config.getList(startPath + ".Image") == null){
            // Appends to the empty list created by the field initializer, giving exactly one
            // frame.
            this.image.add(YmlFileUtil.getString(config, startPath + ".Image", ""));
        }else{
            // Replaces the initializer's list with the frames read from the config, in their
            // order.
            this.image = YmlFileUtil.getStringList(config, startPath + ".Image", "");
        }
        this.color = YmlFileUtil.getString(config, startPath + ".Color", "0xffffff");
        this.transparent = YmlFileUtil.getString(config, startPath + ".Transparent", "255");

        // Cycle and Tick stay raw strings; nothing here parses or checks them.
        this.cycle = YmlFileUtil.getString(config, startPath + ".Cycle", "-1");
        this.tick = YmlFileUtil.getString(config, startPath + ".Tick", "20");

    }
    public ImageModuleData(String moduleID, String startPath, FileConfiguration config){
        // Reads the config first and then overrides the random ID with the caller's.
        this(startPath,config);
        this.moduleID = moduleID;
    }

    /**
     * Appends one frame at the end of whichever list the instance currently holds; after copy()
     * that list belongs to the copy alone.
     */
    public void addImage(String image) {
        this.image.add(image);
    }

    @Override
    public ImageModuleData copy() {
        // Starts from a fresh instance whose moduleType is already Image, so that field is not set
        // below.
        ImageModuleData moduleData = new ImageModuleData();
        moduleData.setFilePath(this.filePath);
        moduleData.setModuleID(this.moduleID);
        // Copied so that path edits on either instance stay separate.
        moduleData.setPath(new LinkedList<>(this.path));
        moduleData.setPosition(this.position);
        moduleData.setX(this.x);
        moduleData.setY(this.y);
        moduleData.setWidth(this.width);
        moduleData.setHeight(this.height);
        // A new list, so frames added to the copy do not reach this instance.
        moduleData.setImage(new ArrayList<>(this.image));
        moduleData.setColor(this.color);
        moduleData.setTransparent(this.transparent);
        moduleData.setCycle(this.cycle);
        moduleData.setTick(this.tick);
        return moduleData;
    }

    @Override
    public void applyFunctionToFields(Function<String, String> func) {
        this.setPosition(func.apply(this.getPosition()));
        this.setX(func.apply(this.getX()));
        this.setY(func.apply(this.getY()));
        this.setWidth(func.apply(this.getWidth()));
        this.setHeight(func.apply(this.getHeight()));
        // Maps the frames into a new list in the same order, e.g. [f1, f2] becomes [func(f1),
        // func(f2)], and the old list object is not modified.
        List<String> image = new ArrayList<>();
        for (String s : this.getImage()){
            image.add(func.apply(s));
        }
        this.setImage(image);
        // Color, Transparent, Cycle and Tick follow the same per-value rewrite; filePath, moduleID
        // and path are not touched.
        this.setColor(func.apply(this.getColor()));
        this.setTransparent(func.apply(this.getTransparent()));
        this.setCycle(func.apply(this.getCycle()));
        this.setTick(func.apply(this.getTick()));
    }

    @Override
    public void setContainerModuleID(String moduleID) {
        // Takes effect only when the path has at least two entries, replacing the tail; shorter
        // paths stay as they are.
        if (this.path.size() > 1){
            this.path.set(this.path.size()-1, moduleID);
        }
    }

    @Override
    public void addPath(String path) {
        // New entries go to the front, so the path reads from the latest addPath call back to the
        // earliest.
        this.path.add(0,path);
    }

}
