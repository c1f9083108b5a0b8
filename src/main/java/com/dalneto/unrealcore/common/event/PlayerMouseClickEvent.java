/*
 * Bukkit event for a player's mouse click, built from a client message of the form "button .
 * action" whose two integers are mapped to a button type and an action type. A message that does
 * not split into exactly two parts leaves the default button and action in place.
 */
package com.dalneto.unrealcore.common.event;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import com.dalneto.unrealcore.common.type.MouseActionType;
import com.dalneto.unrealcore.common.type.MouseButtonType;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

/**
 * 玩家滑鼠點擊, 訊息為 "按鍵 . 動作"
 */
@Getter
@Setter
@ToString
public class PlayerMouseClickEvent extends Event {

    private Player player;
    private MouseButtonType button = MouseButtonType.Left;
    private MouseActionType action = MouseActionType.On;

    private static final HandlerList handlers = new HandlerList();

    public PlayerMouseClickEvent(Player player, String received) {
        this.player = player;
        // Splits on space-dot-space, so "0 . 1" gives ["0", "1"]. A part that is not an integer
        // makes parseInt throw NumberFormatException, and no event is built.
        String[] strings = received.split(" \\. ");
        if(strings.length == 2){
            this.button = MouseButtonType.to(Integer.parseInt(strings[0]));
            this.action = MouseActionType.to(Integer.parseInt(strings[1]));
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
