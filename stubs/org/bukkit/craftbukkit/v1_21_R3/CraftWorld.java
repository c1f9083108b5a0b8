// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_21_R3.CraftWorld: a world's entities and blocks. The ground
// is flat: stone below y 64, air from y 64 up, unless a block was set.
package org.bukkit.craftbukkit.v1_21_R3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_21_R3.block.CraftBlock;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPig;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.util.BoundingBox;

/**
 * Holds a world's entities in a copy-on-write list and the blocks that were set in a concurrent
 * map keyed by position, so a block never set reads as the flat ground. spawnEntity hands a spawn
 * event to the plug-in manager first and adds the entity only if no listener cancelled it.
 */
public class CraftWorld implements World {

    public static final int GROUND_LEVEL = 64;

    private record BlockPos(int x, int y, int z) {
    }

    private final String name;
    private final List<Entity> entities = new CopyOnWriteArrayList<>();
    private final Map<BlockPos, Material> blocks = new ConcurrentHashMap<>();

    public CraftWorld(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    @Override
    public List<Entity> getNearbyEntities(Location location, double x, double y, double z) {
        BoundingBox box = new BoundingBox(location.getX() - x, location.getY() - y, location.getZ() - z,
                location.getX() + x, location.getY() + y, location.getZ() + z);
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity.getBoundingBox().overlaps(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    @Override
    public CraftBlock getBlockAt(int x, int y, int z) {
        return new CraftBlock(this, x, y, z);
    }

    public Material getBlockType(int x, int y, int z) {
        return blocks.getOrDefault(new BlockPos(x, y, z), y < GROUND_LEVEL ? Material.STONE : Material.AIR);
    }

    public void setBlockType(int x, int y, int z, Material type) {
        blocks.put(new BlockPos(x, y, z), type);
    }

    /** Players within 16 blocks (more for a louder sound) hear it: "[Steve] sound: <sound>". */
    @Override
    public void playSound(Location location, String sound, float volume, float pitch) {
        double range = 16 * Math.max(1F, volume);
        for (Entity entity : entities) {
            if (entity instanceof CraftPlayer player) {
                Location at = player.getLocation();
                double dx = at.getX() - location.getX();
                double dy = at.getY() - location.getY();
                double dz = at.getZ() - location.getZ();
                if (dx * dx + dy * dy + dz * dz <= range * range) {
                    player.print("sound: " + sound);
                }
            }
        }
    }

    /** Creates an entity of the type at the location and fires EntitySpawnEvent (on the server thread); null if cancelled. */
    public CraftEntity spawnEntity(Location location, EntityType type) {
        CraftEntity entity = switch (type) {
            case PIG -> new CraftPig(location);
            case PLAYER -> throw new IllegalArgumentException("Players join, they are not spawned");
        };
        EntitySpawnEvent event = new EntitySpawnEvent(entity);
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return null;
        }
        addEntity(entity);
        return entity;
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    @Override
    public String toString() {
        return "CraftWorld{name=" + name + "}";
    }
}
