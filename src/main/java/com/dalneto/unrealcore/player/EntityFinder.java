/*
 * Lists the entities in a cube around a player and writes their types and UUIDs to the server log.
 */
package com.dalneto.unrealcore.player;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class EntityFinder {
    public static List<Entity> getNearbyEntities(Player player, double radius) {
        Location playerLocation = player.getLocation();
        // The three radius arguments are half-extents of an axis-aligned box, so radius 10
        // searches a 20 by 20 by 20 block cube centred on the player, not a sphere.
        return playerLocation.getWorld().getNearbyEntities(playerLocation, radius, radius, radius).stream().collect(Collectors.toList());
    }

    public static void logNearbyEntities(Player player) {
        List<Entity> nearbyEntities = getNearbyEntities(player, 10.0); // 設定半徑為10格
        Bukkit.getLogger().info("玩家 " + player.getName() + " 周圍的實體：");
        for (Entity entity : nearbyEntities) {
            Bukkit.getLogger().info( " - " + entity.getType() + " (" + entity.getUniqueId() + ")");
        }
    }

}
