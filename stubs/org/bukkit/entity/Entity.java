// Stand-in for the Bukkit API's org.bukkit.entity.Entity: only the members this plug-in calls.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.BoundingBox;
import org.bukkit.util.Vector;

public interface Entity extends CommandSender {

    UUID getUniqueId();

    EntityType getType();

    /** The name given to the entity, or null. */
    String getCustomName();

    Location getLocation();

    World getWorld();

    BoundingBox getBoundingBox();

    Vector getVelocity();

    void setVelocity(Vector velocity);

    /** False once the entity has died or been removed from its world. */
    boolean isValid();
}
