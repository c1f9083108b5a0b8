package com.dalneto.unrealcore.nms.v1_20_R4;

import net.minecraft.world.phys.AxisAlignedBB;

import org.bukkit.craftbukkit.v1_20_R4.entity.CraftEntity;
import org.bukkit.entity.Entity;

/**
 * 包围盒用
 */
public class BoundingBoxUtils {


    /**
     * 设置实体的AABB
     * @param target 实体
     * @param minX 最小X
     * @param minY 最小Y
     * @param minZ 最小Z
     * @param maxX 最大X
     * @param maxY 最大Y
     * @param maxZ 最大Z
     */
    public static void setAABB(Entity target, double minX, double minY, double minZ, double maxX, double maxY, double maxZ){
        // The six values are passed through in the given order with no check that each min is
        // below its max.
        AxisAlignedBB axisAlignedBB = new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
        net.minecraft.world.entity.Entity nmsEntity = ((CraftEntity) target).getHandle();//获取实体
        // Replaces the box on the server-side handle directly; the cast to CraftEntity only works
        // for entities backed by CraftBukkit.
        nmsEntity.a(axisAlignedBB);
    }


}
