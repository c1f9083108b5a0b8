package com.dalneto.unrealcore.chat.event;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;


import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

/**
 * 玩家在客戶端聊天室發言, 訊息為 "頻道 _ 內容"
 */
@Getter
@Setter
@ToString
public class PlayerCustomChatEvent extends Event {

    private Player player;
    private String channel = "";
    private String message;

    /**
     * Bukkit requires the static getHandlerList on every event class. Without it, listeners for
     * this event cannot be registered.
     */
    private static final HandlerList handlers = new HandlerList();

    public PlayerCustomChatEvent(Player player, String received) {
        this.player = player;
        // The channel ends at the first " _ ", the same form ChatController sends; without it the
        // whole text is the message.
        int index = received.indexOf(" _ ");
        if(index >= 0){
            this.channel = received.substring(0, index);
            // Only the first separator splits: "a _ b _ c" gives channel "a" and message "b _ c".
            this.message = received.substring(index + 3);
        }else {
            this.message = received;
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
