/*
 * Tests the chat round trip: a Talk line from a linked client comes back as an Add line to every
 * linked player, and ChatController.sendMessage reaches either one player or all of them.
 */
package com.dalneto.unrealcore.chat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dalneto.unrealcore.PluginTestBase;

import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

class ChatTest extends PluginTestBase {

    @Test
    void talkIsSentBackToEveryPlayerOnItsChannel() throws Exception {
        join("Steve");
        join("Alex");
        Client steve = link("Steve");
        Client alex = link("Alex");
        steve.send("Chat:Talk : team _ hi");
        // The sender also gets its own message back, with its name in angle brackets after the
        // channel.
        assertEquals("Chat:Add : team _ <Steve> hi", steve.readLine());
        assertEquals("Chat:Add : team _ <Steve> hi", alex.readLine());
    }

    @Test
    void theChannelEndsAtTheFirstSeparatorAndIsEmptyWithoutOne() throws Exception {
        join("Steve");
        Client steve = link("Steve");
        steve.send("Chat:Talk : a _ b _ c");
        steve.send("Chat:Talk : no channel");
        // Only the first " _ " splits, so the rest of the text keeps the second one; with no
        // separator the channel is empty, which leaves two spaces after the colon.
        assertEquals("Chat:Add : a _ <Steve> b _ c", steve.readLine());
        assertEquals("Chat:Add :  _ <Steve> no channel", steve.readLine());
    }

    @Test
    void sendMessageGoesToOnePlayerOrToAll() throws Exception {
        CraftPlayer steve = join("Steve");
        join("Alex");
        Client steveClient = link("Steve");
        Client alexClient = link("Alex");
        Main.sync(() -> ChatController.sendMessage(steve, "guild", "only you"));
        assertEquals("Chat:Add : guild _ only you", steveClient.readLine());
        // A null after 300 ms shows that the other player got nothing.
        assertNull(alexClient.readLine(300));
        Main.sync(() -> ChatController.sendMessage("world", "everyone"));
        assertEquals("Chat:Add : world _ everyone", steveClient.readLine());
        assertEquals("Chat:Add : world _ everyone", alexClient.readLine());
    }
}
