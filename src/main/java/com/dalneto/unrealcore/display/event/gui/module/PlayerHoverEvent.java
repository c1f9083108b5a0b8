/*
 * Bukkit event describing a hover over a GUI module, built from a received JSON string. The
 * constructor decodes the string into a HoverPack and copies its GUI name, module path, module ID,
 * enter flag and item flag into fields. Listeners read the fields through getters and may
 * overwrite them through setters. The static HandlerList is returned by both getHandlers and
 * getHandlerList, as Bukkit's event system requires.
 */
package com.dalneto.unrealcore.display.event.gui.module;

import com.dalneto.unrealcore.application.base.JsonUtil;
import com.dalneto.unrealcore.been.display.net.module.HoverPack;
import com.dalneto.unrealcore.been.display.type.HoverType;

import java.util.LinkedList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public class PlayerHoverEvent extends Event {

    private Player player;

    private String guiName;

    /**
     * The constructor replaces this empty list with the pack's path, so after construction it
     * holds whatever HoverPack.getPath returned.
     */
    private List<String> path = new LinkedList<>();

    private String moduleID;

    private HoverType hoverType;

    private boolean haveItem = false;

    public PlayerHoverEvent(Player player, String received) {
        this.player = player;
        // The empty HoverPack tells JsonUtil the target type.
        HoverPack hoverPack = JsonUtil.toObject(received, new HoverPack());

        this.guiName = hoverPack.getGuiName();
        this.path = hoverPack.getPath();
        this.moduleID = hoverPack.getModuleID();
        // The pack carries only a boolean for entering versus leaving; HoverType.getHoverType maps
        // it to the enum value that listeners see.
        this.hoverType = HoverType.getHoverType(hoverPack.isEnter());
        this.haveItem = hoverPack.isHaveItem();
    }

    private static final HandlerList handlers = new HandlerList();

    public static HandlerList getHandlerList() {
        return handlers;
    }

    @Override
    public @NotNull HandlerList getHandlers() {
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

    public HoverType getHoverType() {
        return hoverType;
    }

    public boolean isHaveItem() {
        return haveItem;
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

    public void setHoverType(HoverType hoverType) {
        this.hoverType = hoverType;
    }

    public void setHaveItem(boolean haveItem) {
        this.haveItem = haveItem;
    }
}
