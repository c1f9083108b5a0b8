package com.dalneto.unrealcore.communication;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.GsonHelper;
import com.dalneto.unrealcore.application.base.ResourceUtil;
import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.application.method.SchedulerFunction;
import com.dalneto.unrealcore.chat.ChatController;
import com.dalneto.unrealcore.common.CommonController;
import com.dalneto.unrealcore.communication.been.ConnectClient;
import com.dalneto.unrealcore.communication.been.ConnectServer;
import com.dalneto.unrealcore.communication.event.PlayerConnectionSuccessfulEvent;
import com.dalneto.unrealcore.display.controller.GUIController;
import com.dalneto.unrealcore.player.CorePlayerController;
import com.dalneto.unrealcore.resource.controller.ResourceController;
import com.google.gson.JsonObject;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.spigotmc.SpigotConfig;

public class ConnectController {

    public static  ConnectServer connectServer;

    public static ConnectClient connectClient;

    public static SchedulerFunction.RunTask heartbeat;

    /**
     * Overwritten from config.json during initialize.
     */
    public static int connection_delay = 10;

    /**
     * When true, this server acts as a client of the proxy and connectServer stays null.
     */
    public static boolean bungee = false;

    /**
     * 初始化
     */
    public static void initialize(){

        JsonObject jsonObject = ResourceUtil.getJsonObject(UnrealCore.unrealCore, "config.json");

        int port = GsonHelper.getAsInt(jsonObject, "port");
        String bungee_ip = GsonHelper.getAsString(jsonObject, "bungee_ip");

        // The delay comes from config.json, replacing the default of 10.
        connection_delay = GsonHelper.getAsInt(jsonObject, "connection_delay");

        // The Mohist config is read for the velocity flag, so the file must be present at this
        // path.
        FileConfiguration moHistConfig = YmlFileUtil.getYmlFile("mohist-config/mohist.yml");
        boolean velocity_enabled = moHistConfig.getBoolean("velocity.enabled");

        // Either a BungeeCord or a Velocity proxy puts this server into client mode.
        if(SpigotConfig.bungee || velocity_enabled){
            bungee = true;
        }

        if(ConnectController.bungee){
            // In proxy mode bungee_ip and port name the remote end to connect to; otherwise port
            // is the local listening port.
            connectClient = new ConnectClient(bungee_ip, port);
            connectClient.start();
        }else {
            connectServer = new ConnectServer(port);
        }

    }

    /**
     * 接收到客戶端訊息後的執行
     * @param player 玩家
     * @param receivedString 接收訊息
     */
    public static void onReceiveClientPack(Player player, String receivedString){

        // A packet must be "type : message" with exactly one " : "; a message containing " : "
        // splits into more parts and the whole packet is dropped.
        String[] strings = receivedString.split(" : ");
        if(strings.length == 2){
            String type = strings[0];
            String message = strings[1];

            // Routing is by prefix and the first match wins, so the order matters only if one
            // prefix begins with another.
            if(type.startsWith("Resource")){
                ResourceController.onReceiveClientPack(player, type, message);
                return;
            }
            if(type.startsWith("Common")){
                CommonController.onReceiveClientPack(player, type, message);
                return;
            }
            if(type.startsWith("Communication")){
                // Calls the three-argument overload, not itself, so there is no recursion.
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
            PlayerConnectionSuccessfulEvent playerConnectionSuccessfulEvent = new PlayerConnectionSuccessfulEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerConnectionSuccessfulEvent);
        }
    }

    /**
     * 發送封包
     * @param type 類型
     * @param message 訊息
     */
    public static void sendPack(String type, String message){
        // Only works in proxy mode; otherwise connectClient is null and the packet is silently
        // dropped.
        if(connectClient != null){
            connectClient.send(type, message);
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
            connectClient.send(playerName, type, message);
        }
    }



}
