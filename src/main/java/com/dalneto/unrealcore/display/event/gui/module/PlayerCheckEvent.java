/*
 * Parses a JSON string received for a player into a Bukkit event for a click on a check module.
 * The constructor reads a CheckPack through JsonUtil and copies the GUI name, module path and
 * module ID. It converts the raw button and action with MouseButtonType.to and MouseActionType.to
 * and takes the check state as a boolean. Listeners read or replace each value through the
 * matching accessor.
 */
package com.dalneto.unrealcore.display.event.gui.module;

import com.dalneto.unrealcore.application.base.JsonUtil;
import com.dalneto.unrealcore.common.type.MouseActionType;
import com.dalneto.unrealcore.common.type.MouseButtonType;
import com.dalneto.unrealcore.display.net.module.CheckPack;

import java.util.LinkedList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public class PlayerCheckEvent extends Event {

    private Player player;

    private String guiName;

    /**
     * The constructor overwrites the initial LinkedList with the pack's list, which is kept
     * without a copy.
     */
    private List<String> path = new LinkedList<>();

    private String moduleID;

    private MouseButtonType button;

    private MouseActionType action;

    private boolean check;

    /**
     * One static list for all instances, returned by getHandlerList and getHandlers alike.
     */
    private static final HandlerList handlers = new HandlerList();

    public PlayerCheckEvent(Player player, String received){
        this.player = player;
        CheckPack checkPack = JsonUtil.toObject(received, new CheckPack());
        this.guiName = checkPack.getGuiName();
        this.path = checkPack.getPath();
        this.moduleID = checkPack.getModuleID();
        // Only the button and action are converted. The other values are stored as the pack
        // returns them.
        this.button = MouseButtonType.to(checkPack.getButton());
        this.action = MouseActionType.to(checkPack.getAction());
        // Read through isCheck as a boolean, so no conversion is needed here.
        this.check = checkPack.isCheck();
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

    public boolean isCheck() {
        return check;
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

    public void setCheck(boolean check) {
        this.check = check;
    }
}
