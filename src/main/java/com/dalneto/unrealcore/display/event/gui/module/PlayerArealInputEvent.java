/*
 * Builds a Bukkit event from a JSON string received for a player, describing text entered in an
 * areal input module. The string is parsed into an ArealInputPack, and the GUI name, module path,
 * module ID and text are copied out for listeners. The text is held as a list of strings, unlike
 * the single string of the other input events.
 */
package com.dalneto.unrealcore.display.event.gui.module;

import com.dalneto.unrealcore.application.base.JsonUtil;
import com.dalneto.unrealcore.display.net.module.ArealInputPack;

import java.util.LinkedList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public class PlayerArealInputEvent extends Event {

    private Player player;

    /**
     * These initializers run before the constructor body, so on each construction the pack's
     * values replace the empty strings and empty lists.
     */
    private String guiName = "";

    private List<String> path = new LinkedList<>();

    private String moduleID = "";

    private List<String> text = new LinkedList<>();

    private static final HandlerList handlers = new HandlerList();

    public PlayerArealInputEvent(Player player, String received){
        this.player = player;
        ArealInputPack arealInputPack = JsonUtil.toObject(received, new ArealInputPack());
        this.guiName = arealInputPack.getGuiName();
        // Both lists are stored as the pack returns them, with no copy made here. Edits made
        // through the list that getPath or getText returns therefore change that same list.
        this.path = arealInputPack.getPath();
        this.moduleID = arealInputPack.getModuleID();
        this.text = arealInputPack.getText();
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

    public List<String> getText() {
        return text;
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

    public void setText(List<String> text) {
        this.text = text;
    }
}
