// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer: an online player. What he is sent
// is printed to the console, one line each ("[Steve] chat: ...", "[Steve] title: ... | ...",
// "[Steve] plugin message on <channel>: <n> bytes"), and kept on the player. A player joined from the console
// connects from the loopback address.
package org.bukkit.craftbukkit.v1_21_R3.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

public class CraftPlayer extends CraftEntity implements Player {

    public record PluginMessage(String channel, byte[] data) {
    }

    private final Set<String> channels = ConcurrentHashMap.newKeySet();
    private final List<String> output = new CopyOnWriteArrayList<>();
    private final List<PluginMessage> pluginMessages = new CopyOnWriteArrayList<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private volatile InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);

    /** An offline-mode player: his UUID comes from "OfflinePlayer:" + name. */
    public CraftPlayer(String name, Location location) {
        super(EntityType.PLAYER, name, offlineUUID(name), location, 0.6, 1.8);
    }

    public static UUID offlineUUID(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    /** Prints "[name] text" to the console and keeps the line. */
    public void print(String text) {
        String line = "[" + getName() + "] " + text;
        output.add(line);
        System.out.println(line);
    }

    /** The lines printed for this player, oldest first. */
    public List<String> getOutput() {
        return List.copyOf(output);
    }

    /** The plug-in messages this player was sent, oldest first. */
    public List<PluginMessage> getPluginMessages() {
        return List.copyOf(pluginMessages);
    }

    /** Registers a channel the client listens on; plug-in messages on other channels are dropped, as in CraftBukkit. */
    public void addChannel(String channel) {
        channels.add(channel);
    }

    public Set<String> getListeningPluginChannels() {
        return Set.copyOf(channels);
    }

    @Override
    public void sendMessage(String message) {
        print("chat: " + message);
    }

    @Override
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        // fadeIn, stay and fadeOut are ignored here, while CraftBukkit sends them as the title's
        // timing.
        print("title: " + (title == null ? "" : title) + " | " + (subtitle == null ? "" : subtitle));
    }

    /** As in CraftBukkit: the source must have registered the outgoing channel, and the client must listen on it. */
    @Override
    public void sendPluginMessage(Plugin source, String channel, byte[] message) {
        if (!source.getServer().getMessenger().isOutgoingChannelRegistered(source, channel)) {
            throw new IllegalArgumentException("Attempted to send a plugin message through the unregistered channel `"
                    + channel + "'.");
        }
        if (!channels.contains(channel)) {
            return;
        }
        pluginMessages.add(new PluginMessage(channel, message.clone()));
        print("plugin message on " + channel + ": " + message.length + " bytes");
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public InetSocketAddress getAddress() {
        return address;
    }

    /** Moves the player's game connection to another address. */
    public void setAddress(InetSocketAddress address) {
        this.address = address;
    }

    /** No inventory view is ever open in the stand-in, so there is nothing to close. */
    @Override
    public void closeInventory() {
    }
}
