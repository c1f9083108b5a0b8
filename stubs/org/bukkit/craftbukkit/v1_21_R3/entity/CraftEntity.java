// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_21_R3.entity.CraftEntity: an entity's id, position, size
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

    /** Moves the entity within its world. */
    public void setLocation(Location location) {
        this.location = location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    /** The box of the entity's size with its feet at the location. */
    @Override
    public BoundingBox getBoundingBox() {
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

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", uuid=" + uniqueId + "}";
    }
}
