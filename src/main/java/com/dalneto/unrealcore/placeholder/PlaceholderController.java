/*
 * Builds placeholder commands and sends them to clients through UnrealCore.sendPack, with every
 * type tagged by the prefix "Placeholder:". The transition methods are instance methods: they
 * target the player given to the constructor, or each online player when that player is null. The
 * custom-value methods are static and always target the player passed in. Structured payloads are
 * turned into JSON with ObjectUtil.toJson, and single keys are sent as plain strings.
 */
package com.dalneto.unrealcore.placeholder;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.placeholder.been.TransitionBeen;

import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlaceholderController {

    /** 玩家 **/
    private Player player;

    /**
     * A null player here makes the transition methods broadcast to everyone online.
     */
    public PlaceholderController(Player player){
        this.player = player;
    }

    /**
     * 設置過度値
     * @param key
     * @param startValue
     * @param endValue
     */
    public void transitionValueSet(String key, double startValue, double endValue, long timeInterval){
        // The bean is built once and serialized again for each recipient. Its key, bounds and
        // interval go into the JSON unchanged.
        TransitionBeen transitionBeen = new TransitionBeen(key, startValue, endValue, timeInterval);
        if(player != null){
            sendPack(player, "TransitionValueSet", ObjectUtil.toJson(transitionBeen));
        }else {
            // The lambda parameter shadows the field, so each online player receives the packet in
            // turn.
            Bukkit.getOnlinePlayers().forEach(player -> {
                sendPack(player, "TransitionValueSet", ObjectUtil.toJson(transitionBeen));
            });
        }
    }

    /**
     * 重置過度値
     * @param key
     */
    public void transitionValueReSet(String key){

        if(player != null){
            sendPack(player, "TransitionValueReSet", key);
        }else {
            Bukkit.getOnlinePlayers().forEach(player -> {
                sendPack(player, "TransitionValueReSet", key);
            });
        }


    }

    /**
     * 刪除過度値
     * @param key
     */
    public void transitionValueRemove(Player player, String key){

        // This checks the method parameter, not the field, so the constructor's player has no
        // effect here; passing null broadcasts the packet.
        if(player != null){
            sendPack(player, "TransitionValueRemove", key);
        }else {
            Bukkit.getOnlinePlayers().forEach(onlinePlayer -> {
                sendPack(onlinePlayer, "TransitionValueRemove", key);
            });
        }


    }


    /**
     * 設置自訂値
     * @param multiValue
     */
    public static void customValueMultiSet(Player player, Map<String, String> multiValue){
        sendPack(player, "CustomValueMultiSet", ObjectUtil.toJson(multiValue));
    }

    /**
     * 刪除自訂値
     * @param multiValue
     */
    public static void customValueMultiRemove(Player player, List<String> multiValue){
        sendPack(player, "CustomValueMultiRemove", ObjectUtil.toJson(multiValue));
    }

    /**
     * 設置自訂値
     * @param key
     * @param value
     */
    public static void customValueSet(Player player, String key, String value){
        // The key and value are joined by " . ", so key "hp" and value "20" send "hp . 20".
        sendPack(player, "CustomValueSet", key + " . " + value);
    }

    /**
     * 刪除自訂値
     * @param key
     */
    public static void customValueRemove(Player player, String key){
        sendPack(player, "CustomValueRemove", key);
    }

    public static void customValueClear(Player player){
        sendPack(player, "CustomValueClear");
    }

    public static void sendPack(Player player, String type){
        // Commands with no payload still send a message, the literal text "null".
        sendPack(player, type, "null");
    }

    public static void sendPack(Player player, String type, String message){
        // For example, type "CustomValueClear" goes out as "Placeholder:CustomValueClear".
        UnrealCore.sendPack(player, "Placeholder:" + type, message);
    }

    /**
     * Leaves the player null, so the instance transition methods broadcast.
     */
    public PlaceholderController(){}

}
