/*
 * Relays each custom chat event to all online players in the event's channel, with the sender's
 * name in angle brackets before the text.
 */
package com.dalneto.unrealcore.chat;

import com.dalneto.unrealcore.chat.event.PlayerCustomChatEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class ChatListener implements Listener {

    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerChat(PlayerCustomChatEvent event){
        Player player = event.getPlayer();
        String channel = event.getChannel();
        String message = event.getMessage();
        String player_name = "<"+player.getName()+"> ";
        // For sender Steve, message "hi" and channel "global", each online player gets a
        // "Chat:Add" pack carrying "global _ <Steve> hi".
        ChatController.sendMessage(channel, player_name+message);
    }

}
