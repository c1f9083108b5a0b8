package com.dalneto.unrealcore.chat;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.chat.event.PlayerCustomChatEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ChatController {

    /**
     * 接收端接收訊息時，進行判斷與執行
     * @param player 玩家
     * @param type 類型
     * @param message 訊息
     */
    public static void onReceiveClientPack(Player player, String type, String message){
        // Only the exact type "Chat:Talk" raises an event; any other Chat type is ignored without
        // a reply.
        if(type.equals("Chat:Talk")){
            PlayerCustomChatEvent playerCustomChatEvent = new PlayerCustomChatEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerCustomChatEvent);
        }
    }

    /**
     * 傳送訊息到聊天室
     * @param channel 聊天室
     * @param message 訊息
     */
    public static void sendMessage(String channel, String message){
        // Broadcasts to every online player, one packet each; with nobody online nothing is sent.
        Bukkit.getOnlinePlayers().forEach(player -> ChatController.sendMessage(player, channel, message));
    }

    /**
     * 送出訊息到客戶端
     * @param player 接收玩家
     * @param channel 接收聊天室
     * @param message 訊息
     */
    public static void sendMessage(Player player, String channel, String message){
        // Channel and text are joined by " _ ", e.g. "global" and "hi" become "global _ hi", so a
        // channel name containing " _ " would split in the wrong place.
        ChatController.sendPack(player, "Add", channel + " _ " + message);
    }

    /**
     * 送出封包
     * @param player 接收玩家
     * @param type 類型
     */
    public static void sendPack(Player player, String type){
        // The literal string "null" is sent as the message body when there is none, not a Java
        // null.
        sendPack(player, type, "null");
    }

    /**
     * 送出封包
     * @param player 接收玩家
     * @param type 類型
     * @param message 訊息
     */
    public static void sendPack(Player player, String type, String message){
        // All chat packets are prefixed "Chat:", matching the prefix the receiving side uses to
        // route them.
        UnrealCore.sendPack(player, "Chat:"+type, message);
    }
}
