/*
 * Base class for the plug-in tests: each test gets a freshly started server, and afterwards its
 * sockets are closed and the server is stopped. Subclasses join players through server commands,
 * register listeners on the server thread and open line-based sockets to the plug-in's port. link
 * performs the full handshake and reads the lines it triggers, so a test's first readLine sees
 * only the test's own traffic.
 */
package com.dalneto.unrealcore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the plug-in in the stand-in server as the launcher does, joins players and links TCP clients in
 * the client mod's place on the port of config.json.
 */
public abstract class PluginTestBase {

    /** The port of the config.json on the class path (a local src/test/resources/config.json may move it). */
    protected static final int PORT = JsonParser.parseReader(new InputStreamReader(
            PluginTestBase.class.getResourceAsStream("/config.json"), StandardCharsets.UTF_8)).getAsJsonObject().get("port").getAsInt();

    /**
     * Every socket opened by connect, kept so stopServer can close it even when a test fails
     * midway.
     */
    private final List<Client> clients = new ArrayList<>();

    @BeforeEach
    void startServer() {
        Main.start();
    }

    @AfterEach
    protected void stopServer() throws Exception {
        // Clients are closed before the server stops, so no test socket outlives the server.
        for (Client client : clients) {
            client.close();
        }
        Main.stop();
        // Waits up to five seconds until the port can be bound again, so the next test's start can
        // listen on it; binding and at once closing a ServerSocket is the probe.
        awaitTrue(() -> {
            try (ServerSocket ignored = new ServerSocket(PORT)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        });
    }

    protected static CraftPlayer join(String name) {
        Main.command("join " + name);
        // Bukkit.getPlayer gives null when the command did not bring the player online, and the
        // cast keeps that null.
        return (CraftPlayer) Bukkit.getPlayer(name);
    }

    protected static void register(Listener listener) {
        // Registration runs on the server thread through Main.sync, under the UnrealCore plug-in
        // instance.
        Main.sync(() -> Bukkit.getPluginManager().registerEvents(listener, UnrealCore.unrealCore));
    }

    protected Client connect() throws IOException {
        Client client = new Client(new Socket("127.0.0.1", PORT));
        clients.add(client);
        return client;
    }

    /** Connects and does the client mod's handshake for an online player. */
    protected Client link(String name) throws IOException, InterruptedException {
        Client client = connect();
        // The handshake order is Connect with the name, a Connection reply whose body is null,
        // ConnectionSuccessful, and then a chat message to the player in the game.
        client.send("Communication:Connect : " + name);
        assertEquals("Communication:Connection : null", client.readLine());
        client.send("Communication:ConnectionSuccessful : ok");
        CraftPlayer player = (CraftPlayer) Bukkit.getPlayer(name);
        awaitTrue(() -> player.getOutput().contains("[" + name + "] chat: " + name + " Connection successful!"));
        // CorePlayerListener's transition, sent to every player who links
        assertEquals("Placeholder:TransitionValueSet : {\"key\":\"test\",\"startValue\":1.0,\"endValue\":10.0,\"timeInterval\":4000}",
                client.readLine());
        return client;
    }

    protected static void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for at most 5000 ms; the assertion fails the test once the deadline
        // passes while the condition is still false.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end, "condition not met in time");
            Thread.sleep(20);
        }
    }

    /** A line-based peer, as the client mod or the proxy is. */
    protected static class Client implements AutoCloseable {
        public final Socket socket;
        private final BufferedReader reader;

        public Client(Socket socket) throws IOException {
            this.socket = socket;
            // Three seconds is the default read timeout; readLine(int) changes it for one call
            // only.
            this.socket.setSoTimeout(3000);
            this.reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        }

        public void send(String line) throws IOException {
            OutputStream out = socket.getOutputStream();
            // Appends the newline the peer splits lines on and flushes at once, so each call
            // delivers one complete line.
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        /** The next line, or null when the peer closed or nothing came within the timeout. */
        public String readLine() throws IOException {
            try {
                return reader.readLine();
            } catch (SocketTimeoutException e) {
                return null;
            }
        }

        public String readLine(int timeoutMillis) throws IOException {
            socket.setSoTimeout(timeoutMillis);
            try {
                return readLine();
            } finally {
                // Restored in finally, so a timeout or an IOException still leaves the
                // three-second default.
                socket.setSoTimeout(3000);
            }
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}
