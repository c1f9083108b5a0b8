/*
 * Holds the settings of one video display module (position, X/Y, width, height, tip and video
 * player) as strings, plus its ID, the configuration path it came from, and a path of container
 * IDs. It can be built from explicit values or read from a YAML section. The display wrapper
 * delegates every read and write to this object. applyFunctionToFields lets a caller rewrite all
 * text settings in one pass. copy gives an independent path list.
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

@Getter
@Setter
@ToString
@NoArgsConstructor
public class VideoModuleData implements ModuleData {

    /**
     * Set only by the configuration constructors, to the section path the values were read from;
     * copy carries it over.
     */
    private String filePath = "";

    private ModuleType moduleType = ModuleType.Video;

    /**
     * 模块路径
     * */
    private List<String> path = new LinkedList<>();

    /**
     * 模块ID
     * */
    private String moduleID = BeenUtil.getRandomModuleID();

    /**
     * 位置
     * */
    private String position = "0";

    /**
     * X坐标
     * */
    private String x = "0";

    /**
     * Y坐标
     * */
    private String y = "0";

    /**
     * 宽度
     * */
    private String width = "0";

    /**
     * 高度
     * */
    private String height = "0";

    /**
     * 注解
     * */
    private String tip = "";

    /**
     * 视频播放器
     * */
    private String videoPlayer = "";

    /**
     * Stores the given strings as they are; tip and filePath keep their empty defaults and the
     * path list starts empty.
     */
    public VideoModuleData(String moduleID, String position, String x, String y, String width, String height, String videoPlayer){
        this.moduleID = moduleID;
        this.position = position;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Same as the string form, but each number becomes text through String.valueOf, e.g. x = 12 is
     * stored as "12".
     */
    public VideoModuleData(String moduleID, int position, int x, int y, int width, int height, String videoPlayer){
        this.moduleID = moduleID;
        this.position = String.valueOf(position);
        this.x = String.valueOf(x);
        this.y = String.valueOf(y);
        this.width = String.valueOf(width);
        this.height = String.valueOf(height);
        this.videoPlayer = videoPlayer;
    }

    /**
     * Each key is built from startPath plus a suffix, e.g. startPath "Modules.m1" reads
     * "Modules.m1.Width", and the third argument is the fallback given to YmlFileUtil. These
     * fallbacks differ from the field defaults: Position "1" and Width/Height "10" instead of "0".
     * The module ID keeps the random one from the field initializer.
     */
    public VideoModuleData(String startPath, FileConfiguration fileConfiguration){
        this.filePath = startPath;

        this.position = YmlFileUtil.getString(fileConfiguration, startPath+".Position", "1");
        this.x = YmlFileUtil.getString(fileConfiguration, startPath+".X", "0");
        this.y = YmlFileUtil.getString(fileConfiguration, startPath+".Y", "0");
        this.width = YmlFileUtil.getString(fileConfiguration, startPath+".Width", "10");
        this.height = YmlFileUtil.getString(fileConfiguration, startPath+".Height", "10");
        this.tip = YmlFileUtil.getString(fileConfiguration, startPath+".Tip", "");
        this.videoPlayer = YmlFileUtil.getString(fileConfiguration, startPath+".VideoPlayer", "");

    }

    /**
     * Runs the configuration constructor first, so the random ID it keeps is then replaced by the
     * given one.
     */
    public VideoModuleData(String moduleID, String startPath, FileConfiguration fileConfiguration){
        this(startPath, fileConfiguration);
        this.moduleID = moduleID;
    }

    @Override
    public void addPath(String path) {
        // Inserts at index 0, so later calls end up in front: adding "b" and then "a" gives [a,
        // b].
        this.path.add(0, path);
    }

    @Override
    public void setContainerModuleID(String moduleID) {
        // Replaces only the last entry, and only when the path has at least two entries; with zero
        // or one entry nothing changes.
        if(this.path.size() > 1){
            this.path.set(this.path.size()-1, moduleID);
        }
    }

    /**
     * Rewrites the seven text settings in this order; moduleID, filePath and path are left as they
     * are.
     */
    @Override
    public void applyFunctionToFields(Function<String, String> function) {
        this.setPosition(function.apply(this.getPosition()));
        this.setX(function.apply(this.getX()));
        this.setY(function.apply(this.getY()));
        this.setWidth(function.apply(this.getWidth()));
        this.setHeight(function.apply(this.getHeight()));
        this.setTip(function.apply(this.getTip()));
        this.setVideoPlayer(function.apply(this.getVideoPlayer()));
    }

    @Override
    public VideoModuleData copy(){
        // The new instance first draws a random ID, which the next lines overwrite with this one.
        VideoModuleData moduleData = new VideoModuleData();
        moduleData.setFilePath(this.filePath);
        moduleData.setModuleID(this.moduleID);
        // The copy gets its own list, so addPath on it leaves the original path unchanged; the
        // strings themselves are immutable and can be shared.
        moduleData.setPath(new LinkedList<>(this.path));
        moduleData.setPosition(this.position);
        moduleData.setX(this.x);
        moduleData.setY(this.y);
        moduleData.setWidth(this.width);
        moduleData.setHeight(this.height);
        moduleData.setTip(this.tip);
        moduleData.setVideoPlayer(this.videoPlayer);
        return moduleData;
    }

}
