/*
 * Bukkit event fired when a client reports resource pack progress. The constructor parses the
 * received JSON into a ResourceStatusPack and exposes the player, the status and the pack name to
 * listeners.
 */
package com.dalneto.unrealcore.resource.event;

import com.dalneto.unrealcore.application.base.JsonUtil;
import com.dalneto.unrealcore.resource.been.ResourceStatus;
import com.dalneto.unrealcore.resource.net_been.ResourceStatusPack;

import lombok.Getter;
import lombok.Setter;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

@Getter
@Setter
public class PlayerResourcePackEvent extends Event {
    private Player player;
    private ResourceStatus resourceStatus;
    private String resourceName;
    /**
     * Bukkit finds listeners through the static getHandlerList, so getHandlers must return this
     * same shared list.
     */
    private static final HandlerList handlers = new HandlerList();

    public PlayerResourcePackEvent(Player player, String received) {
        this.player = player;
        ResourceStatusPack resourceStatusPack = JsonUtil.toObject(received, new ResourceStatusPack());
        // Enum.valueOf needs an exact, case-sensitive constant name. An unknown name throws
        // IllegalArgumentException out of the constructor, so ResourceController never reaches
        // callEvent.
        this.resourceStatus = Enum.valueOf(ResourceStatus.class, resourceStatusPack.getResourceStatusName());
        this.resourceName = resourceStatusPack.getResourcePackName();
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    @NotNull
    public HandlerList getHandlers() {
        return handlers;
    }

}
