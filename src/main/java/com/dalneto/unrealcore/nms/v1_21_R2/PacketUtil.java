/*
 * Reaches a player's Netty channel through server internals by reflection, extracts raw bytes from
 * inbound custom-payload packets, and sends data to a player either as Base64 text in a brand
 * payload or as raw bytes on a named plugin channel. addCustomPayloadPacket and
 * removeCustomPayloadPacket follow the same field path from CraftPlayer to the NetworkManager's
 * channel. The remove method drops a pipeline handler named after the player when one exists. The
 * send methods skip players whose connection field is null.
 */
package com.dalneto.unrealcore.nms.v1_21_R2;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;

import java.lang.reflect.Field;
import java.util.Base64;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.protocol.common.ClientboundCustomPayloadPacket;
import net.minecraft.network.protocol.common.ServerboundCustomPayloadPacket;
import net.minecraft.network.protocol.common.custom.BrandPayload;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.protocol.common.custom.DiscardedPayload;
import net.minecraft.resources.MinecraftKey;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.server.network.PlayerConnection;
import net.minecraft.server.network.ServerCommonPacketListenerImpl;

import org.bukkit.craftbukkit.v1_21_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.messaging.StandardMessenger;

public class PacketUtil {

    /**
     * Only looks up and returns the channel without changing the pipeline; a missing declared
     * field named e or n throws NoSuchFieldException, and a non-CraftPlayer fails the cast.
     */
    public static Channel addCustomPayloadPacket(Player player) throws NoSuchFieldException, IllegalAccessException {
        CraftPlayer craftPlayer = (CraftPlayer) player;
        EntityPlayer entityPlayer = craftPlayer.getHandle();
        PlayerConnection playerConnection = entityPlayer.f;
        Field field = ServerCommonPacketListenerImpl.class.getDeclaredField("e");
        field.setAccessible(true);
        NetworkManager networkManager = (NetworkManager) field.get(playerConnection);
        // The field is looked up on the manager's runtime class, so it has to be declared on that
        // class itself and not inherited.
        field = networkManager.getClass().getDeclaredField("n");
        field.setAccessible(true);
        return (Channel) field.get(networkManager);
    }


    /**
     * Yields the payload bytes only for a serverbound custom payload packet carrying a
     * DiscardedPayload; every other object, null included, gives null.
     */
    public static ByteBuf handleDiscardedPayload(Object object){
        ServerboundCustomPayloadPacket customPayloadPacket = null;
        if (object instanceof ServerboundCustomPayloadPacket serverboundCustomPayloadPacket) {
            customPayloadPacket = serverboundCustomPayloadPacket;
            CustomPacketPayload customPacketPayload = customPayloadPacket.b();

            if (customPacketPayload instanceof DiscardedPayload discardedPayload) {
                return discardedPayload.data();
            }
        }
        return null;
    }


    public static void removeCustomPayloadPacket(Player player) throws NoSuchFieldException, IllegalAccessException {
        CraftPlayer craftPlayer = (CraftPlayer) player;
        EntityPlayer entityPlayer = craftPlayer.getHandle();
        PlayerConnection playerConnection = entityPlayer.f;
        Field field = ServerCommonPacketListenerImpl.class.getDeclaredField("e");
        field.setAccessible(true);
        NetworkManager networkManager = (NetworkManager) field.get(playerConnection);
        field = networkManager.getClass().getDeclaredField("n");
        field.setAccessible(true);
        Channel channel = (Channel) field.get(networkManager);
        // The presence check avoids the NoSuchElementException that ChannelPipeline.remove(String)
        // throws for an unknown handler name.
        if(channel.pipeline().get(player.getName()) != null){
            channel.pipeline().remove(player.getName());
        }
    }

    /**
     * Reads the buffer out, Base64-encodes it and sends it as the brand string of a clientbound
     * custom payload packet.
     */
    public static void sendPluginMessage(Player player, ByteBuf byteBuf){
        if(((CraftPlayer) player).getHandle().f != null){
            BrandPayload brandPayload = new BrandPayload(encodeMessage(byteBuf));
            ClientboundCustomPayloadPacket packet = new ClientboundCustomPayloadPacket(brandPayload);
            ((CraftPlayer) player).getHandle().f.b(packet);
        }
    }

    /**
     * Normalizes the channel name through Bukkit's StandardMessenger, builds a key from it and
     * wraps the message bytes without copying them in a DiscardedPayload. The packet is passed to
     * the connection's a method, unlike sendPluginMessage, which passes its packet to b.
     */
    public static void chat(Player player, String channel, byte[] message){
        if(((CraftPlayer) player).getHandle().f != null){
            MinecraftKey channelKey = MinecraftKey.a(StandardMessenger.validateAndCorrectChannel(channel));
            ClientboundCustomPayloadPacket packet = new ClientboundCustomPayloadPacket(new DiscardedPayload(channelKey, Unpooled.wrappedBuffer(message)));
            ((CraftPlayer) player).getHandle().f.a(packet);
        }
    }

    /**
     * Drains every readable byte and advances the reader index, so a second call on the same
     * buffer returns an empty string; bytes 0x01 0x02 0x03 encode to "AQID".
     */
    public static String encodeMessage(ByteBuf byteBuf){
        byte[] bytes = new byte[byteBuf.readableBytes()];
        byteBuf.readBytes(bytes);
        return Base64.getEncoder().encodeToString(bytes);
    }

}
