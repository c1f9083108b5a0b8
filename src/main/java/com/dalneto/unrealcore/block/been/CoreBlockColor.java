/*
 * Holds one block tint request for the Color packet: the "x:y:z" key, a colour string, a
 * transparency value and a tick. It is set from arguments or from a YAML section.
 */
package com.dalneto.unrealcore.block.been;

import com.dalneto.unrealcore.application.base.YmlFileUtil;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

@Getter@Setter@ToString@NoArgsConstructor
public class CoreBlockColor {

    private String locationString = "";

    /**
     * The colour is kept as a string such as "#FFFFFF", and no format check is made here.
     */
    private String color = "#FFFFFF";

    /**
     * Starts at 255, and the value is not range-checked here.
     */
    private int transparent = 255;

    private int tick = 10;

    public CoreBlockColor(int locationX, int locationY, int locationZ, String color, int transparent, int tick){
        locationString = locationX+":"+locationY+":"+locationZ;
        this.color = color;
        this.transparent = transparent;
        this.tick = tick;
    }

    /**
     * Reads X, Y, Z, Color, Transparent and Tick under startPath, with fallbacks of 0, "#FFFFFF",
     * 255 and 20. The Tick fallback of 20 differs from the field's starting value of 10.
     */
    public CoreBlockColor(FileConfiguration fileConfiguration, String startPath){
        int locationX = YmlFileUtil.getInt(fileConfiguration, startPath+".X", 0);
        int locationY = YmlFileUtil.getInt(fileConfiguration, startPath+".Y", 0);
        int locationZ = YmlFileUtil.getInt(fileConfiguration, startPath+".Z", 0);
        locationString = locationX+":"+locationY+":"+locationZ;
        color = YmlFileUtil.getString(fileConfiguration, startPath+".Color", "#FFFFFF");
        transparent = YmlFileUtil.getInt(fileConfiguration, startPath+".Transparent", 255);
        tick = YmlFileUtil.getInt(fileConfiguration, startPath+".Tick", 20);

    }

}
