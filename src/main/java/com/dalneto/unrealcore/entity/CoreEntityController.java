/*
 * Sends entity messages to clients through UnrealCore.sendPack, prefixing each type with
 * "Entity:". Instance methods serialize display data to JSON and route it through send, which
 * targets the stored player or, when that player is null, the players online at that moment.
 * Static methods build color, action and model payloads for one given player. entityCache is
 * static and concurrent, so every instance and thread shares one map.
 */
package com.dalneto.unrealcore.entity;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.been.entity.base.EntityDisplayBeen;
import com.dalneto.unrealcore.entity.been.CoreEntityAction;
import com.dalneto.unrealcore.entity.been.CoreEntityBeen;
import com.dalneto.unrealcore.entity.been.CoreEntityColor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class CoreEntityController {

    /** 實體緩存: UUID 字串 -> 實體, 由 CoreEntityListener 維護 */
    public static Map<String, Entity> entityCache = new ConcurrentHashMap<>();

    private final Player player;

    private final int range;

    /**
     * A null player sends to every player online.
     */
    public CoreEntityController(Player player, int range){
        this.player = player;
        this.range = range;
    }

    public void setEntityDisplay(EntityDisplayBeen entityDisplayBeen){
        send("EntityDisplay", ObjectUtil.toJson(entityDisplayBeen));
    }

    /**
     * An empty list sends nothing; the body is a JSON array of JSON strings.
     */
    public void setEntityDisplay(List<EntityDisplayBeen> entityDisplayBeenList){
        if(entityDisplayBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityDisplayBeenList.forEach(entityDisplayBeen -> dataStringList.add(ObjectUtil.toJson(entityDisplayBeen)));
        send("EntityDisplayList", ObjectUtil.toJson(dataStringList));
    }

    /**
     * The recipient is chosen at send time, so a broadcasting instance also reaches players who
     * joined after it was built.
     */
    private void send(String type, String message){
        if(player != null){
            sendPack(player, type, message);
            return;
        }
        Bukkit.getOnlinePlayers().forEach(onlinePlayer -> sendPack(onlinePlayer, type, message));
    }

    /**
     * Static helpers send straight to the given player and never fall back to broadcasting.
     */
    public static void entityColor(Player player, String uuid, String color, int transparent, int tick){
        CoreEntityColor coreEntityColor = new CoreEntityColor(uuid, color, transparent, tick);
        sendPack(player, "EntityColor", ObjectUtil.toJson(coreEntityColor));
    }

    public static void entityAction(Player player, String uuid, String animation_name, int tick, int count ){
        CoreEntityAction coreEntityAction = new CoreEntityAction(uuid, animation_name, tick, count);
        sendPack(player, "EntityAction", ObjectUtil.toJson(coreEntityAction));
    }

    public static void entityModelSet(Player player, String uuid, String module_name, boolean displayOriginalBody){
        CoreEntityBeen coreEntityBeen = new CoreEntityBeen(uuid, module_name, displayOriginalBody);
        sendPack(player, "EntityModelSet", ObjectUtil.toJson(coreEntityBeen));
    }

    public static void entityModelRemove(Player player, String uuid){
        // The uuid goes out as the raw body, not wrapped in JSON like the other payloads.
        sendPack(player, "EntityModelRemove", uuid);
    }

    public static void sendPack(Player player, String type){
        // A message without a payload carries the literal text "null", the same as a JSON null.
        sendPack(player, type, "null");
    }

    public static void sendPack(Player player, String type, String message){
        // For example, entityColor arrives at UnrealCore as type "Entity:EntityColor".
        UnrealCore.sendPack(player, "Entity:" + type, message);
    }

}
