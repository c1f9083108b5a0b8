/*
 * Holds the connection status texts, read once from the Message section of the given
 * configuration; Lombok generates the accessors. Each call passes a built-in English text next to
 * its path. The texts carry {port} or {player} placeholders, which are filled in elsewhere.
 */
package com.dalneto.unrealcore.been.communication;

import com.dalneto.unrealcore.application.base.YmlFileUtil;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * 連線的提示訊息, {port} 與 {player} 會被替換
 */
@Getter
@Setter
@ToString
public class ConnectMessage {

    /**
     * Only serverConnect concerns the local server. The five bungee texts cover connecting,
     * retrying, success, resending settings to a player and reconnecting.
     */
    private String serverConnect;
    private String bungeeConnect;
    private String bungeeTryToConnect;
    private String bungeeSuccessfully;
    private String bungeeRePlayer;
    private String bungeeReConnect;

    public ConnectMessage(FileConfiguration fileConfiguration){
        // Each config key is "Message." plus the field name with its first letter capitalised,
        // e.g. Message.ServerConnect for serverConnect.
        this.serverConnect = YmlFileUtil.getString(fileConfiguration, "Message.ServerConnect", "Server listening on port {port}");
        this.bungeeConnect = YmlFileUtil.getString(fileConfiguration, "Message.BungeeConnect", "Connecting to the proxy on port {port}");
        this.bungeeTryToConnect = YmlFileUtil.getString(fileConfiguration, "Message.BungeeTryToConnect", "Proxy on port {port} unreachable, trying again");
        this.bungeeSuccessfully = YmlFileUtil.getString(fileConfiguration, "Message.BungeeSuccessfully", "Connected to the proxy on port {port}");
        this.bungeeRePlayer = YmlFileUtil.getString(fileConfiguration, "Message.BungeeRePlayer", "Connection settings sent again to {player}");
        this.bungeeReConnect = YmlFileUtil.getString(fileConfiguration, "Message.BungeeReConnect", "Reconnecting to the proxy on port {port}");
    }

}
