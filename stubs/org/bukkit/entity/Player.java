// Stand-in for the Bukkit API's org.bukkit.entity.Player: only the members this plug-in calls.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

public interface Player extends LivingEntity {

    void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);

    void sendPluginMessage(Plugin source, String channel, byte[] message);

    PlayerInventory getInventory();

    void closeInventory();

    /** The address of the player's game connection. */
    InetSocketAddress getAddress();
}
