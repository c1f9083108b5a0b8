/*
 * Tests the plug-in's TCP link end to end: enabling and listening, the handshake that binds a
 * socket to an online player, and disconnect and quit. It also covers sending to one player or
 * all, routing inbound lines onto the server thread, proxy mode, where the plug-in connects out to
 * a proxy, and the plugin-message channel in both directions. Tests that need another setting stop
 * the base class's server, change a file, start the server again and restore the file in finally.
 */
package com.dalneto.unrealcore.communication;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalneto.unrealcore.PluginTestBase;
import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.communication.content.ConnectPlugin;
import com.dalneto.unrealcore.communication.event.PlayerConnectionDisconnectionEvent;
import com.dalneto.unrealcore.communication.nio.NioClient;
import com.dalneto.unrealcore.epicfight.event.EpicFightColliderHitEvent;
import com.dalneto.unrealcore.chat.event.PlayerCustomChatEvent;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;

class ConnectTest extends PluginTestBase {

    @Test
    void enablesWithConfigAndListensOnThePort() throws Exception {
        // Enabling writes config.yml into the plug-in's folder, and opening and closing a socket
        // shows the port accepts.
        assertTrue(new File("plugins/UnrealCore/config.yml").isFile());
        assertTrue(UnrealCore.unrealCore.isEnabled());
        connect().close();
    }

    @Test
    void handshakeBindsOnlyAnOnlinePlayer() throws Exception {
        join("Steve");
        Client stranger = connect();
        stranger.send("Communication:Connect : Alex");
        // A name with no online player gets no reply within 300 ms.
        assertNull(stranger.readLine(300));
        // an online player whose game connection comes from another address is not bound either
        join("Alex").setAddress(new InetSocketAddress("192.0.2.7", 50000));
        stranger.send("Communication:Connect : Alex");
        assertNull(stranger.readLine(300));
        // A Talk line from an unbound socket is dropped, so no Add line for it reaches anyone.
        stranger.send("Chat:Talk : global _ from nobody");

        Client steve = link("Steve");
        steve.send("Chat:Talk : global _ hi");
        assertEquals("Chat:Add : global _ <Steve> hi", steve.readLine());
        // The unbound socket does not receive the broadcast either.
        assertNull(stranger.readLine(300));
    }

    @Test
    void closingTheSocketFiresDisconnectionAndQuitDropsTheLink() throws Exception {
        List<String> disconnected = new CopyOnWriteArrayList<>();
        register(new Listener() {
            @EventHandler
            public void on(PlayerConnectionDisconnectionEvent event) {
                disconnected.add(event.getPlayer().getName());
            }
        });
        join("Steve");
        join("Alex");
        // Closing the client socket fires PlayerConnectionDisconnectionEvent for the bound player.
        link("Steve").close();
        awaitTrue(() -> disconnected.contains("Steve"));

        Client alex = link("Alex");
        // Quitting the game drops the link from the server side.
        Main.command("quit Alex");
        alex.socket.setSoTimeout(3000);
        // read returns -1 at end of stream, which shows the server closed the socket; the timeout
        // makes a hang fail after three seconds instead.
        assertEquals(-1, alex.socket.getInputStream().read());
    }

    @Test
    void sendPackReachesOnePlayerOrEveryLinkedPlayer() throws Exception {
        CraftPlayer steve = join("Steve");
        join("Alex");
        Client steveClient = link("Steve");
        Client alexClient = link("Alex");

        Main.sync(() -> UnrealCore.sendPack(steve, "Common:OpenUrl", "https://example.invalid"));
        assertEquals("Common:OpenUrl : https://example.invalid", steveClient.readLine());
        // A send to one player leaves the other socket silent for 300 ms.
        assertNull(alexClient.readLine(300));

        Main.sync(() -> UnrealCore.sendPack("Chat:Add", "all _ hello"));
        assertEquals("Chat:Add : all _ hello", steveClient.readLine());
        assertEquals("Chat:Add : all _ hello", alexClient.readLine());
    }

    @Test
    void inboundLinesAreRoutedByPrefixOnTheServerThread() throws Exception {
        List<String> seen = new CopyOnWriteArrayList<>();
        register(new Listener() {
            @EventHandler
            public void on(PlayerCustomChatEvent event) {
                seen.add("chat " + event.getChannel() + " " + Bukkit.isPrimaryThread());
            }

            @EventHandler
            public void on(EpicFightColliderHitEvent event) {
                seen.add("hit " + event.getPlayer().getName());
            }
        });
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");

        // A Talk line with another separator and a Talk line with no body both fire no chat event,
        // as the list checked below shows.
        client.send("Chat:Talk : a : b");
        client.send("Chat:Talk");
        client.send("EpicFight:ColliderHit : " + steve.getUniqueId());
        client.send("Chat:Talk : global _ hi");
        // Lines are handled in order, so once this reply arrives the earlier lines have been
        // handled and the list can be checked.
        assertEquals("Chat:Add : global _ <Steve> hi", client.readLine());
        // The hit event resolved the UUID to the player, and the chat event ran on the primary
        // thread.
        assertEquals(List.of("hit Steve", "chat global true"), seen);

        // a line whose two-byte character comes in two reads
        byte[] line = "Chat:Talk : global _ h\u00e9llo\n".getBytes(StandardCharsets.UTF_8);
        // The character é takes two bytes, and the last five bytes are its second byte followed by
        // llo and the newline, so the first write ends mid-character; the reply shows the bytes
        // were joined before decoding.
        client.socket.getOutputStream().write(line, 0, line.length - 5);
        Thread.sleep(200);
        client.socket.getOutputStream().write(line, line.length - 5, 5);
        assertEquals("Chat:Add : global _ <Steve> h\u00e9llo", client.readLine());
    }

