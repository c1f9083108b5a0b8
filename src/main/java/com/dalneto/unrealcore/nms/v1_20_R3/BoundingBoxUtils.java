/*
 * Hands an AxisAlignedBB to the server entity's method a, either directly through CraftEntity or
 * by reflection. On the reflective path, asNMSCopy fetches the handle through getHandle,
 * getNmsClass resolves the Entity and AxisAlignedBB classes, and a is then invoked on that handle.
 */
package com.dalneto.unrealcore.nms.v1_20_R3;

import java.lang.reflect.Method;

import lombok.SneakyThrows;
import net.minecraft.world.phys.AxisAlignedBB;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_20_R3.entity.CraftEntity;
import org.bukkit.entity.Entity;

public class BoundingBoxUtils {

    public static void setAABB(Entity target, double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        AxisAlignedBB axisAlignedBB = new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
        net.minecraft.world.entity.Entity nmsEntity = ((CraftEntity) target).getHandle();
        nmsEntity.a(axisAlignedBB);
    }

    public static void setAABB(Entity target, Object aabb) {
        Object handle = asNMSCopy(target);
        setAABB(handle, aabb);
    }

    @SneakyThrows
    public static void setAABB(Object handle, Object aabb) {
        // Looks up a(AxisAlignedBB) declared on Entity itself; @SneakyThrows lets a missing method
        // or an invoke failure escape unchecked.
        Method setBoundingBox = getNmsClass("Entity").getDeclaredMethod("a", getNmsClass("AxisAlignedBB"));
        setBoundingBox.invoke(handle, aabb);
    }

    @SneakyThrows
    public static Class<?> getNmsClass(String nmsClassName) {
        try {
            // Example: for "AxisAlignedBB", the versioned server package is tried first, then
            // net.minecraft.world.entity, then net.minecraft.world.phys; only the last lookup's
            // ClassNotFoundException escapes.
            return Class.forName("net.minecraft.server." + nmsVersion() + "." + nmsClassName);
        } catch (ClassNotFoundException e) {
            try {
                return Class.forName("net.minecraft.world.entity." + nmsClassName);
            } catch (ClassNotFoundException notEntityPackage) {
                return Class.forName("net.minecraft.world.phys." + nmsClassName);
            }
        }
    }

    // Version segment of the CraftBukkit package, e.g. "v1_20_R3"
    public static String nmsVersion() {
        return Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
    }

    @SneakyThrows
    public static <T> T asNMSCopy(Entity e) {
        // getDeclaredMethod sees only methods declared on e's runtime class, not inherited ones.
        Method m = e.getClass().getDeclaredMethod("getHandle");
        m.setAccessible(true);
        return (T) m.invoke(e);
    }

}
