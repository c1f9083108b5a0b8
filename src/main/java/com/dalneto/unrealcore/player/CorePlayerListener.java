/*
 * Hooks player lifecycle events into CorePlayerController. A player is registered only after a
 * PlayerConnectionSuccessfulEvent, not on the plain Bukkit join, and is unregistered on quit.
 */
package com.dalneto.unrealcore.player;

import com.dalneto.unrealcore.application.UnrealCoreAPI;
import com.dalneto.unrealcore.communication.event.PlayerConnectionSuccessfulEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class CorePlayerListener implements Listener {

    /**
     * 玩家進入遊戲事件
     * @param event
     */
    @EventHandler
    public void onPlayerJoin(PlayerConnectionSuccessfulEvent event){

        Player player = event.getPlayer();
        CorePlayerController.playerLogin(player);

        // Right after registration, a transition keyed "test" running from 1 to 10 with interval
        // 4000 is sent to this player only.
        UnrealCoreAPI.inst(player).getPlaceholderHelper().transitionValueSet("test", 1, 10, 4000);

    }

    /**
     * Fires on quit, removing the player's entry so later lookups return null.
     */
    @EventHandler
    public void onPlayerLevel(PlayerQuitEvent event){
        Player player = event.getPlayer();
        CorePlayerController.playerLogout(player);
    }

}
