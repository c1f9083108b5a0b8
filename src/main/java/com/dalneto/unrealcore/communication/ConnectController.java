/*
 * Sets up the socket link with game clients and routes each inbound pack by its type prefix.
 * initialize must run first. It loads settings from the plugin config and config.json, and sets
 * proxy mode from Spigot's bungee flag or Mohist's velocity setting. It then starts either a
 * NioClient toward the proxy address or a NioServer2 on the local port. Received strings are split
 * into type and message and passed to the matching feature controller.
 */
package com.dalneto.unrealcore.communication;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.GsonHelper;
import com.dalneto.unrealcore.application.base.ResourceUtil;
import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.application.method.SchedulerFunction;
import com.dalneto.unrealcore.been.communication.ConnectMessage;
import com.dalneto.unrealcore.been.communication.ConnectSettingBeen;
import com.dalneto.unrealcore.chat.ChatController;
import com.dalneto.unrealcore.common.CommonController;
import com.dalneto.unrealcore.communication.event.PlayerConnectionSuccessfulEvent;
import com.dalneto.unrealcore.communication.nio.NioClient;
import com.dalneto.unrealcore.communication.nio.NioServer2;
import com.dalneto.unrealcore.display.controller.GUIController;
import com.dalneto.unrealcore.epicfight.EpicFightController;
import com.dalneto.unrealcore.player.CorePlayerController;
import com.dalneto.unrealcore.resource.controller.ResourceController;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.spigotmc.SpigotConfig;

public class ConnectController {

    /**
     * Built only outside proxy mode; it stays null until initialize reaches that branch.
     */
    public static  NioServer2 connectServer;

    /**
     * Built only in proxy mode; the sendPack overloads that take no Player do nothing while it is
     * null.
     */
    public static NioClient connectClient;

    /**
     * 接收緩衝區的倍數
     */
    public static int bufferSize = 1;

    public static ConnectMessage connectMessage;

    public static ConnectSettingBeen connectSettingBeen;

    public static SchedulerFunction.RunTask heartbeat;

    /**
     * Kept until initialize overwrites it with config.json's "connection_delay".
     */
    public static int connection_delay = 10;

    /**
     * Only initialize sets it, and only to true. It chooses client or server transport and is read
     * by ConnectListener.
     */
    public static boolean bungee = false;

    /**
     * 初始化
     */
    public static void initialize(){

        FileConfiguration config = UnrealCore.unrealCore.getConfig();
        connectSettingBeen = new ConnectSettingBeen(config);
        connectMessage = new ConnectMessage(config);

        JsonObject jsonObject = ResourceUtil.getJsonObject(UnrealCore.unrealCore, "config.json");

        int port = GsonHelper.getAsInt(jsonObject, "port");
        String bungee_ip = GsonHelper.getAsString(jsonObject, "bungee_ip");

        connection_delay = GsonHelper.getAsInt(jsonObject, "connection_delay");

        FileConfiguration moHistConfig = YmlFileUtil.getYmlFile("mohist-config/mohist.yml");
        boolean velocity_enabled = moHistConfig.getBoolean("velocity.enabled");

        if(SpigotConfig.bungee || velocity_enabled){
            bungee = true;
        }

        // A failure is only logged; if the constructor threw, the chosen field stays null.
        try {
            if(ConnectController.bungee){
                connectClient = new NioClient(bungee_ip, port);
                connectClient.start();
            }else {
                connectServer = new NioServer2(port);
                connectServer.start();
            }
        } catch (IOException exception){
            UnrealCore.sendErrorLogger(exception.getMessage());
        }

    }

    /**
     * 接收到客戶端訊息後的執行
     * @param player 玩家
     * @param receivedString 接收訊息
     */
    public static void onReceiveClientPack(Player player, String receivedString){

        // Expects exactly one " : " separator; e.g. "Chat:Talk : hello" gives type "Chat:Talk" and
        // message "hello". A message containing " : " yields three parts, and a string with no
        // separator yields one; both are dropped silently.
        String[] strings = receivedString.split(" : ");
        if(strings.length == 2){
            String type = strings[0];
            String message = strings[1];

            // Prefixes are checked in order and the first match wins. The full type, prefix
            // included, is passed on for exact matching, and unmatched prefixes are ignored.
            if(type.startsWith("Resource")){
                ResourceController.onReceiveClientPack(player, type, message);
                return;
            }
            if(type.startsWith("Common")){
                CommonController.onReceiveClientPack(player, type, message);
                return;
            }
            if(type.startsWith("Communication")){
                // Goes to the three-argument overload below, not back into this method.
                ConnectController.onReceiveClientPack(player, type, message);
                return;
            }
            if(type.startsWith("GUI")){
                GUIController.onReceiveClientPack(player, type, message);
                return;
            }
            if(type.startsWith("Chat")){
                ChatController.onReceiveClientPack(player, type, message);
                return;
            }
            if(type.startsWith("Player")){
                CorePlayerController.onReceiveClientPack(player, type, message);
                return;
            }
            if(type.startsWith("EpicFight")){
                EpicFightController.onReceiveClientPack(player, type, message);
            }

        }

    }

    /**
     * 接收端判斷接收訊息
     * @param player 玩家
     * @param type 類型
     * @param message 訊息
     */
    public static void onReceiveClientPack(Player player, String type, String message){

        // server 和 client 連接成功後對回傳訊息做執行
        if(type.equals("Communication:ConnectionSuccessful")){
            // Bukkit's plugin manager runs the registered handlers, including ConnectListener's
            // chat greeting, before callEvent returns.
            PlayerConnectionSuccessfulEvent playerConnectionSuccessfulEvent = new PlayerConnectionSuccessfulEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerConnectionSuccessfulEvent);
        }
    }

    /**
     * 發送連線封包給玩家, 訊息為 "null"
     * @param player 玩家
     * @param type 類型
     */
    public static void sendPack(Player player, String type){
        UnrealCore.sendPack(player, "Communication:" + type, "null");
    }

    /**
     * 發送封包
     * @param type 類型
     * @param message 訊息
     */
    public static void sendPack(String type, String message){
        // Only proxy mode has a client, so in server mode this send is silently skipped.
        if(connectClient != null){
            connectClient.sendMessage(type, message);
        }
    }

    /**
     * 傳送封包
     * @param playerName 發送對象
     * @param type 類型
     * @param message 訊息
     */
    public static void sendPack(String playerName, String type, String message){
        if(connectClient != null){
            // Same guard; addresses one player by name through the proxy client.
            connectClient.sendMessage(playerName, type, message);
        }
    }



}
