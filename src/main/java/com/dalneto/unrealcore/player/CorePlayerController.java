/*
 * Tracks one CorePlayerBeen per online player, keyed by UUID string, and sends model commands to a
 * client through UnrealCore.sendPack under the prefix "Player:". playerLogin and playerLogout,
 * called from CorePlayerListener, add and remove the map entries. Enum-based commands send "NAME .
 * modelID" text, and entity commands send a bean serialized to JSON.
 */
package com.dalneto.unrealcore.player;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.player.been.CorePlayerAction;
import com.dalneto.unrealcore.player.been.CorePlayerBeen;
import com.dalneto.unrealcore.player.been.CorePlayerColor;
import com.dalneto.unrealcore.player.been.CorePlayerModelBeen;
import com.dalneto.unrealcore.player.type.PlayerMainActionType;
import com.dalneto.unrealcore.player.type.PlayerSubActionType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;

public class CorePlayerController {

    /**
     * Holds an entry only between playerLogin and playerLogout. The concurrent map allows access
     * from threads other than the main server thread.
     */
    public static Map<String, CorePlayerBeen> corePlayerBeenMap = new ConcurrentHashMap<>();

    /**
     * 玩家名字對應UUID (MojangUtil)
     */
    public static Map<String, String> UUID_CACHE = new ConcurrentHashMap<>();

    /**
     * 查不到的玩家名字 (或隨機鍵) 對應UUID (MojangUtil)
     */
    public static Map<String, String> notExistUUID = new ConcurrentHashMap<>();

    public static void mainAnimationsSet(Player player, PlayerMainActionType playerMainActionType, String modelID){

        // The enum constant's name() is sent, so a constant IDLE with model "m1" sends "IDLE .
        // m1".
        sendPack(player, "ModelMainAnimations", playerMainActionType.name() + " . " + modelID);
    }

    public static void subAnimationsSet(Player player, PlayerSubActionType playerSubActionType, String modelID){

        sendPack(player, "ModelSubAnimations", playerSubActionType.name() + " . " + modelID);
    }


    /**
     * The uuid names the entity to tint, which may differ from the receiving player. The fields
     * are serialized as a CorePlayerColor JSON object.
     */
    public static void entityColor(Player player, String uuid, String color, int transparent, int tick){
        CorePlayerColor corePlayerColor =  new CorePlayerColor(uuid, color, transparent, tick);
        sendPack(player, "ModelColor", ObjectUtil.toJson(corePlayerColor));
    }

    public static void entityAction(Player player, String uuid, String animation_name, int tick, int count){
        CorePlayerAction corePlayerAction =  new CorePlayerAction(uuid, animation_name, tick, count);
        sendPack(player, "ModelAction", ObjectUtil.toJson(corePlayerAction));
    }

    /**
     * The JSON carries the model name and whether the original body stays visible alongside the
     * model.
     */
    public static void entityModelSet(Player player, String uuid, String module_name, boolean displayOriginalBody){
        CorePlayerModelBeen corePlayerModelBeen =  new CorePlayerModelBeen(uuid, module_name, displayOriginalBody);
        sendPack(player, "ModelSet", ObjectUtil.toJson(corePlayerModelBeen));
    }

    public static void entityModelRemove(Player player, String uuid){
        sendPack(player, "ModelRemove", uuid);
    }

    /**
     * This always stores a fresh, default bean, so it replaces any entry already held for this
     * UUID.
     */
    public static void playerLogin(Player player){

        String uuidString = player.getUniqueId().toString();
        CorePlayerBeen corePlayerBeen = new CorePlayerBeen();

        corePlayerBeenMap.put(uuidString, corePlayerBeen);
    }

    public static void playerLogout(Player player){
        String uuidString = player.getUniqueId().toString();
        corePlayerBeenMap.remove(uuidString);
    }

    public static CorePlayerBeen getCorePlayer(Player player){

        String uuidString = player.getUniqueId().toString();
        return getCorePlayer(uuidString);
    }

    /**
     * Returns null for a UUID that never logged in or has already logged out.
     */
    public static CorePlayerBeen getCorePlayer(String uuidString){
        return corePlayerBeenMap.get(uuidString);
    }


    public static void onReceiveClientPack(Player player, String type, String message){

        String uuidString = player.getUniqueId().toString();

        if(type.equals("Player:CorePlayerBeen")){

        }

    }


    public static void sendPack(Player player, String type){
        // The literal text "null" stands in for an absent payload.
        sendPack(player, type, "null");
    }

    public static void sendPack(Player player, String type, String message){
        // For example, "ModelRemove" is sent as "Player:ModelRemove".
        UnrealCore.sendPack(player, "Player:" + type, message);
    }

}
