/*
 * Helpers for Bukkit entities: finding an entity through a cache keyed by UUID string, replacing
 * its bounding box with one sized from given dimensions and turned by facing, and simple movement
 * and surroundings checks. setEntityCache fills CoreEntityController.entityCache by scanning
 * loaded worlds, and getEntityByUUID reads only that cache, so the cache must be filled before the
 * bean-based setHitBox can find an entity. setHitBox relies on getDirection to choose which axis
 * each horizontal size runs along.
 */
package com.dalneto.unrealcore.application.method;

import com.dalneto.unrealcore.been.entity.base.EntityBoundBox;
import com.dalneto.unrealcore.entity.CoreEntityController;
import com.dalneto.unrealcore.nms.BoundingBoxUtils;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Mob;
import org.bukkit.util.BoundingBox;
import org.bukkit.util.Vector;

public class EntityFunction {

    /**
     * Returns null when the entity is not cached; otherwise applies the bean's X, Y and Z sizes.
     */
    public static BoundingBox setHitBox(EntityBoundBox entityBoundBox){
        Entity entity = EntityFunction.getEntityByUUID(entityBoundBox.getUuidString());
        if(entity == null){
            return null;
        }
        return setHitBox(entity, entityBoundBox.getX(), entityBoundBox.getY(), entityBoundBox.getZ());
    }

    /**
     * Keeps the horizontal centre and the bottom of the current box, makes the new box mY tall,
     * and swaps which size runs along X depending on facing. Example: a box centred at x 10, z 20
     * with bottom 64, mX 2, mY 3, mZ 4 and yaw 90 gives South, so x runs 8 to 12, z 19 to 21 and y
     * 64 to 67.
     */
    public static BoundingBox setHitBox(Entity entity, double mX, double mY, double mZ){
        Location location = entity.getLocation();
        BoundingBox livingBox = entity.getBoundingBox();
        double half_x = mX / 2;
        double half_z = mZ / 2;
        World world = entity.getWorld();

        double middleX = (livingBox.getMinX() + livingBox.getMaxX()) / 2;
        double middleZ = (livingBox.getMinZ() + livingBox.getMaxZ()) / 2;
        Location middleLocation = new Location(world, middleX, livingBox.getMinY(), middleZ);

        double x1 = middleLocation.getX();
        double z1 = middleLocation.getZ();
        double x2 = middleLocation.getX();
        double z2 = middleLocation.getZ();
        // getDirection always returns one of the four strings, so exactly one branch below
        // overwrites the centre-point defaults.
        String directionString = getDirection(location.getYaw());
        if(directionString.equals("South")){
            x1 = middleLocation.getX() - half_z;
            z1 = middleLocation.getZ() - half_x;
            x2 = middleLocation.getX() + half_z;
            z2 = middleLocation.getZ() + half_x;
        }
        if(directionString.equals("West")){
            x1 = middleLocation.getX() - half_x;
            z1 = middleLocation.getZ() - half_z;
            x2 = middleLocation.getX() + half_x;
            z2 = middleLocation.getZ() + half_z;
        }
        if(directionString.equals("North")){
            x1 = middleLocation.getX() - half_z;
            z1 = middleLocation.getZ() - half_x;
            x2 = middleLocation.getX() + half_z;
            z2 = middleLocation.getZ() + half_x;
        }
        if(directionString.equals("East")){
            x1 = middleLocation.getX() - half_x;
            z1 = middleLocation.getZ() - half_z;
            x2 = middleLocation.getX() + half_x;
            z2 = middleLocation.getZ() + half_z;
        }
        BoundingBox boundingBox;
        boundingBox = new BoundingBox(x1,livingBox.getMinY(), z1, x2, livingBox.getMinY() + mY, z2);
        BoundingBoxUtils.setAABB(entity,boundingBox);
        return boundingBox;
    }

    /**
     * Buckets an angle in degrees by its absolute value: 45 up to 135 is South, 135 up to 225
     * West, 225 up to 315 North, and anything else, including below 45, 315 and above, and NaN, is
     * East. Example: -90 becomes 90 and gives South.
     */
    public static String getDirection(double bodyAngle) {
        if (bodyAngle<0){
            bodyAngle *= -1;
        }
        if (bodyAngle>=45&&bodyAngle<135){
            return "South";
        }
        if (bodyAngle>=135&&bodyAngle<225){
            return "West";
        }
        if (bodyAngle>=225&&bodyAngle<315){
            return "North";
        }
        return "East";
    }

    /**
     * Returns at once when the UUID string is already cached; otherwise scans every entity of
     * every loaded world and caches the one whose UUID string matches. With no match nothing is
     * stored and getEntityByUUID keeps returning null.
     */
    public static void setEntityCache(String uuidString){
        if(CoreEntityController.entityCache.containsKey(uuidString)){
            return;
        }
        for(World world : Bukkit.getWorlds()){
            for(Entity entity : world.getEntities()){
                if(entity.getUniqueId().toString().equals(uuidString)){
                    CoreEntityController.entityCache.put(uuidString, entity);
                }
            }
        }
    }

    /**
     * Reads only the cache and never searches the worlds.
     */
    public static Entity getEntityByUUID(String uuidString){
        if(CoreEntityController.entityCache.containsKey(uuidString)){
            return CoreEntityController.entityCache.get(uuidString);
        }
        return null;
    }

    /**
     * Vertical velocity is dropped, so moving straight up or down counts as not moving; any
     * non-zero horizontal speed returns true.
     */
    public static boolean isMoving(Entity entity) {
        Vector velocity = entity.getVelocity();
        velocity.setY(0);
        double movementSpeed = velocity.length();
        return movementSpeed > 0;
    }

    /**
     * Tests the block one below the entity's location, e.g. feet at y 64.0 checks the block at y
     * 63; true only for a solid material.
     */
    public static boolean isOnGround(Entity entity) {
        Block blockBelow = entity.getLocation().subtract(0, 1, 0).getBlock();
        Material materialBelow = blockBelow.getType();
        return materialBelow.isSolid();
    }

    /**
     * True only when the block at the entity's location is exactly Material.WATER.
     */
    public static boolean isInWater(Entity entity) {
        Block blockAtFeet = entity.getLocation().getBlock();
        return blockAtFeet.getType() == Material.WATER;
    }

    /**
     * Entities that are not a Mob always give false.
     */
    public static boolean hasTarget(Entity entity) {
        if (entity instanceof Mob) {
            Mob mob = (Mob) entity;
            Entity target = mob.getTarget();
            return target != null;
        }
        return false;
    }

    /**
     * Horizontal speed only, e.g. velocity (3, 5, 4) gives 5.
     */
    public static double getMoveSpeed(Entity entity) {
        Vector velocity = entity.getVelocity();
        velocity.setY(0);
        return velocity.length();
    }
}
