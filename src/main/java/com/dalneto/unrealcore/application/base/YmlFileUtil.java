/*
 * Loads, scans, reads and saves Bukkit YAML configurations. The directory walkers collect .yml
 * files recursively, and the find*Configuration methods load each of them with YamlConfiguration.
 * The typed getters return the caller's default when the configuration is null or lacks the path.
 * The "default" variants join UnrealCore's resource folder and the caller's path by plain string
 * concatenation, so that path must bring its own leading separator.
 */
package com.dalneto.unrealcore.application.base;

import com.dalneto.unrealcore.UnrealCore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class YmlFileUtil {

    /**
     * A missing file is first created empty so that loading gives an empty configuration. An
     * IOException, such as one from a missing parent folder, is rethrown unchecked.
     */
    public static FileConfiguration getYmlFile(File file){
        FileConfiguration fileConfiguration = null;

        if(!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        fileConfiguration = YamlConfiguration.loadConfiguration(file);
        return fileConfiguration;
    }

    /**
     * Unlike the File overload, this one never creates the file.
     */
    public static FileConfiguration getYmlFile(String path){
        FileConfiguration fileConfiguration = null;
        File file = new File(path);
        fileConfiguration = YamlConfiguration.loadConfiguration(file);
        return fileConfiguration;
    }

    public static FileConfiguration getYmlFile(String head, String path){
        FileConfiguration fileConfiguration = null;
        // The path is resolved relative to UnrealCore's resource folder.
        File file = new File(UnrealCore.getResourceFolder(), path);
        fileConfiguration = YamlConfiguration.loadConfiguration(file);
        return fileConfiguration;
    }

    /**
     * Only direct children are listed, because of getKeys(false). For a: {b: {c: 1}, d: 2} and key
     * "a", the result is [b, d]. A missing or non-section key gives an empty list.
     */
    public static List<String> sectionList(FileConfiguration fileConfiguration,String key){
        List<String> keyList = new ArrayList<>();
        if(fileConfiguration.getConfigurationSection(key) != null){
            keyList.addAll(fileConfiguration.getConfigurationSection(key).getKeys(false));
        }

        return keyList;
    }

    /**
     * Each value is read through the dotted path key + "." + child. The HashMap does not keep the
     * order of the keys.
     */
    public static Map<String,String> sectionKeyMap(FileConfiguration fileConfiguration,String key){
        Map<String, String> stringStringMap = new HashMap<>();

        List<String> keyList = sectionList(fileConfiguration, key);

        keyList.forEach(s -> {

            String value = fileConfiguration.getString(key+"."+s);
            stringStringMap.put(s, value);
        });
        return stringStringMap;
    }

    public static Map<String,String> sectionKeyMapReplaceSpace(FileConfiguration fileConfiguration,String key){
        Map<String, String> stringStringMap = new HashMap<>();

        List<String> keyList = sectionList(fileConfiguration, key);
        keyList.forEach(s -> {
            // Only the map key is changed, so "max hp" is stored as "max_hp" while its value is
            // still read from "max hp". If "a b" and "a_b" both exist, the one listed later
            // replaces the other.
            String mapKey = s.replace(" ", "_");
            String value = fileConfiguration.getString(key+"."+s);
            stringStringMap.put(mapKey, value);
        });
        return stringStringMap;
    }

    /**
     * Walks the tree depth first. A path that is not a directory, including one that does not
     * exist, is returned on its own when its absolute path ends with ".yml". The check is
     * case-sensitive.
     */
    public static List<File> findYML(String path){
        File root = new File(path);
        List<File> files = new ArrayList<>();
        if(!root.isDirectory()){
            if(root.getAbsolutePath().endsWith(".yml")) {
                files.add(root);
            }
        } else {
            // listFiles gives no fixed order, so the result order follows the file system.
            File[] subFiles = root.listFiles();
            assert subFiles != null;
            for(File f : subFiles){
                files.addAll(findYML(f.getAbsolutePath()));
            }

        }
        return files;
    }

    /**
     * Does the same walk as findYML but returns absolute path strings.
     */
    public static List<String> findYmlFilePath(String path){
        File root = new File(path);
        List<String> files = new ArrayList<>();
        if(!root.isDirectory()){
            if(root.getAbsolutePath().endsWith(".yml")) {
                files.add(root.getAbsolutePath());
            }
        } else {
            File[] subFiles = root.listFiles();
            assert subFiles != null;
            for(File f : subFiles){
                files.addAll(findYmlFilePath(f.getAbsolutePath()));
            }

        }
        return files;
    }

    public static List<File> findYML(JavaPlugin javaPlugin, String path){
        // The root is the plugin's data folder joined to path with "/". Entries below it recurse
        // through the String overload.
        File root = new File(javaPlugin.getDataFolder()+"/"+path);
        List<File> files = new ArrayList<>();
        if(!root.isDirectory()){
            if(root.getAbsolutePath().endsWith(".yml")) {
                files.add(root);
            }
        } else {
            File[] subFiles = root.listFiles();
            assert subFiles != null;
            for(File f : subFiles){
                files.addAll(findYML(f.getAbsolutePath()));
            }

        }
        return files;
    }

    /**
     * Gives one configuration per file, in findYML order, without the file names.
     */
    public static List<FileConfiguration> findFileConfiguration(String path){
        List<File> fileList = findYML(path);
        List<FileConfiguration> fileConfigurations = new ArrayList<>();
        fileList.forEach(file -> {
            FileConfiguration fileConfiguration = YamlConfiguration.loadConfiguration(file);
            fileConfigurations.add(fileConfiguration);
        });
        return fileConfigurations;
    }

    /**
     * Maps each file's bare name, without folders or ".yml", to its loaded configuration. The
     * LinkedHashMap keeps the walk order.
     */
    public static Map<String,FileConfiguration> findNameFileConfigurationMap(String path){
        Map<String,FileConfiguration> configurationMap = new LinkedHashMap<>();
        List<File> fileList = YmlFileUtil.findYML(path);
        for (File file : fileList) {
            String key = file.getPath();
            int prefixLength = path.length() + 1;
            // For path "data" and file "data/a/b.yml", this takes the text after "data/", leaving
            // "a/b.yml".
            key = key.substring(key.indexOf(path) + prefixLength);
            FileConfiguration fileConfiguration = YamlConfiguration.loadConfiguration(file);
            // The system separator is used, so nested names are trimmed to the last part.
            int headIndex = key.lastIndexOf(File.separator)+1;
            // Cutting 4 characters works because findYML only returns names ending in ".yml". In
            // the example, "b.yml" becomes "b".
            int tailIndex = key.length() - 4;
            String name = key.substring(headIndex, tailIndex);
            // A later file with the same bare name, from another subfolder, replaces the earlier
            // value.
            configurationMap.put(name, fileConfiguration);
        }
        return configurationMap;
    }

    public static Map<String,FileConfiguration> findDefaultNameFileConfigurationMap(String path){
        return findNameFileConfigurationMap(UnrealCore.getResourceFolder() + path);
    }

    /**
     * Writes the configuration to path, replacing any existing content. An IOException is rethrown
     * unchecked.
     */
    public static void saveConfig(FileConfiguration fileConfiguration, String path) {
        File file = new File(path);
        try {
            fileConfiguration.save(file);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void saveDefaultConfig(FileConfiguration fileConfiguration, String path){
        saveConfig(fileConfiguration, UnrealCore.getResourceFolder() + path);
    }

    public static boolean getBoolean(FileConfiguration fileConfiguration, String path, boolean defaultValue){
        boolean output = defaultValue;
        if(fileConfiguration != null){

            // The default applies only when the path is absent. A present but non-boolean value is
            // left to Bukkit's getBoolean, not to defaultValue.
            if(fileConfiguration.contains(path)){
                output = fileConfiguration.getBoolean(path);
            }

        }
        return output;
    }

    public static int getInt(FileConfiguration fileConfiguration, String path, int defaultValue){
        int output = defaultValue;
        if(fileConfiguration != null){

            if(fileConfiguration.contains(path)){
                // As in getBoolean, a present path is read by Bukkit even when its value is not an
                // int.
                output = fileConfiguration.getInt(path);
            }

        }
        return output;

    }

    public static float getFloat(FileConfiguration fileConfiguration, String path, float defaultValue){
        float output = defaultValue;
        if(fileConfiguration != null){

            if(fileConfiguration.contains(path)){
                // The value is read as a double and narrowed, so precision beyond float is lost.
                output = (float) fileConfiguration.getDouble(path);
            }

        }
        return output;
    }

    public static double getDouble(FileConfiguration fileConfiguration, String path, double defaultValue){
        double output = defaultValue;
        if(fileConfiguration != null){

            if(fileConfiguration.contains(path)){
                output = fileConfiguration.getDouble(path);
            }

        }
        return output;
    }

    public static String getString(FileConfiguration fileConfiguration, String path, String defaultValue){
        String output = defaultValue;
        if(fileConfiguration != null){

            if(fileConfiguration.contains(path)){
                output = fileConfiguration.getString(path);
            }

        }
        return output;

    }

    /**
     * defaultValue is not used; a single scalar value is wrapped into a one-item list, and an empty
     * list stays empty.
     */
    public static List<String> getStringList(FileConfiguration fileConfiguration, String path, String defaultValue){

        // Unlike the other getters, this one reads from fileConfiguration without a null check.
        List<String> stringList = fileConfiguration.getStringList(path);

        // The first check finds no string list, the second that the value is not a list at all,
        // and the third that a scalar is present. Only then is that scalar added.
        if(stringList.isEmpty() && fileConfiguration.getList(path) == null && fileConfiguration.getString(path) != null ){
            stringList.add(fileConfiguration.getString(path));
        }

        return stringList;
    }
}
