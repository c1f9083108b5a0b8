/*
 * Bukkit event for a mouse wheel scroll, whose client message is the scroll amount as a single
 * number.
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
 * 玩家滑鼠滾輪, 訊息為滾動量
 */
@Getter
@Setter
@ToString
public class PlayerMouseScrollEvent extends Event {

    private Player player;
    private double scroll;

    private static final HandlerList handlers = new HandlerList();

    public PlayerMouseScrollEvent(Player player, String received) {
        this.player = player;
        // The whole message is parsed, so "-1" gives -1.0. Text that is not a number throws
        // NumberFormatException, and no event is built.
        this.scroll = Double.parseDouble(received);
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    @Override
    public @NotNull HandlerList getHandlers() {
        return handlers;
    }
}
