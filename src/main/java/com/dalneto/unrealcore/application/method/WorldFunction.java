/*
 * Turns comma-separated text into a Bukkit Location, and a world name into a loaded World.
 * stringToLocation splits its input and picks the fields by how many parts there are. It then
 * resolves the world through stringToWorld, so a blank or unknown name falls back to the world
 * named "world" and logs an error.
 */
package com.dalneto.unrealcore.application.method;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.NumberUtil;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class WorldFunction {

    /**
     * Accepts 3 parts (x,y,z), 4 (world,x,y,z), 5 (x,y,z,yaw,pitch) or 6 (world,x,y,z,yaw,pitch).
     * Any other count keeps all zeros in "world". For example, "world_nether,10,64,-5" has 4 parts
     * and gives x 10, y 64 and z -5, with yaw and pitch 0.
     */
    public static Location stringToLocation(String inputString){

        // Null input bypasses stringToWorld, so no error is logged for it.
        if (inputString == null) {
            return new Location(Bukkit.getWorld("world"), 0.0D, 0.0D, 0.0D);
        }

        String[] string_List = inputString.split(",");

        String worldName = "world";

        double x = 0D;

        double y = 0D;

        double z = 0D;

        float yaw = 0F;
        float pitch = 0F;

        if (string_List.length == 3) {
            // Each coordinate is read through NumberUtil with 0 passed as the fallback value.
            x = NumberUtil.stringToDouble(string_List[0].trim(), 0.0D);
            y = NumberUtil.stringToDouble(string_List[1].trim(), 0.0D);
            z = NumberUtil.stringToDouble(string_List[2].trim(), 0.0D);
        }
        if (string_List.length == 4) {
            worldName = string_List[0];
            x = NumberUtil.stringToDouble(string_List[1].trim(), 0.0D);
            y = NumberUtil.stringToDouble(string_List[2].trim(), 0.0D);
            z = NumberUtil.stringToDouble(string_List[3].trim(), 0.0D);
        }

        if (string_List.length == 5) {
            x = NumberUtil.stringToDouble(string_List[0].trim(), 0.0D);
            y = NumberUtil.stringToDouble(string_List[1].trim(), 0.0D);
            z = NumberUtil.stringToDouble(string_List[2].trim(), 0.0D);
            yaw = NumberUtil.stringToFloat(string_List[3].trim(), 0.0F);
            pitch = NumberUtil.stringToFloat(string_List[4], 0.0F);
        }

        if (string_List.length == 6) {
            worldName = string_List[0];
            x = NumberUtil.stringToDouble(string_List[1], 0.0D);
            y = NumberUtil.stringToDouble(string_List[2], 0.0D);
            z = NumberUtil.stringToDouble(string_List[3], 0.0D);
            yaw = NumberUtil.stringToFloat(string_List[4], 0.0F);
            pitch = NumberUtil.stringToFloat(string_List[5], 0.0F);
        }

        World world = stringToWorld(worldName);

        return new Location(world, x, y, z, yaw, pitch);
    }

    /**
     * Blank names and names Bukkit cannot find both log an error and return whatever
     * Bukkit.getWorld gives for "world".
     */
    public static World stringToWorld(String worldName){
        if (worldName == null || worldName.trim().isEmpty()) {
            UnrealCore.sendErrorLogger("世界名稱為空，返回默認世界 'world'。");
            return Bukkit.getWorld("world");
        }

        World world = Bukkit.getWorld(worldName);
        if (world == null) {
            UnrealCore.sendErrorLogger("未找到指定世界: " + worldName + "，返回默認世界 'world'。");
            world = Bukkit.getWorld("world");
        }

        return world;

    }

}
