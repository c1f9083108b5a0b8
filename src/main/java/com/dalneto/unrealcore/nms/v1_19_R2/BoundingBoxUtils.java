/*
 * Builds an AxisAlignedBB from six min and max coordinates and hands it to the wrapped server
 * entity's method a.
 */
package com.dalneto.unrealcore.nms.v1_19_R2;

import net.minecraft.world.phys.AxisAlignedBB;

import org.bukkit.craftbukkit.v1_19_R2.entity.CraftEntity;
import org.bukkit.entity.Entity;

public class BoundingBoxUtils {

    public static void setAABB(Entity target, double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        AxisAlignedBB axisAlignedBB = new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
        // Throws ClassCastException unless target is this version's CraftEntity.
        net.minecraft.world.entity.Entity nmsEntity = ((CraftEntity) target).getHandle();
        nmsEntity.a(axisAlignedBB);
    }

}
