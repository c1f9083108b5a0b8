/*
 * Sets an entity's axis-aligned bounding box by forwarding to a class with the same name, in a
 * package chosen by the running server's version string. The BoundingBox overload unpacks the
 * box's coordinates into the overload that takes doubles, which does the dispatch. The real work
 * is done in the version-specific packages; this class holds no state.
 */
package com.dalneto.unrealcore.nms;

import org.bukkit.entity.Entity;
import org.bukkit.util.BoundingBox;

public class BoundingBoxUtils {


    /**
     * Reads the minimum of each axis and then the maximum of each axis, in the order the double
     * overload expects.
     */
    public static void setAABB(Entity target, BoundingBox boundingBox){
        setAABB(target, boundingBox.getMinX(), boundingBox.getMinY(), boundingBox.getMinZ(), boundingBox.getMaxX(), boundingBox.getMaxY(), boundingBox.getMaxZ());
    }

    /**
     * Coordinates are passed on unchanged; nothing here checks that each minimum is below its
     * maximum.
     */
    public static void setAABB(Entity target, double minX, double minY, double minZ, double maxX, double maxY, double maxZ){
        // The version is looked up on every call, so the branch always follows what NMSVersion
        // reports at that moment.
        String version = NMSVersion.getNMSVersion();
        // Case labels must match the returned string exactly, such as "v1_20_R4"; supporting
        // another server release means adding a case here and a matching class under the package
        // of that name.
        switch (version){
            // Each branch calls the static setAABB in the package named after its version, with
            // the same six coordinates in the same order.
            case "v1_13_R1" -> {
                com.dalneto.unrealcore.nms.v1_13_R1.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_13_R2" -> {
                com.dalneto.unrealcore.nms.v1_13_R2.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_14_R1" -> {
                com.dalneto.unrealcore.nms.v1_14_R1.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_15_R1" -> {
                com.dalneto.unrealcore.nms.v1_15_R1.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_16_R1" -> {
                com.dalneto.unrealcore.nms.v1_16_R1.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_16_R2" -> {
                com.dalneto.unrealcore.nms.v1_16_R2.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_16_R3" -> {
                com.dalneto.unrealcore.nms.v1_16_R3.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_17_R1" -> {
                com.dalneto.unrealcore.nms.v1_17_R1.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_18_R1" -> {
                com.dalneto.unrealcore.nms.v1_18_R1.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_18_R2" -> {
                com.dalneto.unrealcore.nms.v1_18_R2.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_19_R1" -> {
                com.dalneto.unrealcore.nms.v1_19_R1.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_19_R2" -> {
                com.dalneto.unrealcore.nms.v1_19_R2.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_19_R3" -> {
                com.dalneto.unrealcore.nms.v1_19_R3.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_20_R1" -> {
                com.dalneto.unrealcore.nms.v1_20_R1.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_20_R2" -> {
                com.dalneto.unrealcore.nms.v1_20_R2.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_20_R3" -> {
                com.dalneto.unrealcore.nms.v1_20_R3.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_20_R4" -> {
                com.dalneto.unrealcore.nms.v1_20_R4.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_21_R1" -> {
                com.dalneto.unrealcore.nms.v1_21_R1.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_21_R2" -> {
                com.dalneto.unrealcore.nms.v1_21_R2.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            case "v1_21_R3" -> {
                com.dalneto.unrealcore.nms.v1_21_R3.BoundingBoxUtils.setAABB(target, minX, minY, minZ, maxX, maxY, maxZ);
            }
            // A version without a case does nothing: the entity keeps its box, no error is raised,
            // and the caller gets no sign that the call had no effect.
            default -> {}
        }

    }
}
