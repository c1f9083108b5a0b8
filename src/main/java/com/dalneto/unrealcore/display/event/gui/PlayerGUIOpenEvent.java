/*
 * Turns a JSON string received for a player into a Bukkit event describing a GUI being opened. The
 * constructor parses the string into a GUIOpenPack through JsonUtil. It copies the new GUI name,
 * the previous GUI name and the action type into fields that listeners read or overwrite through
 * the accessors.
 */
package com.dalneto.unrealcore.display.event.gui;

import com.dalneto.unrealcore.application.base.JsonUtil;
import com.dalneto.unrealcore.display.net.GUIOpenPack;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public class PlayerGUIOpenEvent extends Event {

    private Player player;

    private String guiName;

    private String oldGUIName;

    private String actionType;

    /**
     * Static, so getHandlerList and getHandlers on any instance share one list.
     */
    private static final HandlerList handlers = new HandlerList();

    public PlayerGUIOpenEvent(Player player, String received){
        this.player = player;
        // A fresh pack is passed as the target object. The three fields below take whatever its
        // getters return after parsing, and the pack is not kept.
        GUIOpenPack guiOpenPack = JsonUtil.toObject(received, new GUIOpenPack());
        this.guiName = guiOpenPack.getGuiName();
        this.oldGUIName = guiOpenPack.getOldGUIName();
        this.actionType = guiOpenPack.getActionType();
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

    public String getOldGUIName() {
        return oldGUIName;
    }

    public String getActionType() {
        return actionType;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setGuiName(String guiName) {
        this.guiName = guiName;
    }

    public void setOldGUIName(String oldGUIName) {
        this.oldGUIName = oldGUIName;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
