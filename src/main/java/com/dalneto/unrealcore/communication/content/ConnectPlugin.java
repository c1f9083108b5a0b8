/*
 * Sends a typed text message to one player over the "connect:unreal_core" plugin-message channel.
 * sendMessage first registers that channel on the player by reflection. One scheduler tick later
 * it joins type and message as "type : message", and send Base64-encodes the result. send then
 * frames the payload with START and END markers, splitting long payloads into chunks. Each packet
 * that sendPart emits starts with the single byte IDX, followed by the text bytes.
 */
package com.dalneto.unrealcore.communication.content;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.Base64Util;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ConnectPlugin {

    public static final int IDX = 210;

    public static final String channel = "connect:unreal_core";

    /**
     * The reflective call looks up addChannel among the methods declared on the player's runtime
     * class itself. Any failure is only printed, and the delayed send is still scheduled.
     */
    public static void sendMessage(Player player, String type, String message){
        try {
            Class<? extends CommandSender> aClass = player.getClass();
            Method addChannel = aClass.getDeclaredMethod("addChannel", String.class);
            addChannel.setAccessible(true);
            addChannel.invoke(player, "connect:unreal_core");
        } catch (Exception e){
            e.printStackTrace();
        }
        // The text is sent one tick after the channel registration attempt.
        Bukkit.getScheduler().runTaskLater(UnrealCore.unrealCore, ()->{
            send(player,type+" : "+ message);
        }, 1);

    }

    private static void send(Player player, String sendMessage){
        String base64Message = Base64Util.encode(sendMessage);

        int maxMessageLength = 8180;

        String start = "START";
        String end = "END";
        // 如果消息太大，需要分包发送
        if (base64Message.length() > maxMessageLength) {
            List<String> list = splitString(base64Message, maxMessageLength);
            for (int index = 0; index < list.size(); index++) {
                String part = list.get(index);
                if (index == 0){
                    sendPart(player, start + part);
                } else if (index == list.size()-1){
                    sendPart(player, part + end);
                } else {
                    sendPart(player, part);
                }

            }
        } else {
            sendPart(player, start + base64Message + end);
        }
    }

    /**
     * Cuts the input into consecutive pieces of at most length characters, with only the last
     * piece shorter; an empty input gives an empty list.
     */
    public static List<String> splitString(String input, int length) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < input.length(); i += length) {
            int end = Math.min(i + length, input.length());
            parts.add(input.substring(i, end));
        }
        return parts;
    }

    private static void sendPart(Player player, String base64Message){
        byte[] bytes = base64Message.getBytes();
        // The capacity is exactly one byte more than the text, so the backing array passed to
        // sendPluginMessage has no unused trailing space.
        ByteBuf buf = Unpooled.buffer(bytes.length+1);
        buf.writeByte(IDX);
        buf.writeBytes(bytes);
        player.sendPluginMessage(UnrealCore.unrealCore, "connect:unreal_core", buf.array());
    }

    private static void send2(Player player, String sendMessage){
        String base64Message = Base64Util.encode(sendMessage);
        byte[] bytes = base64Message.getBytes();

        ByteBuf buf = Unpooled.buffer(bytes.length+1);

        buf.writeByte(IDX);
        buf.writeBytes(bytes);
        player.sendPluginMessage(UnrealCore.unrealCore, "connect:unreal_core", buf.array());
    }

}
