/*
 * Starts the plugin and exposes static helpers that the rest of the code calls. onEnable stores
 * the instance and a helper object in static fields, writes the config, initializes the connection
 * and log controllers, then registers the listeners and the two plugin channels. onDisable stops
 * whichever connection objects exist. sendPack picks one of three delivery routes on every call.
 * The logging and resource-folder methods only forward to the helper, so they work only after
 * onEnable has run.
 */
package com.dalneto.unrealcore;

import com.dalneto.unrealcore.chat.ChatListener;
import com.dalneto.unrealcore.communication.ConnectController;
import com.dalneto.unrealcore.communication.ConnectListener;
import com.dalneto.unrealcore.communication.content.ConnectPlugin;
import com.dalneto.unrealcore.communication.mc.PluginListener;
import com.dalneto.unrealcore.display.listener.GUIListener;
import com.dalneto.unrealcore.entity.CoreEntityListener;
import com.dalneto.unrealcore.epicfight.EpicFightListener;
import com.dalneto.unrealcore.log.LogController;
import com.dalneto.unrealcore.main.UnrealMainListener;
import com.dalneto.unrealcore.player.CorePlayerListener;
import com.dalneto.unrealcore.player.listener.CitizensListener;
import com.dalneto.unrealcore.test.TestListener;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * 插件主類: 啟動連線, 註冊監聽器與插件頻道, 並提供全插件共用的發送與日誌方法.
 */
public class UnrealCore extends JavaPlugin {

    /**
     * Static handle on the running plugin; it stays null until onEnable sets it.
     */
    public static UnrealCore unrealCore;

    /**
     * Target of every static logging and folder method here; calling them before onEnable fails
     * with a NullPointerException.
     */
    private static UnrealCorePlugin unrealCorePlugin;

    @Override
    public void onEnable() {
        // Assigned first, so any code reached later in onEnable that reads the static field gets
        // this instance.
        unrealCore = this;
        unrealCorePlugin = new UnrealCorePlugin(this);
        // The config is written out before either controller is started.
        unrealCorePlugin.createConfig();

        ConnectController.initialize();
        LogController.load();

        PluginManager pluginManager = getServer().getPluginManager();
        pluginManager.registerEvents(new ConnectListener(), this);
        pluginManager.registerEvents(new ChatListener(), this);
        pluginManager.registerEvents(new CorePlayerListener(), this);
        pluginManager.registerEvents(new TestListener(), this);
        // Citizens 為軟依賴, 只在伺服器有該插件時監聽 NPC
        if (pluginManager.isPluginEnabled("Citizens")) {
            pluginManager.registerEvents(new CitizensListener(), this);
        }
        pluginManager.registerEvents(new CoreEntityListener(), this);
        pluginManager.registerEvents(new EpicFightListener(), this);
        pluginManager.registerEvents(new UnrealMainListener(), this);
        pluginManager.registerEvents(new GUIListener(), this);

        // 客戶端經插件頻道傳來的封包, 以及發往客戶端的頻道
        getServer().getMessenger().registerIncomingPluginChannel(this, "unrealcore:communication", new PluginListener());
        // Outgoing messages go out on ConnectPlugin.channel, while incoming ones use the fixed
        // "unrealcore:communication" name.
        getServer().getMessenger().registerOutgoingPluginChannel(this, ConnectPlugin.channel);
    }

    @Override
    public void onDisable() {
        // Either connection object may never have been created, depending on the mode chosen at
        // start-up, hence the null checks.
        if (ConnectController.connectServer != null) {
            ConnectController.connectServer.stop();
        }
        if (ConnectController.connectClient != null) {
            ConnectController.connectClient.closeConnection();
        }
    }

    /**
     * 發送封包給玩家: 代理模式經由代理連線, 否則經由本服的連線.
     * @param player 玩家
     * @param type 類型
     * @param message 訊息
     */
    public static void sendPack(Player player, String type, String message) {
        // The proxy route sends the player's name instead of the Player object.
        if (ConnectController.bungee) {
            ConnectController.sendPack(player.getName(), type, message);
        } else if (ConnectController.connectSettingBeen.isMinecraftCommunication()) {
            ConnectPlugin.sendMessage(player, type, message);
        } else {
            // On the direct-connection route, type and message are joined into one line: type
            // "Chat" and message "hi" give "Chat : hi".
            ConnectController.connectServer.sendToClient(player, type + " : " + message);
        }
    }

    /**
     * 發送封包給所有在線玩家
     * @param type 類型
     * @param message 訊息
     */
    public static void sendPack(String type, String message) {
        // Each player goes through the single-player method, so the route is chosen again for
        // every player.
        Bukkit.getOnlinePlayers().forEach(player -> sendPack(player, type, message));
    }

    public static void sendSystemLogger(String text) {
        unrealCorePlugin.sendSystemLogger(text);
    }

    public static void sendErrorLogger(String text) {
        unrealCorePlugin.sendErrorLogger(text);
    }

    public static void sendLogger(String text) {
        unrealCorePlugin.sendLogger(text);
    }

    /**
     * 資料夾路徑, 以 "/" 結尾
     */
    public static String getResourceFolder() {
        return unrealCorePlugin.getResourceFolder();
    }

    /**
     * The path is resolved against the resource folder: "models/a.json" gives that file inside the
     * folder.
     */
    public static File getResourceFolderFile(String path) {
        return new File(getResourceFolder(), path);
    }

}
