package com.dalneto.unrealcore.nms;

import org.bukkit.Bukkit;

/**
 * 伺服器的 NMS 版本
 */
public class NMSVersion {

    /**
     * Version segment of the CraftBukkit package, e.g. "v1_20_R3".
     */
    public static String getNMSVersion(){
        // Takes the segment after org.bukkit.craftbukkit; a package name with fewer segments
        // throws.
        return Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
    }

}
