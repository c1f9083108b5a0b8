/*
 * Carries a player and the name of the GUI they closed to Bukkit listeners. Unlike the open and
 * module events, it takes the GUI name directly rather than parsing a received JSON string.
 */
package com.dalneto.unrealcore.display.event.gui;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public class PlayerGUICloseEvent extends Event {

    private Player player;

    private String guiName;

    /**
     * One static list is shared by every instance. Both the static and the instance accessor
     * return it, as Bukkit needs for listener registration.
     */
    private static final HandlerList handlers = new HandlerList();

    public PlayerGUICloseEvent(Player player, String guiName){
        this.player = player;
        this.guiName = guiName;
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

    public String getGuiName() {
        return guiName;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setGuiName(String guiName) {
        this.guiName = guiName;
    }
}
