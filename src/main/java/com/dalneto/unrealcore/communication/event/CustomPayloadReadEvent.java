/*
 * Bukkit event that carries a player and the raw ByteBuf of a custom payload. Lombok generates its
 * getters, setters and toString.
 */
package com.dalneto.unrealcore.communication.event;

import io.netty.buffer.ByteBuf;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

@Getter
@Setter
@ToString
public class CustomPayloadReadEvent extends Event {

    private Player player;

    private ByteBuf buffer;

    // ## HandlerList setting start ##
    private static final HandlerList handlers = new HandlerList();

    /**
     * Bukkit looks up this static method when it registers listeners. getHandlers returns the same
     * shared list so the event reaches them.
     */
    public static HandlerList getHandlerList(){
        return handlers;
    }

    public @NotNull HandlerList getHandlers() {
        return handlers;
    }
    // ## HandlerList setting end ##

    public CustomPayloadReadEvent(Player player, ByteBuf buffer){
        this.player = player;
        this.buffer = buffer;
    }

}
