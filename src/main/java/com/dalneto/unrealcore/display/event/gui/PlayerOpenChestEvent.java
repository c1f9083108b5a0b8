package com.dalneto.unrealcore.display.event.gui;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

/**
 * Bukkit event raised when the client reports a chest opening (GUI:Chest_Open); carries the player
 * and the raw message as received, both settable by listeners.
 */
public class PlayerOpenChestEvent extends Event {

    private Player player;

    private String message;

    /**
     * Bukkit requires one static HandlerList per event class, returned by both getHandlerList and
     * getHandlers.
     */
    private static final HandlerList handlers = new HandlerList();

    /**
     * The message is stored as received and is not parsed here.
     */
    public PlayerOpenChestEvent(Player player, String message){
        this.player = player;
        this.message = message;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    @NotNull
    public HandlerList getHandlers() {
        return handlers;
    }

    public Player getPlayer() {
        return player;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Bukkit passes the same event object to each listener in priority order. A value set here is
     * therefore what later listeners read.
     */
    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
