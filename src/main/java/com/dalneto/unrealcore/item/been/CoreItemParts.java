/*
 * Settings of one model part: its name, the bone it follows, its position and rotation strings,
 * and two flags read from MainHand and OffHand. One constructor reads these from a YAML section
 * through YmlFileUtil, and the other sets only the name, bone and position. toString joins all ten
 * values with " . ", and CoreItemBeenString stores parts only in that textual form.
 */
package com.dalneto.unrealcore.item.been;

import com.dalneto.unrealcore.application.base.YmlFileUtil;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * 模型的零件資料.
 */
@Getter
@Setter
@NoArgsConstructor
public class CoreItemParts {

    private String parts_name = "";//零件的UUID，文字，最小的ID.
    private String follow_part = "";//將零件跟骨架的骨頭連結.
    private String position_x = "{v}";//零件放置的X軸的位置.
    private String position_y = "{v}";//零件放置的Y軸的位置.
    private String position_z = "{v}";//零件放置的Z軸的位置.
    private String rotate_x = "{v}";//零件放置的X軸的旋轉.
    private String rotate_y = "{v}";//零件放置的Y軸的旋轉.
    private String rotate_z = "{v}";//零件放置的Z軸的旋轉.
    private boolean main = false;
    private boolean off = false;

    /**
     * key is the section name of the part and becomes parts_name, while startPath is its full
     * path. For example, with a startPath of Models.hat.Parts.brim, FollowPart is read from
     * Models.hat.Parts.brim.FollowPart with "Head" as the fall-back.
     */
    public CoreItemParts(FileConfiguration fileConfiguration, String startPath, String key){
        this.parts_name = key;

        this.follow_part = YmlFileUtil.getString(fileConfiguration, startPath + ".FollowPart", "Head");
        this.position_x = YmlFileUtil.getString(fileConfiguration, startPath + ".PosX", "{v}");
        this.position_y = YmlFileUtil.getString(fileConfiguration, startPath + ".PosY", "{v}");
        this.position_z = YmlFileUtil.getString(fileConfiguration, startPath + ".PosZ", "{v}");
        this.rotate_x = YmlFileUtil.getString(fileConfiguration, startPath + ".RotX", "{v}");
        this.rotate_y = YmlFileUtil.getString(fileConfiguration, startPath + ".RotY", "{v}");
        this.rotate_z = YmlFileUtil.getString(fileConfiguration, startPath + ".RotZ", "{v}");
        this.main = YmlFileUtil.getBoolean(fileConfiguration, startPath + ".MainHand", false);
        this.off = YmlFileUtil.getBoolean(fileConfiguration, startPath + ".OffHand", false);


    }

    /**
     * Rotations keep their {v} initializers and both hand flags stay false.
     */
    public CoreItemParts(String parts_name, String follow_part, String position_x, String position_y, String position_z){
        this.parts_name = parts_name;
        this.follow_part = follow_part;
        this.position_x = position_x;
        this.position_y = position_y;
        this.position_z = position_z;
    }

    /**
     * The field order here fixes the layout of every part string held by CoreItemBeenString, so
     * reordering it changes that stored text. Lombok's ToString is not applied to this class, so
     * this hand-written form is its only text representation.
     */
    @Override
    public String toString() {
        return parts_name + " . " + follow_part + " . " + position_x + " . " + position_y + " . " + position_z + " . " + rotate_x + " . " + rotate_y + " . " + rotate_z + " . " + main + " . " + off;
    }
}
