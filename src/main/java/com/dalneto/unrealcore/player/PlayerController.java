package com.dalneto.unrealcore.player;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * The player helper of UnrealCoreAPI. A null player means every online player.
 */
public class PlayerController {

    /** 玩家 **/
    private final Player player;

    public PlayerController(Player player){
        this.player = player;
    }

    /**
     * 告訴客戶端玩家名字對應的UUID
     * @param playerName 玩家名字
     * @param uuidString UUID
     */
    public void setPlayerUUIDString(String playerName, String uuidString){
        // A null player sends to everyone online. The body is the name, " . ", then the UUID, e.g.
        // "Steve . <uuid>".
        if(player != null){
            CorePlayerController.sendPack(player, "PlayerUUIDString", playerName + " . " + uuidString);
        }else {
            Bukkit.getOnlinePlayers().forEach(onlinePlayer -> {
                CorePlayerController.sendPack(onlinePlayer, "PlayerUUIDString", playerName + " . " + uuidString);
            });
        }
    }

}
