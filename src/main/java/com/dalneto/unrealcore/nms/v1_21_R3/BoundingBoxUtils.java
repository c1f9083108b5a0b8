/*
 * Builds an AxisAlignedBB from six coordinates and passes it to the server-side handle of a Bukkit
 * entity, reached by casting to CraftEntity.
 */
package com.dalneto.unrealcore.nms.v1_21_R3;

import net.minecraft.world.phys.AxisAlignedBB;

import org.bukkit.craftbukkit.v1_21_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;

public class BoundingBoxUtils {

    public static void setAABB(Entity target, double minX, double minY, double minZ, double maxX, double maxY, double maxZ){
        AxisAlignedBB axisAlignedBB = new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
        // The cast assumes a CraftBukkit entity; any other Entity implementation throws
        // ClassCastException here.
        net.minecraft.world.entity.Entity nmsEntity = ((CraftEntity) target).getHandle();
        nmsEntity.a(axisAlignedBB);
    }
}
