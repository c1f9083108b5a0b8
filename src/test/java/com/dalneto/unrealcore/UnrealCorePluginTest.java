/*
 * Uses UnrealCorePlugin the way another plug-in would and checks two things: its three log methods
 * write through the wrapped plug-in's logger, and its folder and YAML lookups resolve under that
 * plug-in's data folder.
 */
package com.dalneto.unrealcore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class UnrealCorePluginTest extends PluginTestBase {

    @Test
    void servesAPluginBuiltOnThisOne() throws Exception {
        List<String> logged = new CopyOnWriteArrayList<>();
        Logger logger = Logger.getAnonymousLogger();
        // Without parent handlers the records go only to the list, so the expected list holds
        // exactly the three test messages.
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) {
                logged.add(record.getLevel() + " " + record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
        // An anonymous JavaPlugin whose getLogger returns the capturing logger; init gives it the
        // server, the name Addon and its folder.
        JavaPlugin addon = new JavaPlugin() {
            @Override
            public Logger getLogger() {
                return logger;
            }
        };
        File folder = new File("plugins/Addon").getAbsoluteFile();
        addon.init(Bukkit.getServer(), "Addon", folder);
        Files.createDirectories(new File(folder, "mobs").toPath());
        Files.writeString(new File(folder, "mobs/zombie.yml").toPath(), "health: 20\n");
        Files.writeString(new File(folder, "mobs/skeleton.yml").toPath(), "health: 15\n");
        // A non-YAML file in the same folder, which findYmlMap has to skip.
        Files.writeString(new File(folder, "mobs/notes.txt").toPath(), "not yml\n");

        UnrealCorePlugin plugin = new UnrealCorePlugin(addon);
        plugin.sendSystemLogger("started");
        plugin.sendErrorLogger("broken");
        plugin.sendLogger("plain");
        // All three are logged at INFO, and the system and error forms differ only by their
        // prefixes.
        assertEquals(List.of("INFO System: started", "INFO Error: broken", "INFO plain"), logged);

        assertEquals(folder + "/", plugin.getResourceFolder());
        Map<String, Integer> health = new TreeMap<>();
        // Keys are file names without the .yml extension; the TreeMap only collects the pairs for
        // comparison.
        plugin.findYmlMap("mobs").forEach((name, yml) -> health.put(name, yml.getInt("health")));
        assertEquals(Map.of("skeleton", 15, "zombie", 20), health);
        // getYmlFile takes a path relative to the resource folder.
        assertEquals(20, plugin.getYmlFile("mobs/zombie.yml").getInt("health"));
    }
}
