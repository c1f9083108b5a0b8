/*
 * Builds block packets for one player and passes them to UnrealCore.sendPack on a channel prefixed
 * with "Block:". The Set, Action and Color bodies are JSON of the matching been object, made by
 * ObjectUtil.toJson. The Remove body is only the "x:y:z" block key.
 */
package com.dalneto.unrealcore.block;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.block.been.CoreBlockAction;
import com.dalneto.unrealcore.block.been.CoreBlockBeen;
import com.dalneto.unrealcore.block.been.CoreBlockColor;

import org.bukkit.entity.Player;

public class CoreBlockController {

    /**
     * Builds a CoreBlockBeen from the loose arguments, then sends it exactly as the two-argument
     * overload does.
     */
    public static void blockSet(Player player, int locationX, int locationY, int locationZ, String module_name, double position_x, double position_y, double position_z, float rotate_x, float rotate_y, float rotate_z, boolean display){
        CoreBlockBeen coreBlockBeen = new CoreBlockBeen(locationX, locationY, locationZ, module_name, position_x, position_y, position_z, rotate_x, rotate_y, rotate_z, display);
        sendPack(player, "Set", ObjectUtil.toJson(coreBlockBeen));
    }

    public static void blockSet(Player player, CoreBlockBeen coreBlockBeen){
        sendPack(player, "Set", ObjectUtil.toJson(coreBlockBeen));
    }

    public static void blockRemove(Player player, int locationX, int locationY, int locationZ){
        // Uses the same "x:y:z" key the been classes keep in locationString, so 3, 64, -7 gives
        // "3:64:-7".
        sendPack(player, "Remove", locationX+":"+locationY+":"+locationZ);
    }

    public static void blockAction(Player player, int locationX, int locationY, int locationZ, String animation, int tick, int count){
        CoreBlockAction coreBlockAction = new CoreBlockAction(locationX, locationY, locationZ, animation, tick, count);
        sendPack(player, "Action", ObjectUtil.toJson(coreBlockAction));
    }

    public static void blockColor(Player player, int locationX, int locationY, int locationZ, String color, int transparent, int tick){
        CoreBlockColor coreBlockColor = new CoreBlockColor(locationX, locationY, locationZ, color, transparent, tick);
        sendPack(player, "Color", ObjectUtil.toJson(coreBlockColor));
    }

    /**
     * With no body, the message sent is the literal four-character string "null", not a Java null.
     */
    public static void sendPack(Player player, String type){
        sendPack(player, type, "null");
    }

    public static void sendPack(Player player, String type, String message){
        // The type gets the prefix here, so "Set" goes out as "Block:Set" and "Remove" as
        // "Block:Remove".
        UnrealCore.sendPack(player, "Block:"+type, message);
    }

}
