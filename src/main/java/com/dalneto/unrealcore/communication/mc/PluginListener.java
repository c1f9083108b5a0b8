/*
 * Receives plugin messages on the unrealcore:communication channel and decodes each payload as
 * text. It then passes the text and the sending player to ConnectController.onReceiveClientPack
 * through SchedulerFunction.run.
 */
package com.dalneto.unrealcore.communication.mc;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.method.SchedulerFunction;
import com.dalneto.unrealcore.communication.ConnectController;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;

import org.bukkit.entity.Player;
import org.bukkit.plugin.messaging.PluginMessageListener;
import org.jetbrains.annotations.NotNull;

public class PluginListener implements PluginMessageListener {
    @Override
    public void onPluginMessageReceived(@NotNull String channel, @NotNull Player player, byte @NotNull [] message) {
        // Messages on any other channel are ignored.
        if (!channel.equals("unrealcore:communication")) {
            return;
        }

        String receivedString = read(message);

        SchedulerFunction.run(UnrealCore.unrealCore, () -> ConnectController.onReceiveClientPack(player, receivedString));

    }

    /**
     * Skips the first byte and decodes the remaining bytes as UTF-8. An empty array makes
     * readerIndex(1) throw, because the index would pass the buffer's writer index.
     */
    private String read(byte[] dataArray) {
        ByteBuf dataBuffer = Unpooled.wrappedBuffer(dataArray);
        dataBuffer.readerIndex(1);
        return dataBuffer.toString(StandardCharsets.UTF_8);
    }
}
