/*
 * Converts a JSON string received for a player into a Bukkit event for a choice made in a select
 * module. The constructor parses the string into a SelectPack through JsonUtil and copies the GUI
 * name, module path and module ID. The raw button and action become MouseButtonType and
 * MouseActionType through their to methods, while the chosen option stays a string. Listeners can
 * read or overwrite every value through the accessors.
 */
package com.dalneto.unrealcore.display.event.gui.module;

import com.dalneto.unrealcore.application.base.JsonUtil;
import com.dalneto.unrealcore.common.type.MouseActionType;
import com.dalneto.unrealcore.common.type.MouseButtonType;
import com.dalneto.unrealcore.display.net.module.SelectPack;

import java.util.LinkedList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public class PlayerSelectEvent extends Event {

    private Player player;

    private String guiName;

    /**
     * Only an initial value. The constructor assigns the pack's list in its place, with no copy
     * made here.
     */
    private List<String> path = new LinkedList<>();

    private String moduleID;

    private MouseButtonType button;

    private MouseActionType action;

    private String option;

    /**
     * One static list for all instances, so the static and instance accessors agree.
     */
    private static final HandlerList handlers = new HandlerList();

    public PlayerSelectEvent(Player player, String received){
        this.player = player;
        // JsonUtil fills the fresh SelectPack passed in. The pack itself is not kept.
        SelectPack selectPack = JsonUtil.toObject(received, new SelectPack());
        this.guiName = selectPack.getGuiName();
        this.path = selectPack.getPath();
        this.moduleID = selectPack.getModuleID();
        // Converted in the constructor only. The setters accept typed values directly.
        this.button = MouseButtonType.to(selectPack.getButton());
        this.action = MouseActionType.to(selectPack.getAction());
        // The option text is stored exactly as the pack returns it.
        this.option = selectPack.getOption();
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

    public String getOption() {
        return option;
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

    public void setOption(String option) {
        this.option = option;
    }
}
