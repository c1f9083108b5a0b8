/*
 * Holds one block animation request: the block's "x:y:z" key, the animation name, a tick and a
 * count. It is filled either from arguments or from a YAML section, and CoreBlockController sends
 * it as JSON in an Action packet.
 */
package com.dalneto.unrealcore.block.been;

import com.dalneto.unrealcore.application.base.YmlFileUtil;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

@Getter@Setter@ToString@NoArgsConstructor
public class CoreBlockAction {

    /**
     * The block is kept only as this "x:y:z" string, with no separate coordinate fields.
     */
    private String locationString = "";

    private String animation = "idle";

    private int tick = 10;

    private int count = 0;

    public CoreBlockAction(int locationX, int locationY, int locationZ, String animation, int tick, int count){
        locationString = locationX+":"+locationY+":"+locationZ;
        this.animation = animation;
        this.tick = tick;
        this.count = count;
    }

    /**
     * Reads X, Y, Z, Animation, Tick and Count under startPath, with fallbacks of 0, "idle", 20
     * and 0. The Tick fallback of 20 differs from the field's starting value of 10, so a no-args
     * instance and one read from config disagree on tick.
     */
    public CoreBlockAction(FileConfiguration fileConfiguration, String startPath){
        int locationX = YmlFileUtil.getInt(fileConfiguration, startPath+".X", 0);
        int locationY = YmlFileUtil.getInt(fileConfiguration, startPath+".Y", 0);
        int locationZ = YmlFileUtil.getInt(fileConfiguration, startPath+".Z", 0);
        locationString = locationX+":"+locationY+":"+locationZ;
        animation = YmlFileUtil.getString(fileConfiguration, startPath+".Animation", "idle");
        tick = YmlFileUtil.getInt(fileConfiguration, startPath+".Tick", 20);
        count = YmlFileUtil.getInt(fileConfiguration, startPath+".Count", 0);

    }

}
