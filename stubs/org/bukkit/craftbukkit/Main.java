// Stand-in for CraftBukkit's org.bukkit.craftbukkit.Main: a launcher that does the server's part and no more. It
// reads plugin.yml from the class path, creates and enables the plug-in, then reads console lines
// "join NAME", "quit NAME" and "stop".
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_21_R3.CraftServer;
import org.bukkit.craftbukkit.v1_21_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.spigotmc.SpigotConfig;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public final class Main {

    private static volatile CraftServer server;
    private static volatile JavaPlugin plugin;

    private Main() {
    }

    public static void main(String[] args) throws IOException {
        try {
            start();
        } catch (RuntimeException e) {
            e.printStackTrace();
            stop();
            System.exit(1);
        }
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = console.readLine()) != null; ) {
            if (line.trim().equals("stop")) {
                break;
            }
            command(line);
        }
        stop();
        System.exit(0);
    }

    /**
     * Sets up the server (one world, "world"), reads server.properties and spigot.yml of the working folder, then
     * creates the plug-in named by plugin.yml on the class path and enables it on the server thread.
     */
    public static synchronized JavaPlugin start() {
        if (server != null) {
            throw new IllegalStateException("The server is already running");
        }
        File workDir = new File(System.getProperty("user.dir"));
        Properties properties = new Properties();
        File propertiesFile = new File(workDir, "server.properties");
        if (propertiesFile.isFile()) {
            try (Reader reader = Files.newBufferedReader(propertiesFile.toPath(), StandardCharsets.UTF_8)) {
                properties.load(reader);
            } catch (IOException e) {
                System.err.println("[Server] Cannot read server.properties: " + e);
            }
        }
        int port = Integer.parseInt(properties.getProperty("server-port", "25565").trim());
        boolean onlineMode = Boolean.parseBoolean(properties.getProperty("online-mode", "true").trim());
        // Only settings.bungeecord is taken from spigot.yml; a missing file or key leaves
        // BungeeCord mode off.
        SpigotConfig.bungee = YamlConfiguration.loadConfiguration(new File(workDir, "spigot.yml")).getBoolean("settings.bungeecord");

        CraftServer newServer = new CraftServer(port, onlineMode);
        // Only this one world is created, so getWorlds() has a single entry, while a real server
        // with default settings also has world_nether and world_the_end.
        newServer.addWorld(new CraftWorld("world"));
        server = newServer;
        Bukkit.setServer(newServer);
        try {
            Map<?, ?> description = readPluginYml();
            String name = String.valueOf(description.get("name"));
            String mainClass = String.valueOf(description.get("main"));
            sync(() -> {
                JavaPlugin created;
                try {
                    // The main class is loaded from the launcher's own class path, not by a
                    // per-plug-in class loader from a jar in the plugins folder.
                    Class<?> type = Class.forName(mainClass, true, classLoader());
                    created = (JavaPlugin) type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException | ClassCastException e) {
                    throw new IllegalStateException("Cannot create the main class " + mainClass + " of " + name, e);
                }
                created.init(newServer, name, new File(workDir, "plugins/" + name));
                newServer.getPluginManager().addPlugin(created);
                plugin = created;
                newServer.getPluginManager().enablePlugin(created);
            });
            System.out.println(plugin.isEnabled() ? "[Server] Enabled " + name : "[Server] Could not enable " + name);
            return plugin;
        } catch (RuntimeException | Error e) {
            stop();
            throw e;
        }
    }

    private static ClassLoader classLoader() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return loader != null ? loader : Main.class.getClassLoader();
    }

    private static Map<?, ?> readPluginYml() {
        try (InputStream in = classLoader().getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IllegalStateException("No plugin.yml on the class path");
            }
            Object loaded = new Yaml(new SafeConstructor(new LoaderOptions())).load(in);
            // Only name and main are required and read; version, depend and api-version are not
            // checked, so a plug-in whose hard dependency is missing still loads here, where
            // Bukkit would refuse it.
            if (!(loaded instanceof Map<?, ?> map) || map.get("name") == null || map.get("main") == null) {
                throw new IllegalStateException("plugin.yml has no name or main");
            }
            // softdepend: a plug-in listed there that is absent simply stays absent (PluginManager.getPlugin gives null)
            return map;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read plugin.yml", e);
        }
    }

    /** Runs one console line: "join NAME", "quit NAME" or "stop". Waits until it is done. */
    public static void command(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty()) {
            return;
        }
        if (server == null) {
            System.out.println("[Server] The server is not running");
            return;
        }
        if (words.length == 2 && words[0].equals("join")) {
            sync(() -> join(words[1]));
        } else if (words.length == 2 && words[0].equals("quit")) {
            sync(() -> quit(words[1]));
        } else if (words.length == 1 && words[0].equals("stop")) {
            stop();
        } else {
            System.out.println("[Server] Unknown command. Usage: join NAME | quit NAME | stop");
        }
    }

    private static void join(String name) {
        if (server.getPlayerExact(name) != null) {
            System.out.println("[Server] " + name + " is already online");
            return;
        }
        CraftPlayer player = new CraftPlayer(name, new Location(server.getWorlds().get(0), 0, 64, 0));
        server.addPlayer(player);
        // Only PlayerJoinEvent is fired; a real server fires the pre-login and login events first,
        // so listeners on those never run here.
        server.getPluginManager().callEvent(new PlayerJoinEvent(player));
        System.out.println("[Server] " + name + " joined the game");
    }

    private static void quit(String name) {
        CraftPlayer player = server.getPlayerExact(name);
        if (player == null) {
            System.out.println("[Server] " + name + " is not online");
            return;
        }
        server.getPluginManager().callEvent(new PlayerQuitEvent(player));
        server.removePlayer(player);
        System.out.println("[Server] " + name + " left the game");
    }

    /** Disables the plug-in on the server thread, stops the server threads and clears the static state. */
    public static synchronized void stop() {
        CraftServer current = server;
        if (current == null) {
            return;
        }
        try {
            JavaPlugin enabled = plugin;
            if (enabled != null) {
                sync(() -> current.getPluginManager().disablePlugin(enabled));
                System.out.println("[Server] Disabled " + enabled.getName());
            }
        } finally {
            current.getScheduler().shutdown();
            Bukkit.setServer(null);
            SpigotConfig.bungee = false;
            server = null;
            plugin = null;
        }
    }

    /** Runs the action on the server thread and waits for it; what it throws is rethrown to the caller. */
    public static void sync(Runnable action) {
        CraftServer current = server;
        if (current == null) {
            throw new IllegalStateException("The server is not running");
        }
        current.getScheduler().runOnServerThread(action);
    }
}