    @Test
    void proxyModeRelaysPlayerLinesBothWays() throws Exception {
        // The server is stopped first so that the restart reads spigot.yml with bungeecord
        // enabled.
        stopServer();
        File spigot = new File("spigot.yml");
        Files.writeString(spigot.toPath(), "settings:\n  bungeecord: true\n");
        // The test listens on the plug-in's port before the server starts, so the plug-in connects
        // out to it.
        try (ServerSocket proxy = new ServerSocket(PORT)) {
            proxy.setSoTimeout(5000);
            Main.start();
            Client backend = new Client(proxy.accept());
            // The plug-in's first line is ServerConnect with the value 25565.
            assertEquals("ServerConnect : 25565", backend.readLine());

            join("Steve");
            // Proxy lines put the player name before the packet, and replies come back with the
            // same prefix.
            backend.send("Steve : Chat:Talk : global _ hi");
            assertEquals("Steve : Chat:Add : global _ <Steve> hi", backend.readLine());
            backend.close();

            // the proxy closes the link: the backend connects again
            Client again = new Client(proxy.accept());
            assertEquals("ServerConnect : 25565", again.readLine());
            again.send("Steve : Chat:Talk : global _ hi");
            assertEquals("Steve : Chat:Add : global _ <Steve> hi", again.readLine());

            // a send fails on a reset link: it reconnects with no second selector thread
            long threads = nioClientThreads();
            // A linger of zero makes close reset the connection, so the plug-in's next write
            // fails.
            again.socket.setSoLinger(true, 0);
            again.close();
            Thread.sleep(300);
            // This send on the reset link fails and makes the plug-in connect again, which the
            // accept below picks up.
            Main.sync(() -> ConnectController.sendPack("Steve", "Chat:Add", "x"));
            Client third = new Client(proxy.accept());
            assertEquals("ServerConnect : 25565", third.readLine());
            // The selector thread count matches the count before the reset, so the reconnect
            // started no second loop.
            assertEquals(threads, nioClientThreads());
            third.close();
        } finally {
            Files.delete(spigot.toPath());
            // The bungee flag is static and stays set after the server stops, so it is cleared for
            // later tests.
            ConnectController.bungee = false;
        }
    }

    /** Threads running NioClient's selector loop (the lambda of start()). */
    private static long nioClientThreads() {
        // Each thread counts once, however many of its frames match.
        return Thread.getAllStackTraces().values().stream()
                .filter(stack -> Arrays.stream(stack).anyMatch(frame -> frame.getClassName().equals(NioClient.class.getName())
                        && frame.getMethodName().startsWith("lambda$start")))
                .count();
    }

    @Test
    void pluginMessagesAreRoutedAndSentFramed() throws Exception {
        CraftPlayer steve = join("Steve");
        Client client = link("Steve");
        byte[] text = "Chat:Talk : global _ hi".getBytes(StandardCharsets.UTF_8);
        byte[] message = new byte[text.length + 1];
        // The text is copied from index 1, so the message starts with one zero byte ahead of the
        // line, and the routed Talk still gives the usual Add line.
        System.arraycopy(text, 0, message, 1, text.length);
        Main.sync(() -> Bukkit.getServer().getMessenger().dispatchIncomingMessage(steve, "unrealcore:communication", message));
        assertEquals("Chat:Add : global _ <Steve> hi", client.readLine());

        Main.sync(() -> ConnectPlugin.sendMessage(steve, "Chat:Add", "x"));
        // Plugin messages sent to the player are recorded on it, and the first one is checked.
        awaitTrue(() -> !steve.getPluginMessages().isEmpty());
        CraftPlayer.PluginMessage sent = steve.getPluginMessages().get(0);
        assertEquals("connect:unreal_core", sent.channel());
        String base64 = Base64.getEncoder().encodeToString("Chat:Add : x".getBytes(StandardCharsets.UTF_8));
        // The data is one leading byte, 210, then START, the Base64 of the line "Chat:Add : x",
        // then END; the X only reserves the first byte.
        byte[] expected = ("X" + "START" + base64 + "END").getBytes(StandardCharsets.UTF_8);
        expected[0] = (byte) 210;
        assertArrayEquals(expected, sent.data());
    }

    @Test
    void withMinecraftCommunicationSendPackGoesOverThePluginChannel() throws Exception {
        stopServer();
        File config = new File("plugins/UnrealCore/config.yml");
        String saved = Files.readString(config.toPath());
        // Turns MinecraftCommunication on in the saved config text, and the finally block writes
        // the old text back.
        Files.writeString(config.toPath(), saved.replace("MinecraftCommunication: false", "MinecraftCommunication: true"));
        try {
            Main.start();
            CraftPlayer steve = join("Steve");
            // With the flag on, sendPack to a player with no TCP link goes out as a plugin message
            // on the plug-in's channel.
            Main.sync(() -> UnrealCore.sendPack(steve, "Chat:Add", "x"));
            awaitTrue(() -> !steve.getPluginMessages().isEmpty());
            assertEquals("connect:unreal_core", steve.getPluginMessages().get(0).channel());
        } finally {
            Files.writeString(config.toPath(), saved);
        }
    }
}
