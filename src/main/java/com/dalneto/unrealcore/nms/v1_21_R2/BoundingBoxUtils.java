/*
 * Builds an AxisAlignedBB from the six coordinates and hands it to the server entity behind a
 * Bukkit entity via a CraftEntity cast; a target that is not a CraftEntity throws
 * ClassCastException.
 */
package com.dalneto.unrealcore.nms.v1_21_R2;

import net.minecraft.world.phys.AxisAlignedBB;

import org.bukkit.craftbukkit.v1_21_R2.entity.CraftEntity;
import org.bukkit.entity.Entity;

public class BoundingBoxUtils {

    public static void setAABB(Entity target, double minX, double minY, double minZ, double maxX, double maxY, double maxZ){
        AxisAlignedBB axisAlignedBB = new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
        net.minecraft.world.entity.Entity nmsEntity = ((CraftEntity) target).getHandle();
        nmsEntity.a(axisAlignedBB);
    }

}
