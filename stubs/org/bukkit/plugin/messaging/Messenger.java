// Stand-in for the Bukkit API's org.bukkit.plugin.messaging.Messenger (with StandardMessenger's work): only the
// members this plug-in and the stand-in call.
package org.bukkit.plugin.messaging;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Messenger {

    private record Incoming(Plugin plugin, String channel, PluginMessageListener listener) {
    }

    private final Map<Plugin, Set<String>> outgoing = new ConcurrentHashMap<>();
    private final List<Incoming> incoming = new CopyOnWriteArrayList<>();

    /**
     * Unlike Bukkit's, neither register method here validates the channel name.
     */
    public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
        outgoing.computeIfAbsent(plugin, p -> ConcurrentHashMap.newKeySet()).add(channel);
    }

    public void registerIncomingPluginChannel(Plugin plugin, String channel, PluginMessageListener listener) {
        // A duplicate registration is simply added again, where Bukkit throws
        // IllegalArgumentException.
        incoming.add(new Incoming(plugin, channel, listener));
    }

    public void unregisterOutgoingPluginChannel(Plugin plugin) {
        outgoing.remove(plugin);
    }

    public void unregisterIncomingPluginChannel(Plugin plugin) {
        incoming.removeIf(registration -> registration.plugin() == plugin);
    }

    public boolean isOutgoingChannelRegistered(Plugin plugin, String channel) {
        Set<String> channels = outgoing.get(plugin);
        return channels != null && channels.contains(channel);
    }

    /** Hands a message a client sent on a channel to every listener registered for it (call on the server thread). */
    public void dispatchIncomingMessage(Player source, String channel, byte[] message) {
        for (Incoming registration : incoming) {
            if (!registration.channel().equals(channel)) {
                continue;
            }
            try {
                registration.listener().onPluginMessageReceived(channel, source, message);
            } catch (Throwable t) {
                System.err.println("[Server] Could not pass incoming plugin message on " + channel + " to "
                        + registration.plugin().getName());
                t.printStackTrace();
            }
        }
    }
}
