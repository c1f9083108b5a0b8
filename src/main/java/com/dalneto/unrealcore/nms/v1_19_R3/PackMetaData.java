/*
 * Builds a server-side armor stand from the given location's world and coordinates and attaches a
 * new DataWatcher to it. Nothing built here is returned or stored, and send receives only an
 * entity ID.
 */
package com.dalneto.unrealcore.nms.v1_19_R3;

import java.util.ArrayList;

import net.minecraft.network.syncher.DataWatcher;
import net.minecraft.world.entity.decoration.EntityArmorStand;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_19_R3.CraftWorld;
import org.bukkit.entity.Player;

public class PackMetaData {

    //建立盔甲架與其資料，目前不送出封包
    public static void spawnPointArmorStand(Player p , Location location, String name, int entityID){
        // The cast requires the location's world to be a CraftWorld, because getHandle supplies
        // the server world the armor stand is created in.
        CraftWorld world = (CraftWorld) location.getWorld();
        EntityArmorStand entityArmorStand = new EntityArmorStand(world.getHandle(), location.getX(), location.getY(), location.getZ());
        ArrayList<Object> list = new ArrayList<>();
        DataWatcher dataWatcher = new DataWatcher(entityArmorStand);



    }

    public static void send(int entityID){



    }


}
