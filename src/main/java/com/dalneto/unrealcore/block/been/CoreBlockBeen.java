/*
 * Describes a model placed on a block: its "x:y:z" key, module name, position offset, rotation and
 * a display flag. Instances come from arguments, from a YAML section, or from copy().
 * CoreBlockController sends them as JSON in a Set packet. The location can be rewritten afterwards
 * from ints or from a Bukkit Location.
 */
package com.dalneto.unrealcore.block.been;

import com.dalneto.unrealcore.application.base.YmlFileUtil;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;

@Getter@Setter@ToString@NoArgsConstructor
public class CoreBlockBeen {

    /**
     * Both constructors and both setLocation overloads write this key in the same "x:y:z" format.
     */
    private String locationString = "";

    private String module_name = "";

    private double position_x = 0;

    private double position_y = 0;

    private double position_z = 0;

    private float rotate_x = 0f;

    private float rotate_y = 0f;

    private float rotate_z = 0f;

    private boolean display = false;


    public CoreBlockBeen(int locationX, int locationY, int locationZ, String module_name, double position_x, double position_y, double position_z, float rotate_x, float rotate_y, float rotate_z, boolean display){
        locationString = locationX+":"+locationY+":"+locationZ;
        this.module_name = module_name;
        this.position_x = position_x;
        this.position_y = position_y;
        this.position_z = position_z;
        this.rotate_x = rotate_x;
        this.rotate_y = rotate_y;
        this.rotate_z = rotate_z;
        this.display = display;
    }

    /**
     * Reads X, Y, Z, ModuleName, PosX to PosZ, RotX to RotZ and Display under startPath; for
     * example, startPath "Blocks.a" reads "Blocks.a.X". Every fallback passed matches the field's
     * initializer.
     */
    public CoreBlockBeen(FileConfiguration fileConfiguration, String startPath){
        int locationX = YmlFileUtil.getInt(fileConfiguration, startPath+".X", 0);
        int locationY = YmlFileUtil.getInt(fileConfiguration, startPath+".Y", 0);
        int locationZ = YmlFileUtil.getInt(fileConfiguration, startPath+".Z", 0);
        locationString = locationX+":"+locationY+":"+locationZ;
        module_name = YmlFileUtil.getString(fileConfiguration, startPath+".ModuleName", "");
        position_x = YmlFileUtil.getDouble(fileConfiguration, startPath+".PosX", 0);
        position_y = YmlFileUtil.getDouble(fileConfiguration, startPath+".PosY", 0);
        position_z = YmlFileUtil.getDouble(fileConfiguration, startPath+".PosZ", 0);
        rotate_x = YmlFileUtil.getFloat(fileConfiguration, startPath+".RotX", 0);
        rotate_y = YmlFileUtil.getFloat(fileConfiguration, startPath+".RotY", 0);
        rotate_z = YmlFileUtil.getFloat(fileConfiguration, startPath+".RotZ", 0);
        display = YmlFileUtil.getBoolean(fileConfiguration, startPath+".Display", false);
    }

    /**
     * Copies field by field, and every field is a primitive or an immutable String, so the copy
     * can be re-keyed with setLocation without touching the source. Any new field must be added
     * here too, or copies will carry its default.
     */
    public CoreBlockBeen copy(){
        CoreBlockBeen coreBlockBeen = new CoreBlockBeen();
        coreBlockBeen.setLocationString(locationString);
        coreBlockBeen.setModule_name(module_name);
        coreBlockBeen.setPosition_x(position_x);
        coreBlockBeen.setPosition_y(position_y);
        coreBlockBeen.setPosition_z(position_z);
        coreBlockBeen.setRotate_x(rotate_x);
        coreBlockBeen.setRotate_y(rotate_y);
        coreBlockBeen.setRotate_z(rotate_z);
        coreBlockBeen.setDisplay(display);
        return coreBlockBeen;
    }


    /**
     * Takes block coordinates as given, with no rounding.
     */
    public void setLocation(int x, int y, int z){
        locationString = x+":"+y+":"+z;
    }

    /**
     * Floors each coordinate to its block, so x = -0.5 gives -1 and x = -1.5 gives -2, as block
     * coordinates do.
     */
    public void setLocation(Location location){
        // Math.floor comes before the cast because a bare (int) cast truncates toward zero and
        // would map -0.5 to 0.
        int x = (int) Math.floor(location.getX());
        int y = (int) Math.floor(location.getY());
        int z = (int) Math.floor(location.getZ());
        locationString = x+":"+y+":"+z;
    }

}
