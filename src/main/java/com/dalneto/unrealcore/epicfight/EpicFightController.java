/*
 * Sends one player's EpicFight client messages. Each public method either serializes its argument
 * with ObjectUtil.toJson or passes a UUID string or boolean text as is, then hands it to sendPack
 * under a type name; sendPack prefixes "EpicFight:" and forwards it to UnrealCore.sendPack. List
 * variants encode each bean as its own JSON string and then encode the list of strings, so the
 * client gets an array whose elements are JSON text. A null player makes sendPack broadcast to
 * every online player. Incoming client packets come back through onReceiveClientPack, which turns
 * collider hits into a Bukkit event.
 */
package com.dalneto.unrealcore.epicfight;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.been.epicfight.EpicFightAnimationBeen;
import com.dalneto.unrealcore.been.epicfight.EpicFightHitColliderBeen;
import com.dalneto.unrealcore.been.epicfight.EpicFightItemAnimation;
import com.dalneto.unrealcore.been.epicfight.EpicFightModelBeen;
import com.dalneto.unrealcore.epicfight.event.EpicFightColliderHitEvent;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class EpicFightController {

    /**
     * Target of every instance send. The constructor accepts null, and in that case sendPack
     * broadcasts to all online players.
     */
    private final Player player;

    private final int range;

    public EpicFightController(Player player, int range){
        this.player = player;
        this.range = range;
    }

    /**
     * 玩家可见模型设置列表
     * */
    public void setModel(List<EpicFightModelBeen> epicFightModelBeenList){
        List<String> dataStringList = new ArrayList<>();
        // Each bean is encoded separately before the outer list, so two beans become a JSON array
        // of two strings rather than an array of two objects.
        epicFightModelBeenList.forEach(epicFightModelBeen -> {
            dataStringList.add(ObjectUtil.toJson(epicFightModelBeen));
        });
        sendPack(player, "ModelSetList", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 玩家可见模型设置
     * */
    public void setModel(EpicFightModelBeen epicFightModelBeen){
        sendPack(player, "ModelSet", ObjectUtil.toJson(epicFightModelBeen));
    }

    /**
     * 玩家可见模型删除列表
     * */
    public void removeModel(List<String> uuidStringList){
        sendPack(player, "ModelRemoveList", ObjectUtil.toJson(uuidStringList));
    }

    /**
     * 玩家可见模型删除
     * */
    public void removeModel(String uuidString){
        // Single-UUID variants send the raw string, not JSON, unlike the list variant above, which
        // sends a JSON array.
        sendPack(player, "ModelRemove", uuidString);
    }

    /**
     * 玩家可见动画播放列表
     * */
    public void playAnimation(List<EpicFightAnimationBeen> epicFightAnimationBeenList){
        List<String> dataStringList = new ArrayList<>();
        epicFightAnimationBeenList.forEach(epicFightAnimationBeen -> {
            dataStringList.add(ObjectUtil.toJson(epicFightAnimationBeen));
        });
        sendPack(player,"AnimationPlayList", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 玩家可见动画播放
     * */
    public void playAnimation(EpicFightAnimationBeen epicFightAnimationBeen){
        sendPack(player, "AnimationPlay", ObjectUtil.toJson(epicFightAnimationBeen));
    }

    /**
     * 玩家可见动画停止列表
     * */
    public void stopAnimation(List<String> uuidStringList){
        sendPack(player, "AnimationStopList", ObjectUtil.toJson(uuidStringList));
    }

    /**
     * 玩家可见动画停止
     * */
    public void stopAnimation(String uuidString){
        sendPack(player, "AnimationStop", uuidString);
    }

    /**
     * 玩家可见切换模型列表
     * */
    public void modelSwitch(List<String> uuidStringList){
        // The wire type here is ModeSwitchList and below it is ModeSwitch, whatever the method is
        // called; the receiver must use exactly these names after the prefix.
        sendPack(player, "ModeSwitchList", ObjectUtil.toJson(uuidStringList));
    }

    /**
     * 玩家可见切换模型
     * */
    public void modelSwitch(String uuidString){
        sendPack(player, "ModeSwitch", uuidString);
    }

    /**
     * 设置攻击碰撞体
     * */
    public void setHitCollider(EpicFightHitColliderBeen epicFightHitColliderBeen){
        sendPack(player, "HitCollider", ObjectUtil.toJson(epicFightHitColliderBeen));
    }

    /**
     * 玩家显示碰撞体
     * */
    public void displayCollider(boolean display){
        // Sent as the text "true" or "false".
        sendPack(player, "DisplayCollider", String.valueOf(display));
    }

    /**
     * 设置持有物品动画列表
     * */
    public void setItemAnimation(List<EpicFightItemAnimation> epicFightItemAnimationList){
        List<String> dataStringList = new ArrayList<>();
        epicFightItemAnimationList.forEach(epicFightItemAnimation -> dataStringList.add(ObjectUtil.toJson(epicFightItemAnimation)));
        sendPack(player, "ItemAnimationList", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 设置持有物品动画
     * */
    public void setItemAnimation(EpicFightItemAnimation epicFightItemAnimation){
        sendPack(player, "ItemAnimation", ObjectUtil.toJson(epicFightItemAnimation));
    }

    /**
     * 发送数据包
     * */
    public static void sendPack(Player player, String type){
        // Payload-free types send the literal text "null" as the message, not a Java null.
        sendPack(player, type, "null");
    }

    /**
     * 发送数据包
     * */
    public static void sendPack(Player player,String type, String message){
        // With a null player the same type and message go to each player online at the moment of
        // the call.
        if(player!=null){
            UnrealCore.sendPack(player,("EpicFight:"+type),message);
        }else{
            Bukkit.getOnlinePlayers().forEach(onlinePlayer -> {
                UnrealCore.sendPack(onlinePlayer,("EpicFight:"+type),message);
            });
        }

    }

    /**
     * 接受客户端数据包
     * */
    public static void onReceiveClientPack(Player player, String type, String message){
        // Only the prefixed ColliderHit type is handled, and any other type is ignored. The raw
        // message is passed unchanged to the event, and callEvent then runs the listeners for
        // EpicFightColliderHitEvent, such as onHit in EpicFightListener.
        if(type.equals("EpicFight:ColliderHit")){
            EpicFightColliderHitEvent epicFightColliderHitEvent = new EpicFightColliderHitEvent(player, message);
            Bukkit.getPluginManager().callEvent(epicFightColliderHitEvent);
        }
    }


}
