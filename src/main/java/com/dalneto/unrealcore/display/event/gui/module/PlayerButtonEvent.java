/*
 * Converts a JSON string received for a player into a Bukkit event for a click on a button module.
 * The constructor parses the string into a ButtonPack and copies the GUI name, module path and
 * module ID. It turns the raw button and action values into MouseButtonType and MouseActionType
 * through their to methods, so listeners receive typed values rather than the received form.
 */
package com.dalneto.unrealcore.display.event.gui.module;

import com.dalneto.unrealcore.application.base.JsonUtil;
import com.dalneto.unrealcore.common.type.MouseActionType;
import com.dalneto.unrealcore.common.type.MouseButtonType;
import com.dalneto.unrealcore.display.net.module.ButtonPack;

import java.util.LinkedList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public class PlayerButtonEvent extends Event {

    private Player player;

    private String guiName;

    /**
     * The empty LinkedList is only a field initializer. The constructor replaces it with the
     * pack's own list without copying it.
     */
    private List<String> path = new LinkedList<>();

    private String moduleID;

    private MouseButtonType button;

    private MouseActionType action;

    /**
     * Static, so every instance and the static getHandlerList that Bukkit looks up return one
     * list.
     */
    private static final HandlerList handlers = new HandlerList();

    public PlayerButtonEvent(Player player, String received){
        this.player = player;
        ButtonPack buttonPack = JsonUtil.toObject(received, new ButtonPack());
        this.guiName = buttonPack.getGuiName();
        this.path = buttonPack.getPath();
        this.moduleID = buttonPack.getModuleID();
        // Conversion happens once, here. setButton and setAction later take already-typed values
        // and skip the to lookup.
        this.button = MouseButtonType.to(buttonPack.getButton());
        this.action = MouseActionType.to(buttonPack.getAction());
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

    public List<String> getPath() {
        return path;
    }

    public String getModuleID() {
        return moduleID;
    }

    public MouseButtonType getButton() {
        return button;
    }

    public MouseActionType getAction() {
        return action;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setGuiName(String guiName) {
        this.guiName = guiName;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    public void setButton(MouseButtonType button) {
        this.button = button;
    }

    public void setAction(MouseActionType action) {
        this.action = action;
    }

}
