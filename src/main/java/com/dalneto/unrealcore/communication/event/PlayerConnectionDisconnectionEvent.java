/*
 * Bukkit event carrying only the player whose client connection to the server has ended. Listeners
 * may replace the player through the generated setter.
 */
package com.dalneto.unrealcore.communication.event;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

/**
 * 客戶端與伺服器的連線中斷
 */
@Getter
@Setter
@ToString
public class PlayerConnectionDisconnectionEvent extends Event {

    private Player player;

    /**
     * Static and shared by every instance, since Bukkit finds an event's handlers through
     * getHandlerList.
     */
    private static final HandlerList handlers = new HandlerList();

    public PlayerConnectionDisconnectionEvent(Player player) {
        this.player = player;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    @Override
    public @NotNull HandlerList getHandlers() {
        return handlers;
    }
}
