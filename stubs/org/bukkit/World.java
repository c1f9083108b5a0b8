// Stand-in for the Bukkit API's org.bukkit.World: only the members this plug-in calls.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public interface World {

    String getName();

    List<Entity> getEntities();

    /** x, y and z are half the size of the box around the location, as in Bukkit. */
    Collection<Entity> getNearbyEntities(Location location, double x, double y, double z);

    Block getBlockAt(int x, int y, int z);

    void playSound(Location location, String sound, float volume, float pitch);
}
