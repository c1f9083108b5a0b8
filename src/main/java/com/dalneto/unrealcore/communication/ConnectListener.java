/*
 * Passes player join and quit to the local NioServer2 when not behind a proxy, and greets a player
 * in chat once their client connection succeeds.
 */
package com.dalneto.unrealcore.communication;

import com.dalneto.unrealcore.communication.event.PlayerConnectionSuccessfulEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ConnectListener implements Listener {

    /**
     * LOWEST priority runs before the other handlers of the join event.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onPlayerJoin(PlayerJoinEvent event) {

        // connectServer only exists outside proxy mode, and initialize must already have built it.
        if(!ConnectController.bungee){
            ConnectController.connectServer.playerJoin();
        }

    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event){
        if(!ConnectController.bungee){
            Player player = event.getPlayer();
            ConnectController.connectServer.playerQuit(player);
        }

    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void onPlayerConnectionSuccessful(PlayerConnectionSuccessfulEvent event){
        Player player = event.getPlayer();
        player.sendMessage(player.getName()+" Connection successful!");
    }

}
