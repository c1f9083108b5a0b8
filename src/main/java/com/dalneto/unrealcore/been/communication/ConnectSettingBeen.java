/*
 * Gathers the communication settings from one YAML configuration: an enable flag, server port and
 * connection delay, a Bungee IP plus one BungeeBeen per key listed under the Bungee section, and
 * the client address, port, delay and reconnect options. The configuration constructor reads each
 * value with a default passed in. The empty constructor leaves the fields at Java defaults and an
 * empty Bungee list, and copy builds its result through it and the Lombok setters.
 */
package com.dalneto.unrealcore.been.communication;

import com.dalneto.unrealcore.application.base.YmlFileUtil;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

@Getter
@Setter
@ToString
public class ConnectSettingBeen {

    /**
     * 是否启用MinecraftCommunication设置
     */
    private boolean minecraftCommunication;

    /**
     * Port : 34519
     * ConnectionDelay : 5
     */
    private int serverPort;
    private int serverConnectionDelay;

    /**
     * BungeeIp : 127.0.0.1
     * Bungee.<key>.IP : 127.0.0.1
     * Bungee.<key>.Port : 34519
     */
    private String bungeeIP;
    /**
     * Starts empty; the configuration constructor appends one entry per Bungee key, in the order
     * the keys are returned.
     */
    private List<BungeeBeen> bungeeBeenList = new ArrayList<>();

    /**
     * Client :
     *
     * IP : ""
     * Port : 34519
     * ConnectionDelay : 1
     * Reconnect : true
     * ReconnectTime : 40
     */
    private int clientPort;
    private int clientConnectionDelay;
    private String clientIP;
    private boolean clientReconnect;
    private int reconnectTime;

    public ConnectSettingBeen(){}

    public ConnectSettingBeen(FileConfiguration fileConfiguration){
        //是否启用
        this.minecraftCommunication = YmlFileUtil.getBoolean(fileConfiguration, "MinecraftCommunication", false);

        this.serverPort = YmlFileUtil.getInt(fileConfiguration, "Port", 34519);
        this.serverConnectionDelay = YmlFileUtil.getInt(fileConfiguration, "ConnectionDelay", 5);

        this.bungeeIP = YmlFileUtil.getString(fileConfiguration, "BungeeIp", "127.0.0.1");
        // Each key becomes a BungeeBeen that reads Bungee.<key>.IP and Bungee.<key>.Port. If no
        // keys are returned, the list stays empty.
        List<String> bungeeKeyList = YmlFileUtil.sectionList(fileConfiguration, "Bungee");
        for(String bungeeKey : bungeeKeyList){
            BungeeBeen bungeeBeen = new BungeeBeen(fileConfiguration, bungeeKey);
            this.bungeeBeenList.add(bungeeBeen);
        }

        // Client settings sit under the Client prefix, so they can share the 34519 default with
        // the top-level Port and still be set apart from it.
        this.clientPort = YmlFileUtil.getInt(fileConfiguration, "Client.Port", 34519);
        this.clientConnectionDelay = YmlFileUtil.getInt(fileConfiguration, "Client.ConnectionDelay", 1);
        this.clientIP = YmlFileUtil.getString(fileConfiguration, "Client.IP", "");
        this.clientReconnect = YmlFileUtil.getBoolean(fileConfiguration, "Client.Reconnect", true);
        this.reconnectTime = YmlFileUtil.getInt(fileConfiguration, "Client.ReconnectTime", 40);

    }

    public ConnectSettingBeen copy(){
        ConnectSettingBeen connectSettingBeen = new ConnectSettingBeen();
        connectSettingBeen.setMinecraftCommunication(this.minecraftCommunication);
        connectSettingBeen.setServerPort(this.serverPort);
        connectSettingBeen.setServerConnectionDelay(this.serverConnectionDelay);
        connectSettingBeen.setBungeeIP(this.bungeeIP);
        // The list object is new, but its BungeeBeen entries are the same objects as in this
        // instance, so a change to an entry shows through both.
        connectSettingBeen.setBungeeBeenList(new ArrayList<>(this.bungeeBeenList));
        connectSettingBeen.setClientPort(this.clientPort);
        connectSettingBeen.setClientConnectionDelay(this.clientConnectionDelay);
        connectSettingBeen.setClientIP(this.clientIP);
        connectSettingBeen.setClientReconnect(this.clientReconnect);
        connectSettingBeen.setReconnectTime(this.reconnectTime);
        return connectSettingBeen;
    }

}
