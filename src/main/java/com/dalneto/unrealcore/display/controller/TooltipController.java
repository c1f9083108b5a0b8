/*
 * Sends tooltip definitions to a player's client. setTooltip wraps a name and TooltipData in a
 * TooltipDataString and sends it as JSON, while deleteTooltip sends only the name. Both go through
 * sendPack, which adds the "Tooltip:" prefix before calling UnrealCore.sendPack.
 */
package com.dalneto.unrealcore.display.controller;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.display.been.tooltip.TooltipData;
import com.dalneto.unrealcore.display.been.tooltip.TooltipDataString;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class TooltipController {

    public static TooltipData getTooltipData(FileConfiguration fileConfiguration){
        return new TooltipData(fileConfiguration);
    }

    //設置裝備預覽咨詢框
    public static void setTooltip(Player player, String tooltipName, TooltipData tooltipData){
        TooltipDataString tooltipDataString = new TooltipDataString(tooltipName, tooltipData);
        sendPack(player, "Setting", ObjectUtil.toJson(tooltipDataString));
    }

    //移除裝備預覽咨詢框
    public static void deleteTooltip(Player player, String tooltipName){
        sendPack(player, "Delete", tooltipName);
    }

    //設置需要發送數據
    public static void sendPack(Player player, String type){
        // Commands without a payload send the text "null" as their message.
        sendPack(player, type, "null");
    }

    //設置需要發送數據
    public static void sendPack(Player player, String type, String message){
        UnrealCore.sendPack(player, "Tooltip:" + type, message);
    }

}
