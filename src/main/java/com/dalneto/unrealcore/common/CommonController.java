/*
 * Turns client input packs of the "Common" family into Bukkit events, and sends "Common:"-prefixed
 * packs back to one player. An incoming type is matched exactly against five names. Each match
 * builds its event from the raw message and fires it through the plugin manager; any other type is
 * dropped. Every outgoing call, opening a URL included, ends in the three-argument String
 * overload, which adds the prefix and passes the pack to UnrealCore.sendPack.
 */
package com.dalneto.unrealcore.common;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.common.event.PlayerKeyBoardEvent;
import com.dalneto.unrealcore.common.event.PlayerMouseClickEvent;
import com.dalneto.unrealcore.common.event.PlayerMouseMoveEvent;
import com.dalneto.unrealcore.common.event.PlayerMouseScrollEvent;
import com.dalneto.unrealcore.common.event.PlayerWindowReSizeEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CommonController {
    /**
     * 發送開啟網址
     * @param player 玩家
     * @param url 網址
     */
    public static void openURL(Player player, String url){
        CommonController.sendPack(player, "OpenUrl", url);
    }

    /**
     * 判斷接收訊息，並執行其他的動作
     * @param player 玩家
     * @param type 類型
     * @param message 訊息
     */
    public static void onReceiveClientPack(Player player, String type, String message){

        // The full type, with its "Common:" prefix, is compared case-sensitively, so a type routed
        // here by prefix that matches none of these names does nothing.
        if (type.equals("Common:KeyBoard")){
            PlayerKeyBoardEvent playerKeyBoardEvent = new PlayerKeyBoardEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerKeyBoardEvent);
            return;
        }
        if(type.equals("Common:MouseClick")){
            PlayerMouseClickEvent playerMouseClickEvent = new PlayerMouseClickEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerMouseClickEvent);
            return;
        }
        if(type.equals("Common:MouseMove")){
            PlayerMouseMoveEvent playerMouseMoveEvent = new PlayerMouseMoveEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerMouseMoveEvent);
            return;
        }
        if(type.equals("Common:MouseScroll")){
            PlayerMouseScrollEvent playerMouseScrollEvent = new PlayerMouseScrollEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerMouseScrollEvent);
            return;
        }
        if(type.equals("Common:WindowReSize")){
            PlayerWindowReSizeEvent playerWindowReSizeEvent = new PlayerWindowReSizeEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerWindowReSizeEvent);
        }
    }

    /**
     * 傳送封包
     * @param player 接收者
     * @param type 類型
     */
    public static void sendPack(Player player, String type){
        // The literal text "null" fills the message slot, not a Java null.
        sendPack(player, type, "null");
    }

    /**
     * 傳送封包
     * @param player 接收者
     * @param type 類型
     * @param message 訊息
     */
    public static void sendPack(Player player, String type, String message){
        UnrealCore.sendPack(player, "Common:"+type, message);
    }

    /**
     * 傳送封包, 物件轉為 JSON
     * @param player 接收者
     * @param type 類型
     * @param object 物件
     */
    public static void sendPack(Player player, String type, Object object){
        // Java picks this overload only when the argument's static type is not String. A String
        // literal goes to the String overload and is sent raw, not JSON-encoded.
        sendPack(player, type, ObjectUtil.toJson(object));
    }

}
