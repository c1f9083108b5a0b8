/*
 * Item model settings read from a Bukkit YAML configuration beneath a given path prefix. The
 * reading constructor uses YmlFileUtil with fall-back values to fill the placement, bone link,
 * position and rotation strings and the model name. It then builds one CoreItemParts per child key
 * of the Parts section. The UUID string is not read here and stays empty until set, and
 * CoreItemBeenString later flattens an instance into plain strings.
 */
package com.dalneto.unrealcore.item.been;

import com.dalneto.unrealcore.application.base.YmlFileUtil;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * 實體的模型資料.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class CoreItemBeen {

    private String uuidString = "";//模型UUID，文字.
    private String place = "";//將物品放置的地方.
    private String follow_part = "";//將物品跟骨架的骨頭連結.
    private String position_x = "";//將物品放置的X軸的位置.
    private String position_y = "";//將物品放置的Y軸的位置.
    private String position_z = "";//將物品放置的Z軸的位置.
    private String rotate_x = "";//將物品放置的X軸的旋轉.
    private String rotate_y = "";//將物品放置的Y軸的旋轉.
    private String rotate_z = "";//將物品放置的Z軸的旋轉.
    private String module_name = "";//模型的名稱.
    private List<CoreItemParts> parts = new ArrayList<>();//模型的PART.
    private boolean display = true;//是否直接顯示.

    /**
     * startPath is joined to each key with a dot, so a startPath of Models.hat reads
     * Models.hat.Place with "Head" passed as the fall-back. The six transform strings are given
     * the literal text {v} as their fall-back.
     */
    public CoreItemBeen(FileConfiguration fileConfiguration, String startPath){
        this.place = YmlFileUtil.getString(fileConfiguration, startPath + ".Place", "Head");
        this.follow_part = YmlFileUtil.getString(fileConfiguration, startPath + ".FollowPart", "Head");
        this.position_x = YmlFileUtil.getString(fileConfiguration, startPath + ".PosX", "{v}");
        this.position_y = YmlFileUtil.getString(fileConfiguration, startPath + ".PosY", "{v}");
        this.position_z = YmlFileUtil.getString(fileConfiguration, startPath + ".PosZ", "{v}");
        this.rotate_x = YmlFileUtil.getString(fileConfiguration, startPath + ".RotX", "{v}");
        this.rotate_y = YmlFileUtil.getString(fileConfiguration, startPath + ".RotY", "{v}");
        this.rotate_z = YmlFileUtil.getString(fileConfiguration, startPath + ".RotZ", "{v}");
        this.module_name = YmlFileUtil.getString(fileConfiguration, startPath + ".ModuleName", "");
        // Each child key of Parts becomes a part whose name is the key and whose own values sit
        // under Parts.<key>. Parts are appended in the order sectionList yields them.
        YmlFileUtil.sectionList(fileConfiguration, startPath + ".Parts").forEach( key -> {
            CoreItemParts coreItemParts = new CoreItemParts(fileConfiguration, startPath + ".Parts." + key, key);
            parts.add(coreItemParts);
        });
        // Display is passed false as its fall-back, unlike the field's true initializer, so that
        // initializer only applies to instances built with the no-argument constructor.
        this.display = YmlFileUtil.getBoolean(fileConfiguration, startPath + ".Display", false);
    }



}
