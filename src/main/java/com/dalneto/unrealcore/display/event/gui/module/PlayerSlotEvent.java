/*
 * Parses a JSON string received for a player into a Bukkit event for a click on a slot module. The
 * constructor reads a SlotPack through JsonUtil and copies the GUI name, module path and module
 * ID. The raw button and action go through MouseButtonType.to and MouseActionType.to, and the GUI
 * type and chest size are looked up by name with valueOf. The slot number is kept as an int, and
 * listeners read or replace each value through the accessors.
 */
package com.dalneto.unrealcore.display.event.gui.module;

import com.dalneto.unrealcore.application.base.JsonUtil;
import com.dalneto.unrealcore.common.type.MouseActionType;
import com.dalneto.unrealcore.common.type.MouseButtonType;
import com.dalneto.unrealcore.display.net.module.SlotPack;
import com.dalneto.unrealcore.display.type.ChestSizeType;
import com.dalneto.unrealcore.display.type.GUIType;

import java.util.LinkedList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public class PlayerSlotEvent extends Event {

    private Player player;

    private String guiName;

    /**
     * The constructor replaces this with the pack's list, which is stored without a copy.
     */
    private List<String> path = new LinkedList<>();

    private String moduleID;

    private MouseButtonType button;

    private MouseActionType action;

    /**
     * Set from the pack's name string in the constructor. setGuiType later takes a GUIType
     * directly.
     */
    private GUIType guiType;

    private ChestSizeType chestSize;

    private int slotID;

    /**
     * Static, so getHandlerList and every instance's getHandlers return the same list.
     */
    private static final HandlerList handlers = new HandlerList();

    public PlayerSlotEvent(Player player, String received){
        this.player = player;
        // JsonUtil fills the new SlotPack passed in. Every field below is read from it before it
        // is dropped.
        SlotPack slotPack = JsonUtil.toObject(received, new SlotPack());
        this.guiName = slotPack.getGuiName();
        this.path = slotPack.getPath();
        this.moduleID = slotPack.getModuleID();
        this.button = MouseButtonType.to(slotPack.getButton());
        this.action = MouseActionType.to(slotPack.getAction());
        // These two are looked up from the name strings the pack carries through valueOf, unlike
        // the mouse fields above, which go through to.
        this.guiType = GUIType.valueOf(slotPack.getGuiType());
        this.chestSize = ChestSizeType.valueOf(slotPack.getChestSize());
        // Copied as a plain int with no conversion.
        this.slotID = slotPack.getSlotID();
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

    public GUIType getGuiType() {
        return guiType;
    }

    public ChestSizeType getChestSize() {
        return chestSize;
    }

    public int getSlotID() {
        return slotID;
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

    public void setGuiType(GUIType guiType) {
        this.guiType = guiType;
    }

    public void setChestSize(ChestSizeType chestSize) {
        this.chestSize = chestSize;
    }

    public void setSlotID(int slotID) {
        this.slotID = slotID;
    }
}
