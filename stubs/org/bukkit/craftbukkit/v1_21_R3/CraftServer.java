// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_21_R3.CraftServer: the server state (players online, worlds,
// plug-ins, scheduler, messenger) behind org.bukkit.Server.
package org.bukkit.craftbukkit.v1_21_R3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.craftbukkit.util.ConsoleLogger;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_21_R3.scheduler.CraftScheduler;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;

/**
 * Keeps the online players in a map keyed by lower-case name, guarded by its own lock, and the
 * worlds in a list, and owns one scheduler, plug-in manager and messenger. addPlayer and
 * removePlayer also add the player to, or drop him from, whatever world he is in at that moment.
 */
public class CraftServer implements Server {

    private final Logger logger = new ConsoleLogger("Server");
    private final int port;
    private final boolean onlineMode;
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final List<World> worlds = new CopyOnWriteArrayList<>();
    private final CraftScheduler scheduler = new CraftScheduler();
    private final PluginManager pluginManager = new PluginManager(this);
    private final Messenger messenger = new Messenger();

    public CraftServer(int port, boolean onlineMode) {
        this.port = port;
        this.onlineMode = onlineMode;
    }

    /** Puts the player online and into the world of his location. */
    public void addPlayer(CraftPlayer player) {
        synchronized (players) {
            players.put(player.getName().toLowerCase(), player);
        }
        ((CraftWorld) player.getWorld()).addEntity(player);
    }

    public void removePlayer(CraftPlayer player) {
        synchronized (players) {
            players.remove(player.getName().toLowerCase());
        }
        ((CraftWorld) player.getWorld()).removeEntity(player);
    }

    public void addWorld(CraftWorld world) {
        worlds.add(world);
    }

    @Override
    public List<CraftPlayer> getOnlinePlayers() {
        synchronized (players) {
            // A snapshot, unlike CraftBukkit, whose list is a live read-only view of the players
            // online.
            return List.copyOf(players.values());
        }
    }

    /** The online player of that name, ignoring case. */
    public CraftPlayer getPlayerExact(String name) {
        synchronized (players) {
            return players.get(name.toLowerCase());
        }
    }

    /** As in Bukkit: the exact name first, else the online player whose name starts with it and is closest in length. */
    @Override
    public Player getPlayer(String name) {
        Player found = getPlayerExact(name);
        if (found != null) {
            return found;
        }
        String lowerName = name.toLowerCase();
        int delta = Integer.MAX_VALUE;
        for (Player player : getOnlinePlayers()) {
            if (player.getName().toLowerCase().startsWith(lowerName)) {
                int curDelta = Math.abs(player.getName().length() - lowerName.length());
                if (curDelta < delta) {
                    found = player;
                    delta = curDelta;
                }
            }
        }
        return found;
    }

    @Override
    public Entity getEntity(UUID uuid) {
        for (World world : worlds) {
            for (Entity entity : world.getEntities()) {
                if (entity.getUniqueId().equals(uuid)) {
                    return entity;
                }
            }
        }
        return null;
    }

    @Override
    public List<World> getWorlds() {
        return new ArrayList<>(worlds);
    }

    @Override
    public World getWorld(String name) {
        for (World world : worlds) {
            if (world.getName().equalsIgnoreCase(name)) {
                return world;
            }
        }
        return null;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public CraftScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public Messenger getMessenger() {
        return messenger;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public boolean getOnlineMode() {
        return onlineMode;
    }

    @Override
    public boolean isPrimaryThread() {
        return scheduler.isServerThread();
    }
}
