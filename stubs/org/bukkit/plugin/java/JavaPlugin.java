// Stand-in for the Bukkit API's org.bukkit.plugin.java.JavaPlugin: only the members this plug-in and the launcher
// call. The data folder is plugins/<name>/ under the working folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.util.ConsoleLogger;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private Server server;
    private String name;
    private File dataFolder;
    private Logger logger;
    private volatile boolean enabled;
    private FileConfiguration config;

    public JavaPlugin() {
    }

    /** Called once by the launcher before the plug-in is enabled. */
    public final void init(Server server, String name, File dataFolder) {
        this.server = server;
        this.name = name;
        this.dataFolder = dataFolder;
        this.logger = new ConsoleLogger(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** Sets the flag first, then runs onEnable or onDisable, as Bukkit does. Called through PluginManager. */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final File getDataFolder() {
        return dataFolder;
    }

    @Override
    public final Server getServer() {
        return server;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    /** A resource of the plug-in's class path, or null when there is none. */
    @Override
    public InputStream getResource(String filename) {
        // A null name throws NullPointerException here, where Bukkit throws
        // IllegalArgumentException.
        return getClass().getClassLoader().getResourceAsStream(filename);
    }

    /** Copies a class-path resource into the data folder; an existing file is kept unless replace is true. */
    public void saveResource(String resourcePath, boolean replace) {
        if (resourcePath == null || resourcePath.isEmpty()) {
            throw new IllegalArgumentException("ResourcePath cannot be null or empty");
        }
        resourcePath = resourcePath.replace('\\', '/');
        try (InputStream in = getResource(resourcePath)) {
            if (in == null) {
                throw new IllegalArgumentException("The embedded resource '" + resourcePath + "' cannot be found");
            }
            File outFile = new File(dataFolder, resourcePath);
            Files.createDirectories(outFile.getAbsoluteFile().getParentFile().toPath());
            if (outFile.exists() && !replace) {
                logger.log(Level.WARNING, "Could not save " + outFile.getName() + " to " + outFile + " because "
                        + outFile.getName() + " already exists.");
                return;
            }
            Files.copy(in, outFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Could not save " + resourcePath + " to " + dataFolder, e);
        }
    }

    public void saveDefaultConfig() {
        if (!new File(dataFolder, "config.yml").exists()) {
            saveResource("config.yml", false);
        }
    }

    /** config.yml of the data folder, loaded once, with the class path's config.yml as defaults. */
    public FileConfiguration getConfig() {
        if (config == null) {
            YamlConfiguration loaded = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
            try (InputStream defaults = getResource("config.yml")) {
                if (defaults != null) {
                    loaded.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults, StandardCharsets.UTF_8)));
                }
            } catch (IOException e) {
                logger.log(Level.WARNING, "Could not read the default config.yml", e);
            }
            config = loaded;
        }
        return config;
    }

    @Override
    public String toString() {
        return name;
    }
}
