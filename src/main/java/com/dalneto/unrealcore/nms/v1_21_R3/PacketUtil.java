/*
 * Reaches into a player's network connection to read custom payload packets and to send
 * plugin-channel data. The channel getter and the remover follow the same path, from the
 * connection listener to the NetworkManager to the Netty Channel, through two reflected private
 * fields. removeCustomPayloadPacket then drops the pipeline handler registered under the player's
 * name. handleDiscardedPayload pulls raw bytes from incoming custom payloads. sendPluginMessage
 * and chat build outgoing ones: the first as Base64 text from encodeMessage, the second as raw
 * bytes on a named channel.
 */
package com.dalneto.unrealcore.nms.v1_21_R3;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;

import java.lang.reflect.Field;
import java.util.Base64;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.common.ClientboundCustomPayloadPacket;
import net.minecraft.network.protocol.common.ServerboundCustomPayloadPacket;
import net.minecraft.network.protocol.common.custom.BrandPayload;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.protocol.common.custom.DiscardedPayload;
import net.minecraft.resources.MinecraftKey;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.server.network.PlayerConnection;
import net.minecraft.server.network.ServerCommonPacketListenerImpl;

import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.messaging.StandardMessenger;

public class PacketUtil {

    public static Channel addCustomPayloadPacket(Player player) throws NoSuchFieldException, IllegalAccessException {
        EntityPlayer nmsPlayer = ((CraftPlayer) player).getHandle();
        PlayerConnection connection = nmsPlayer.f;

        // Both reflected field names are fixed strings. If the runtime classes declare no such
        // field, getDeclaredField throws NoSuchFieldException, which is passed on to the caller.
        Field field = ServerCommonPacketListenerImpl.class.getDeclaredField("e");
        // 通過上面獲取到的對象連接
        field.setAccessible(true);
        NetworkManager networkManager = (NetworkManager) field.get(connection);
        // 再次反射，獲取到channel成員
        field = networkManager.getClass().getDeclaredField("n");
        field.setAccessible(true);
        Channel channel = (Channel) field.get(networkManager);
        return channel;
    }

    public static ByteBuf handleDiscardedPayload(Object packet){
        // Returns the buffer only for an incoming ServerboundCustomPayloadPacket whose payload is
        // a DiscardedPayload. Any other packet or payload type yields null, so callers must check
        // for null.
        if (packet instanceof ServerboundCustomPayloadPacket custom) {
            CustomPacketPayload payload = custom.b();
            if (payload instanceof DiscardedPayload discardedPayload) {
                return discardedPayload.data();
            }
        }
        return null;
    }
    public static void removeCustomPayloadPacket(Player player) throws NoSuchFieldException, IllegalAccessException {
        EntityPlayer nmsPlayer = ((CraftPlayer) player).getHandle();
        PlayerConnection connection = nmsPlayer.f;
        Field field = ServerCommonPacketListenerImpl.class.getDeclaredField("e");
        // 通過上面獲取到的對象連接
        field.setAccessible(true);
        NetworkManager networkManager = (NetworkManager) field.get(connection);
        // 再次反射，獲取到channel成員
        field = networkManager.getClass().getDeclaredField("n");
        field.setAccessible(true);
        Channel channel = (Channel) field.get(networkManager);
        // Netty's remove(String) throws NoSuchElementException when no handler has that name, so
        // this check makes the call a no-op for players with nothing registered.
        if(channel.pipeline().get(player.getName()) != null){
            channel.pipeline().remove(player.getName());
        }
    }

    public static void sendPluginMessage(Player player, ByteBuf byteBuf){
        PlayerConnection playerConnection = ((CraftPlayer) player).getHandle().f;

        if(playerConnection != null){
            // The payload carries the Base64 text of the buffer's readable bytes, not the raw
            // bytes.
            BrandPayload brandPayload = new BrandPayload(encodeMessage(byteBuf));
            ClientboundCustomPayloadPacket packet = new ClientboundCustomPayloadPacket(brandPayload);
            ((CraftPlayer) player).getHandle().f.b(packet);
        }
    }

    public static String encodeMessage(ByteBuf byteBuf){
        // Reading advances the buffer's reader index, so the buffer is drained and a second call
        // on it gives an empty string. For example, bytes 1, 2, 3 encode to "AQID".
        byte[] bytes = new byte[byteBuf.readableBytes()];
        byteBuf.readBytes(bytes);
        return Base64.getEncoder().encodeToString(bytes);
    }

    public static void chat(Player player, String channel, byte[] message){
        PlayerConnection playerConnection = ((CraftPlayer) player).getHandle().f;
        if(playerConnection != null){
            // The channel name first passes through Bukkit's StandardMessenger validation, which
            // can correct legacy names or reject invalid ones, and is then turned into a
            // MinecraftKey.
            MinecraftKey channelKey = MinecraftKey.a(StandardMessenger.validateAndCorrectChannel(channel));
            // wrappedBuffer wraps the array without copying it, so changes made to the message
            // array before the packet is written would show up in the packet.
            ClientboundCustomPayloadPacket packet = new ClientboundCustomPayloadPacket(new DiscardedPayload(channelKey, Unpooled.wrappedBuffer(message)));
            ((CraftPlayer) player).getHandle().f.a(packet);
        }
    }



}
