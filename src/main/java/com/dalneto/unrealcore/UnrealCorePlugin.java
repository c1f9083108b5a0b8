/*
 * Wraps a Bukkit JavaPlugin so other code can log through its logger and load YAML files relative
 * to its data folder. Each method reads the wrapped plugin. An instance built with the no-argument
 * constructor needs setJavaPlugin called before any other method, or those calls throw
 * NullPointerException.
 */
package com.dalneto.unrealcore;

import com.dalneto.unrealcore.application.base.PluginUtil;
import com.dalneto.unrealcore.application.base.YmlFileUtil;

import java.io.File;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class UnrealCorePlugin {

    private JavaPlugin javaPlugin;

    public UnrealCorePlugin(JavaPlugin javaPlugin){
        this.javaPlugin = javaPlugin;
    }

    public UnrealCorePlugin(){
    }

    /**
     * Log lines from these three methods differ only by the prefix "System: ", "Error: " or none;
     * all three go out at info level.
     */
    public void sendSystemLogger(String text){
        this.javaPlugin.getLogger().info("System: "+text);
    }

    public void sendErrorLogger(String text){
        this.javaPlugin.getLogger().info("Error: "+text);
    }

    public void sendLogger(String text){
        this.javaPlugin.getLogger().info(text);
    }
    /**
     * The trailing slash lets findYmlMap join a relative path by plain string concatenation.
     */
    public String getResourceFolder(){
        return this.javaPlugin.getDataFolder() + "/";
    }
    public Map<String, FileConfiguration> findYmlMap(String path){

        return YmlFileUtil.findNameFileConfigurationMap(getResourceFolder() + path);
    }

    /**
     * Unlike findYmlMap, this resolves the path with File(parent, child), so no separator handling
     * is needed here.
     */
    public FileConfiguration getYmlFile(String path){
        File file = new File(getResourceFolder(), path);
        return YamlConfiguration.loadConfiguration(file);
    }

    public void createConfig(){
        PluginUtil.CreateConfig(this.javaPlugin);
    }

    public JavaPlugin getJavaPlugin(){
        return this.javaPlugin;
    }

    public void setJavaPlugin(JavaPlugin javaPlugin){
        this.javaPlugin = javaPlugin;
    }

    @Override
    public String toString(){
        return "UnrealCorePlugin(javaPlugin=" + getJavaPlugin() + ")";
    }

}
