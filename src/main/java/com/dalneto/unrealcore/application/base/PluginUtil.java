package com.dalneto.unrealcore.application.base;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginUtil {

    /**
     * Copies the config.yml bundled in the jar into the data folder; an existing file is kept.
     */
    public static void CreateConfig(JavaPlugin javaPlugin){
        // The jar must contain config.yml. Otherwise Bukkit throws IllegalArgumentException when
        // no file exists yet.
        javaPlugin.saveDefaultConfig();
    }

}
