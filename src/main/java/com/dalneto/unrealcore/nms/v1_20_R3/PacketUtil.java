/*
 * Reaches a player's Netty channel through server internals with reflection, pulls raw bytes out
 * of inbound custom-payload packets, and sends Base64 text to a player inside a brand payload
 * packet. addCustomPayloadPacket and removeCustomPayloadPacket walk the same path from CraftPlayer
 * through the connection to the NetworkManager's channel. The remove method takes out a pipeline
 * handler registered under the player's name, if one is present.
 */
package com.dalneto.unrealcore.nms.v1_20_R3;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;

import java.lang.reflect.Field;
import java.util.Base64;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.protocol.common.ClientboundCustomPayloadPacket;
import net.minecraft.network.protocol.common.ServerboundCustomPayloadPacket;
import net.minecraft.network.protocol.common.custom.BrandPayload;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.server.network.PlayerConnection;
import net.minecraft.server.network.ServerCommonPacketListenerImpl;

import org.bukkit.craftbukkit.v1_20_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class PacketUtil {

    /**
     * Despite its name this only looks up and returns the channel and adds nothing to the
     * pipeline; a missing declared field named c or n throws NoSuchFieldException, and a
     * non-CraftPlayer fails the cast.
     */
    public static Channel addCustomPayloadPacket(Player player) throws NoSuchFieldException, IllegalAccessException {
        CraftPlayer craftPlayer = (CraftPlayer) player;
        EntityPlayer entityPlayer = craftPlayer.getHandle();
        PlayerConnection playerConnection = entityPlayer.c;
        // removeCustomPayloadPacket reads the same field "c", so both reach the same channel.
        Field field = ServerCommonPacketListenerImpl.class.getDeclaredField("c");
        field.setAccessible(true);
        NetworkManager networkManager = (NetworkManager) field.get(playerConnection);
        // The lookup uses the manager's runtime class, so the field must be declared on that exact
        // class rather than on a superclass.
        field = networkManager.getClass().getDeclaredField("n");
        field.setAccessible(true);
        return (Channel) field.get(networkManager);
    }

    /**
     * Returns payload bytes only when object is a serverbound custom payload packet whose payload
     * is an UnknownPayload; any other object, including null, yields null.
     */
    public static ByteBuf handleDiscardedPayload(Object object){
        ServerboundCustomPayloadPacket customPayloadPacket = null;
        if (object instanceof ServerboundCustomPayloadPacket serverboundCustomPayloadPacket) {
            customPayloadPacket = serverboundCustomPayloadPacket;
            CustomPacketPayload customPacketPayload = customPayloadPacket.a();
            if (customPacketPayload instanceof ServerboundCustomPayloadPacket.UnknownPayload discardedPayload) {
                return discardedPayload.data();
            }
        }
        return null;
    }

    public static void removeCustomPayloadPacket(Player player) throws NoSuchFieldException, IllegalAccessException {
        CraftPlayer craftPlayer = (CraftPlayer) player;
        EntityPlayer entityPlayer = craftPlayer.getHandle();
        PlayerConnection playerConnection = entityPlayer.c;
        Field field = ServerCommonPacketListenerImpl.class.getDeclaredField("c");
        field.setAccessible(true);
        NetworkManager networkManager = (NetworkManager) field.get(playerConnection);
        field = networkManager.getClass().getDeclaredField("n");
        field.setAccessible(true);
        Channel channel = (Channel) field.get(networkManager);
        // Checking first avoids the NoSuchElementException that ChannelPipeline.remove(String)
        // throws when no handler has that name.
        if(channel.pipeline().get(player.getName()) != null){
            channel.pipeline().remove(player.getName());
        }
    }

    /**
     * Does nothing when the player's connection field is null; otherwise the buffer is read out,
     * Base64-encoded and sent as the brand string of a clientbound packet.
     */
    public static void sendPluginMessage(Player player, ByteBuf byteBuf){
        if(((CraftPlayer) player).getHandle().c != null){
            BrandPayload brandPayload = new BrandPayload(encodeMessage(byteBuf));
            ClientboundCustomPayloadPacket packet = new ClientboundCustomPayloadPacket(brandPayload);
            ((CraftPlayer) player).getHandle().c.b(packet);
        }
    }

    /**
     * Reads all readable bytes and advances the reader index, so encoding the same buffer again
     * gives an empty string; bytes 0x01 0x02 0x03 give "AQID".
     */
    public static String encodeMessage(ByteBuf byteBuf){
        byte[] bytes = new byte[byteBuf.readableBytes()];
        byteBuf.readBytes(bytes);
        return Base64.getEncoder().encodeToString(bytes);
    }
}
