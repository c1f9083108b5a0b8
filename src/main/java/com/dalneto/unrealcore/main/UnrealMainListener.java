/*
 * Listens for successful client connections and passes the connected player to playerLogin of each
 * container held by UnrealMainController.
 */
package com.dalneto.unrealcore.main;

import com.dalneto.unrealcore.communication.event.PlayerConnectionSuccessfulEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class UnrealMainListener implements Listener {

    /**
     * 玩家連線成功後, 重新發送各插件保存的實體與世界特效
     */
    @EventHandler
    public void onPlayerConnectionSuccessful(PlayerConnectionSuccessfulEvent playerConnectionSuccessfulEvent){
        // Containers are visited in the iteration order of the map's values. An exception from one
        // container stops the calls to the rest.
        UnrealMainController.unrealContainers.values().forEach(unrealContainer -> {
            unrealContainer.playerLogin(playerConnectionSuccessfulEvent.getPlayer());
        });
    }

}
