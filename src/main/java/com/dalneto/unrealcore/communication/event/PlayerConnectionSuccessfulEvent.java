/*
 * Bukkit event raised when a player's client connects, carrying the player and the message the
 * client sent back. UnrealMainListener reacts to it by calling playerLogin on every container.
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
 * 客戶端與伺服器連線成功
 */
@Getter
@Setter
@ToString
public class PlayerConnectionSuccessfulEvent extends Event {

    private Player player;

    /**
     * 客戶端連線成功時回傳的訊息
     */
    private String message;

    private static final HandlerList handlers = new HandlerList();

    /**
     * The message is stored as given, with no parsing.
     */
    public PlayerConnectionSuccessfulEvent(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    @Override
    public @NotNull HandlerList getHandlers() {
        return handlers;
    }
}
