/*
 * Sends item commands for one player through UnrealCore.sendPack, under a channel name built as
 * "Item:" plus a command word. Display and Remove carry plain text with fields joined by " . ",
 * while Set, Action and Color carry a bean serialized by ObjectUtil.toJson. Every public method
 * ends in the three-argument sendPack, so the "Item:" prefix is added in one place. No state is
 * kept, and calls need no set order.
 */
package com.dalneto.unrealcore.item.controller;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.item.been.CoreItemAction;
import com.dalneto.unrealcore.item.been.CoreItemBeen;
import com.dalneto.unrealcore.item.been.CoreItemBeenString;
import com.dalneto.unrealcore.item.been.CoreItemColor;
import com.dalneto.unrealcore.item.been.CoreItemParts;
import com.dalneto.unrealcore.item.type.EquipmentPartsType;
import com.dalneto.unrealcore.item.type.EquipmentSlotType;

import java.util.List;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class CoreItemController {

    /**
     * The message is uuid, slot enum name and flag joined by " . ", for example "abc . MainHand .
     * true".
     */
    public static void itemDisplay(@NotNull Player player, @NotNull String uuidString, @NotNull EquipmentSlotType equipmentSlotType, boolean display){
        sendPack(player, "Display", uuidString+" . "+ equipmentSlotType.name()+" . "+display);
    }

    public static void itemSet(@NotNull Player player, @NotNull String uuidString, @NotNull CoreItemBeen coreItemBeen){
        CoreItemBeenString coreItemBeenString = new CoreItemBeenString(uuidString, coreItemBeen);
        sendPack(player, "Set", ObjectUtil.toJson(coreItemBeenString));
    }

    /**
     * Builds the same CoreItemBeenString as the overload above from loose fields, passing the
     * parts type as its enum name string, for example "HeadModel".
     */
    public static void itemSet(@NotNull Player player, @NotNull String uuidString, @NotNull String place, @NotNull EquipmentPartsType equipmentPartsType, String follow_x, String follow_y, String follow_z, String module_name, List<CoreItemParts> coreItemPartsList, boolean display){
        CoreItemBeenString coreItemBeenString = new CoreItemBeenString(uuidString, place, equipmentPartsType.name(), follow_x, follow_y, follow_z, module_name, coreItemPartsList, display);
        sendPack(player, "Set", ObjectUtil.toJson(coreItemBeenString));
    }

    /**
     * The message is uuid and place joined by " . ", for example "abc . hand".
     */
    public static void itemRemove(@NotNull Player player, @NotNull String uuidString, @NotNull String place){
        sendPack(player, "Remove", uuidString+" . "+ place);
    }

    public static void itemAction(@NotNull Player player, @NotNull String uuidString, @NotNull String place, @NotNull String animation,  int tick, int count){
        CoreItemAction coreItemAction = new CoreItemAction(uuidString, place, animation, tick, count);
        sendPack(player, "Action", ObjectUtil.toJson(coreItemAction));
    }

    public static void itemColor(@NotNull Player player, @NotNull String uuidString, @NotNull String place, @NotNull String color, int transparent, int tick){
        CoreItemColor coreItemColor = new CoreItemColor(uuidString, place, color, transparent, tick);
        sendPack(player, "Color", ObjectUtil.toJson(coreItemColor));
    }

    /**
     * With no payload the literal text "null" is sent, not a null reference.
     */
    public static void sendPack(Player player, String type){
        sendPack(player, type, "null");
    }

    /**
     * Only the command word is prefixed, so type "Set" goes out as "Item:Set" with the message
     * unchanged.
     */
    public static void sendPack(Player player, String type, String message){
        UnrealCore.sendPack(player, "Item:"+type, message);
    }

}
