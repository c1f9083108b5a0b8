/*
 * Holds one Bungee endpoint as an IP string and port, set directly or read from the Bungee.<key>
 * section of a YAML configuration, and can produce a separate instance with the same values.
 */
package com.dalneto.unrealcore.been.communication;

import com.dalneto.unrealcore.application.base.YmlFileUtil;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.configuration.file.FileConfiguration;

@Getter
@Setter
@ToString
public class BungeeBeen {

    private String ip;

    private int port;

    public BungeeBeen(){}

    public BungeeBeen(String ip, int port){
        this.ip = ip;
        this.port = port;
    }

    public BungeeBeen(FileConfiguration fileConfiguration, String key){
        this.ip = YmlFileUtil.getString(fileConfiguration, "Bungee."+key+".IP", "127.0.0.1");
        this.port = YmlFileUtil.getInt(fileConfiguration, "Bungee."+key+".Port", 34519);
    }

    /**
     * Both fields are a String and an int, so the new instance shares no mutable state with this
     * one.
     */
    public BungeeBeen copy(){
        BungeeBeen bungeeBeen = new BungeeBeen();
        bungeeBeen.setIp(this.ip);
        bungeeBeen.setPort(this.port);
        return bungeeBeen;
    }

}
