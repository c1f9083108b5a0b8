// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_21_R3.entity.CraftEntity: an entity's id, position, size, box
// and velocity.
package org.bukkit.craftbukkit.v1_21_R3.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.util.BoundingBox;
import org.bukkit.util.Vector;

public class CraftEntity implements Entity {

    private final UUID uniqueId;
    private final EntityType type;
    private final String name;
    private final double width;
    private final double height;
    private volatile Location location;
    private volatile Vector velocity = new Vector();
    private volatile String customName;
    private final net.minecraft.world.entity.Entity handle = new net.minecraft.world.entity.Entity();

    public CraftEntity(EntityType type, String name, UUID uniqueId, Location location, double width, double height) {
        this.type = type;
        this.name = name;
        this.uniqueId = uniqueId;
        this.location = location.clone();
        this.width = width;
        this.height = height;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public EntityType getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    /** Entities other than players ignore messages, as in CraftBukkit. */
    @Override
    public void sendMessage(String message) {
    }

    /** A copy: changing it does not move the entity. */
    @Override
    public Location getLocation() {
        return location.clone();
    }

    /** Moves the entity within its world; as on the server, its box goes back to the box of its size. */
    public void setLocation(Location location) {
        this.location = location.clone();
        handle.a(null);
    }

    /** The server-side entity. */
    public net.minecraft.world.entity.Entity getHandle() {
        return handle;
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    /** The box set on the server-side entity, else the box of the entity's size with its feet at the location. */
    @Override
    public BoundingBox getBoundingBox() {
        net.minecraft.world.phys.AxisAlignedBB box = handle.getBoundingBox();
        if (box != null) {
            return new BoundingBox(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
        }
        Location at = location;
        return new BoundingBox(at.getX() - width / 2, at.getY(), at.getZ() - width / 2,
                at.getX() + width / 2, at.getY() + height, at.getZ() + width / 2);
    }

    @Override
    public Vector getVelocity() {
        return velocity.clone();
    }

    @Override
    public void setVelocity(Vector velocity) {
        this.velocity = velocity.clone();
    }

    /** True while the entity is in its world. */
    @Override
    public boolean isValid() {
        return getWorld().getEntities().contains(this);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", uuid=" + uniqueId + "}";
    }
}
