/*
 * Builds HUD packets for one player and sends them through UnrealCore.sendPack with the type
 * prefixed "G_HUD:". Batch methods serialize each ModuleData, or take its ID, into a list and then
 * serialize that list, so the payload is a JSON array.
 */
package com.dalneto.unrealcore.display.controller;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;

import java.util.LinkedList;
import java.util.List;

import org.bukkit.entity.Player;

//客户端的HUD
public class GHUDController {
    private final Player player;
    private String pluginName;
    private final int range;

    public GHUDController(Player player, String pluginName, int range) {
        this.player = player;
        this.pluginName = pluginName;
        this.range = range;
    }

    //根据数据设置HUD
    public void setHUD(List<ModuleData> moduleDataList){
        // A null or empty list sends nothing.
        if (moduleDataList == null || moduleDataList.isEmpty()) return;

        List<String> moduleJsonList = new LinkedList<>();

        moduleDataList.forEach(moduleData -> {
            moduleJsonList.add(ObjectUtil.toJson(moduleData));
        });
        // Each element is already JSON text, so two modules give a JSON array of two strings, each
        // holding an object's JSON.
        sendPack(player, "MultiSet",ObjectUtil.toJson(moduleJsonList));
    }

    //根据数据设置HUD
    public void setHUD(ModuleData moduleData){
        // The single-module form sends the object JSON directly under type "Set".
        sendPack(player, "Set",ObjectUtil.toJson(moduleData));
    }

    //移除该客户端显示的HUD数据
    public void removeHUD(List<ModuleData> moduleDataList){
        if (moduleDataList == null || moduleDataList.isEmpty()) return;

        List<String> hudIDList = new LinkedList<>();

        moduleDataList.forEach(moduleData -> {
            hudIDList.add(moduleData.getModuleID());
        });
        sendPack(player, "MultiRemove",ObjectUtil.toJson(hudIDList));
    }

    //移除该客户端显示的HUD数据
    public void removeHUD(String hudID){
        // The ID is sent as is, not JSON-encoded.
        sendPack(player, "Remove",hudID);
    }

    //移除该客户端所有HUD
    public void clearHUD(){
        sendPack(player, "Clear");
    }

    public static void sendPack(Player player, String packType){
        // Types without data carry the literal text "null" as payload.
        sendPack(player, packType, "null");
    }

    public static void sendPack(Player player, String packType, String packJson){

        // A null player routes to the UnrealCore.sendPack overload that takes no player.
        if(player != null){

            UnrealCore.sendPack(player , "G_HUD:" + packType,  packJson );
        }else {
            UnrealCore.sendPack("G_HUD:" + packType, packJson);
        }

    }

}
