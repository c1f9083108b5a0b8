/*
 * Sends item display commands from the server to players' clients through UnrealCore.sendPack.
 * These cover display models, equipment parts, visibility, animations and colors. Each public
 * method builds a payload and passes it to sendPack with a short type name, which gets the prefix
 * "Item:" before it goes out. The payload is either JSON made by ObjectUtil.toJson or plain text
 * joined with " . ". Instance methods send to the player given to the constructor, while the
 * static versions take the player on each call. In both cases a null player sends the packet to
 * every online player instead.
 */
package com.dalneto.unrealcore.item;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.been.item.model.ItemDefaultModelBeen;
import com.dalneto.unrealcore.been.item.model.ItemModelRemoveBeen;
import com.dalneto.unrealcore.been.item.type.EquipmentSlotType;
import com.dalneto.unrealcore.item.been.CoreItemAction;
import com.dalneto.unrealcore.item.been.CoreItemBeen;
import com.dalneto.unrealcore.item.been.CoreItemBeenString;
import com.dalneto.unrealcore.item.been.CoreItemColor;
import com.dalneto.unrealcore.item.been.CoreItemParts;
import com.dalneto.unrealcore.item.type.EquipmentPartsType;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class CoreItemController {

    /**
     * Receives every packet sent by the instance methods; it may be null, in which case sendPack
     * broadcasts to each player online at send time.
     */
    private final Player player;

    private final int range;

    public CoreItemController(Player player, int range) {
        this.player = player;
        this.range = range;
    }


    /**
     * 讓客戶端設置物品模型
     * @param itemDefaultModelBeenList itemDefaultModelBeen
     */
    public void setItemDisplayModel(List<ItemDefaultModelBeen> itemDefaultModelBeenList){
        // An empty list returns early, so no ItemDisplayModelListSet packet with an empty array is
        // ever sent.
        if(itemDefaultModelBeenList.isEmpty()){
            return;
        }
        // Each model is serialized on its own and the list of JSON strings is then serialized
        // again, so the client gets a JSON array of strings, each holding one encoded object, not
        // an array of objects.
        List<String> dataStringList = new ArrayList<>();
        itemDefaultModelBeenList.forEach(itemDefaultModelBeen -> {
            dataStringList.add(ObjectUtil.toJson(itemDefaultModelBeen));
        });
        sendPack(player, "ItemDisplayModelListSet", ObjectUtil.toJson(dataStringList));
    }
    /**
     * The single-model form sends the object itself as JSON under its own type,
     * ItemDisplayModelSet, so the client can tell it apart from the list form.
     */
    public void setItemDisplayModel(ItemDefaultModelBeen itemDefaultModelBeen){
        sendPack(player, "ItemDisplayModelSet", ObjectUtil.toJson(itemDefaultModelBeen));
    }

    /**
     * 讓客戶端移除物品模型
     * @param itemModelRemoveBeenList itemDisplayModelBeen
     */
    public void removeItemDisplayModel(List<ItemModelRemoveBeen> itemModelRemoveBeenList){
        // Uses the same empty-list guard and double encoding as the list form of
        // setItemDisplayModel, under the type ItemDisplayModelListRemove.
        if(itemModelRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        itemModelRemoveBeenList.forEach(itemModelRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(itemModelRemoveBeen));
        });
        sendPack(player, "ItemDisplayModelListRemove", ObjectUtil.toJson(dataStringList));
    }
    public void removeItemDisplayModel(ItemModelRemoveBeen itemModelRemoveBeen){
        sendPack(player, "ItemDisplayModelRemove", ObjectUtil.toJson(itemModelRemoveBeen));
    }

    /**
     *清除所有物品模型
     */
    public void clearItemDisplayModel(){
        // Carries no data; the two-argument sendPack fills the message with the literal text
        // "null".
        sendPack(player, "ItemDisplayModelClear");
    }

    /**
     * 設置物品顯示
     * @param  uuidString UUID
     * @param  equipmentSlotType 要設置的位置
     * @param   display 是否顯示
     */
    public void itemDisplay(@NotNull String uuidString, @NotNull EquipmentSlotType equipmentSlotType, boolean display){

        // Plain-text payload with fields separated by " . "; for uuid u1, a slot constant named S
        // and display true, the client receives "u1 . S . true".
        sendPack(player, "Display", uuidString + " . "+equipmentSlotType.name()+" . "+display);

    }

    /**
     * 發送裝備資料到客戶端
     * @param  uuidString UUID
     * @param  coreItemBeen coreItemBeen
     */
    public void itemSet(@NotNull String uuidString, @NotNull CoreItemBeen coreItemBeen){

        // Wraps the uuid and the item data into one object, so a single JSON message names both
        // the target and what to set.
        CoreItemBeenString coreItemBeenString = new CoreItemBeenString(uuidString, coreItemBeen);

        sendPack(player, "Set", ObjectUtil.toJson(coreItemBeenString));

    }

    public void itemSet(@NotNull String uuidString, @NotNull String place, @NotNull EquipmentPartsType equipmentPartsType, String follow_x, String follow_y, String follow_z, String module_name, List<CoreItemParts> coreItemPartsList, boolean display){
        // Builds the same Set packet from separate fields instead of a CoreItemBeen; the parts
        // type is sent as its enum constant name.
        CoreItemBeenString coreItemBeenString = new CoreItemBeenString(uuidString, place, equipmentPartsType.name(), follow_x, follow_y, follow_z, module_name, coreItemPartsList, display);
        sendPack(player, "Set", ObjectUtil.toJson(coreItemBeenString));
    }


    /**
     * 發送移除指令到客戶端
     * @param  uuidString UUID
     * @param   place 部位
     */
    public void itemRemove(@NotNull String uuidString, @NotNull String place){
        // Text payload of uuid and place; uuid u1 with place head becomes "u1 . head".
        sendPack(player, "Remove", uuidString + " . "+place);

    }

    /**
     * 發送裝備動作到客戶端
     * @param  uuidString UUID
     * @param  animation 動作
     */
    public void itemAction(@NotNull String uuidString, @NotNull String place, @NotNull String animation, int tick, int count){
        // tick and count go into CoreItemAction unchanged; no range check happens before sending.
        CoreItemAction coreItemAction = new CoreItemAction(uuidString, place, animation, tick, count);
        sendPack(player, "Action", ObjectUtil.toJson(coreItemAction));
    }

    /**
     * 發送裝備顏色到客戶端
     * @param  uuidString UUID
     * @param  color 顏色
     */
    public void itemColor(@NotNull String uuidString, @NotNull String place, @NotNull String color, int transparent, int tick){
        // transparent and tick are passed on as given, and color stays whatever string the caller
        // supplies.
        CoreItemColor coreItemColor = new CoreItemColor(uuidString, place, color, transparent, tick);
        sendPack(player, "Color", ObjectUtil.toJson(coreItemColor));
    }























    /**
     * These static versions build the same payloads and types as the instance methods above, but
     * take the receiving player on each call; a null player still broadcasts.
     */
    public static void itemDisplay(@NotNull Player player, @NotNull String uuidString, @NotNull EquipmentSlotType equipmentSlotType, boolean display){

        sendPack(player, "Display", uuidString + " . "+equipmentSlotType.name()+" . "+display);

    }

    public static void itemSet(@NotNull Player player, @NotNull String uuidString, @NotNull CoreItemBeen coreItemBeen){

        CoreItemBeenString coreItemBeenString = new CoreItemBeenString(uuidString, coreItemBeen);

        sendPack(player, "Set", ObjectUtil.toJson(coreItemBeenString));

    }

    public static void itemSet(@NotNull Player player, @NotNull String uuidString, @NotNull String place, @NotNull EquipmentPartsType equipmentPartsType, String follow_x, String follow_y, String follow_z, String module_name, List<CoreItemParts> coreItemPartsList, boolean display){
        CoreItemBeenString coreItemBeenString = new CoreItemBeenString(uuidString, place, equipmentPartsType.name(), follow_x, follow_y, follow_z, module_name, coreItemPartsList, display);
        sendPack(player, "Set", ObjectUtil.toJson(coreItemBeenString));
    }

    public static void itemRemove(@NotNull Player player, @NotNull String uuidString, @NotNull String place){

        sendPack(player, "Remove", uuidString + " . "+place);

    }

    public static void itemAction(@NotNull Player player, @NotNull String uuidString, @NotNull String place, @NotNull String animation, int tick, int count){

        CoreItemAction coreItemAction = new CoreItemAction(uuidString, place, animation, tick, count);

        sendPack(player, "Action", ObjectUtil.toJson(coreItemAction));

    }

    public static void itemColor(@NotNull Player player, @NotNull String uuidString, @NotNull String place, @NotNull String color, int transparent, int tick){

        CoreItemColor coreItemColor = new CoreItemColor(uuidString, place, color, transparent, tick);
        sendPack(player, "Color", ObjectUtil.toJson(coreItemColor));

    }

    /**
     * Used for packets without data; the message becomes the string "null", not a Java null.
     */
    public static void sendPack(Player player, String type){
        sendPack(player, type, "null");
    }

    /**
     * Every type is given the prefix "Item:", so Set goes out as "Item:Set"; a null player sends
     * the same message to each player online at this moment, and players who join later receive
     * nothing.
     */
    public static void sendPack(Player player, String type, String message){
        if(player != null){
            UnrealCore.sendPack(player, "Item:"+type, message);
        }else {
            Bukkit.getOnlinePlayers().forEach(onlinePlayer -> {
                UnrealCore.sendPack(onlinePlayer, "Item:"+type, message);
            });
        }
    }
}
