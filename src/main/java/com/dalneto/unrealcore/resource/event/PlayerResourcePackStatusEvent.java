/*
 * A Bukkit event for a player's resource pack status, built from a JSON string that is parsed into
 * a ResourceStatusPack and split into a ResourceStatus and a pack name.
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
public class PlayerResourcePackStatusEvent extends Event {

    private Player player;
    private ResourceStatus resourceStatus;
    private String resourceName;

    /**
     * The static getHandlerList and getHandlers both return this single list, which is how Bukkit
     * registers and calls listeners for this event type.
     */
    private static final HandlerList handlers = new HandlerList();

    public PlayerResourcePackStatusEvent(Player player, String received){
        this.player = player;
        ResourceStatusPack resourceStatusPack = JsonUtil.toObject(received, new ResourceStatusPack());
        // Enum.valueOf needs the exact constant name, case included. An unknown name throws
        // IllegalArgumentException and a null name throws NullPointerException, both from inside
        // the constructor.
        this.resourceStatus = Enum.valueOf(ResourceStatus.class, resourceStatusPack.getResourceStatusName());
        this.resourceName = resourceStatusPack.getResourcePackName();
    }

    public static HandlerList getHandlerList(){
        return handlers;
    }

    @NotNull
    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

}
