/*
 * Bukkit event for a player's mouse movement, parsed from a client message "x . y" into two
 * doubles.
 */
package com.dalneto.unrealcore.common.event;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;


import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

/**
 * 玩家滑鼠移動, 訊息為 "x . y"
 */
@Getter
@Setter
@ToString
public class PlayerMouseMoveEvent extends Event {

    private Player player;
    private double x;
    private double y;

    private static final HandlerList handlers = new HandlerList();

    public PlayerMouseMoveEvent(Player player, String received) {
        this.player = player;
        String[] strings = received.split(" \\. ");
        // With any other number of parts, x and y stay 0.0. "12.5 . 30" gives x 12.5 and y 30.0,
        // while a part that is not a number throws NumberFormatException.
        if(strings.length == 2){
            this.x = Double.parseDouble(strings[0]);
            this.y = Double.parseDouble(strings[1]);
        }
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    @Override
    public @NotNull HandlerList getHandlers() {
        return handlers;
    }
}
