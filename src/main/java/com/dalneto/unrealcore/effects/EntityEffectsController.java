/*
 * Turns effect data objects into packets on the "Effects:" channel of UnrealCore.sendPack. The
 * packets go to one player or, when the stored player is null, to every online player. Each effect
 * kind (armour model, BB model, block, BMD model, image, item, OBJ model, text, video) has the
 * same six operations: add one, add a list, remove one, remove a list, clear by a UUID string, and
 * clear all. Single objects are sent as ObjectUtil.toJson output, lists as an encoded list of
 * already encoded strings, and clear commands as plain text. Every instance method routes through
 * the static sendPack, which callers can also use directly.
 */
package com.dalneto.unrealcore.effects;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsArmourModelBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsBBModelBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsBlockBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsBmdModelBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsImageBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsItemBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsObjModelBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsTextBeen;
import com.dalneto.unrealcore.been.effects.entity.EntityEffectsVideoBeen;
import com.dalneto.unrealcore.been.effects.remove.EntityEffectsRemoveBeen;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class EntityEffectsController {

    /**
     * May be null; sendPack then sends to all players online at send time instead of one target.
     */
    private final Player player;

    private final int range;



    public EntityEffectsController(Player player, int range){
        this.player = player;
        this.range = range;
    }

    /**
     * Packet type ArmourModelAdd; the payload is the bean as ObjectUtil.toJson renders it.
     */
    public void addArmourModel(EntityEffectsArmourModelBeen entityEffectsArmourModelBeen){
        sendPack(player, "ArmourModelAdd", ObjectUtil.toJson(entityEffectsArmourModelBeen));
    }

    public void addArmourModel(List<EntityEffectsArmourModelBeen> entityEffectsArmourModelBeenList){
        // An empty list returns before anything is sent, so no empty ArmourModelListAdd packet
        // goes out.
        if(entityEffectsArmourModelBeenList.isEmpty()){
            return;
        }
        // Each bean is encoded on its own, and the resulting strings are then encoded again as one
        // list. The receiver must decode the outer list and then each element: two beans give one
        // packet carrying a list of two JSON strings.
        List<String> dataStringList = new ArrayList<>();
        entityEffectsArmourModelBeenList.forEach(entityEffectsArmourModelBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsArmourModelBeen));
        });
        sendPack(player, "ArmourModelListAdd", ObjectUtil.toJson(dataStringList));
    }

    public void removeArmourModel(EntityEffectsRemoveBeen entityEffectsRemoveBeen){
        // Every effect kind's removal takes the same EntityEffectsRemoveBeen type; only the packet
        // type tells the receiver which kind it targets.
        sendPack(player, "ArmourModelRemove", ObjectUtil.toJson(entityEffectsRemoveBeen));
    }

    public void removeArmourModel(List<EntityEffectsRemoveBeen> entityEffectsRemoveBeenList){
        if(entityEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsRemoveBeenList.forEach(entityEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsRemoveBeen));
        });
        // Same two-level encoding as the list add, under ArmourModelListRemove.
        sendPack(player, "ArmourModelListRemove", ObjectUtil.toJson(dataStringList));
    }

    public void clearArmourModel(String uuidString){
        // The UUID string goes out as-is, without JSON encoding; a null argument is passed on to
        // UnrealCore.sendPack unchanged.
        sendPack(player, "ArmourModelClear", uuidString);
    }

    public void clearArmourModel(){
        // No payload is needed, so the two-argument sendPack fills in the literal text "null".
        sendPack(player, "ArmourModelClearAll");
    }

    /**
     * BBModel commands mirror the armour model ones above, with packet types starting BBModel
     * instead of ArmourModel.
     */
    public void addBBModel(EntityEffectsBBModelBeen entityEffectsBBModelBeen){
        sendPack(player, "BBModelAdd", ObjectUtil.toJson(entityEffectsBBModelBeen));
    }

    public void addBBModel(List<EntityEffectsBBModelBeen> entityEffectsBBModelBeenList){
        if(entityEffectsBBModelBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsBBModelBeenList.forEach(entityEffectsBBModelBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsBBModelBeen));
        });
        // One BBModelListAdd packet carries the whole list, not one packet per bean.
        sendPack(player, "BBModelListAdd", ObjectUtil.toJson(dataStringList));
    }

    public void removeBBModel(EntityEffectsRemoveBeen entityEffectsRemoveBeen){
        sendPack(player, "BBModelRemove", ObjectUtil.toJson(entityEffectsRemoveBeen));
    }

    public void removeBBModel(List<EntityEffectsRemoveBeen> entityEffectsRemoveBeenList){
        if(entityEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsRemoveBeenList.forEach(entityEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsRemoveBeen));
        });
        sendPack(player, "BBModelListRemove", ObjectUtil.toJson(dataStringList));
    }

    public void clearBBModel(String uuidString){
        // BBModelClear sends the UUID text raw; BBModelClearAll below sends the literal "null".
        sendPack(player, "BBModelClear", uuidString);
    }

    public void clearBBModel(){
        sendPack(player, "BBModelClearAll");
    }

    /**
     * Block effects follow the same add, list, remove and clear pattern under the Block prefix.
     */
    public void addBlock(EntityEffectsBlockBeen entityEffectsBlockBeen){
        sendPack(player, "BlockAdd", ObjectUtil.toJson(entityEffectsBlockBeen));
    }

    public void addBlock(List<EntityEffectsBlockBeen> entityEffectsBlockBeenList){
        // An empty block list sends nothing; a one-element list still goes out as BlockListAdd
        // rather than BlockAdd.
        if(entityEffectsBlockBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsBlockBeenList.forEach(entityEffectsBlockBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsBlockBeen));
        });
        sendPack(player, "BlockListAdd", ObjectUtil.toJson(dataStringList));
    }

    public void removeBlock(EntityEffectsRemoveBeen entityEffectsRemoveBeen){
        sendPack(player, "BlockRemove", ObjectUtil.toJson(entityEffectsRemoveBeen));
    }

    public void removeBlock(List<EntityEffectsRemoveBeen> entityEffectsRemoveBeenList){
        if(entityEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsRemoveBeenList.forEach(entityEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsRemoveBeen));
        });
        sendPack(player, "BlockListRemove", ObjectUtil.toJson(dataStringList));
    }

    public void clearBlock(String uuidString){
        // The UUID text is sent without encoding, unlike the bean payloads of BlockAdd and
        // BlockRemove.
        sendPack(player, "BlockClear", uuidString);
    }

    public void clearBlock(){
        sendPack(player, "BlockClearAll");
    }

    /**
     * BmdModel commands use the BmdModel prefix; the bean is encoded once for single adds and
     * twice when inside a list.
     */
    public void addBmdModel(EntityEffectsBmdModelBeen entityEffectsBmdModelBeen){
        sendPack(player, "BmdModelAdd", ObjectUtil.toJson(entityEffectsBmdModelBeen));
    }

    public void addBmdModel(List<EntityEffectsBmdModelBeen> entityEffectsBmdModelBeenList){
        if(entityEffectsBmdModelBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsBmdModelBeenList.forEach(entityEffectsBmdModelBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsBmdModelBeen));
        });
        sendPack(player, "BmdModelListAdd", ObjectUtil.toJson(dataStringList));
    }

    public void removeBmdModel(EntityEffectsRemoveBeen entityEffectsRemoveBeen){
        sendPack(player, "BmdModelRemove", ObjectUtil.toJson(entityEffectsRemoveBeen));
    }

    /**
     * Removal beans are encoded one by one and then as a list, matching BmdModelListAdd.
     */
    public void removeBmdModel(List<EntityEffectsRemoveBeen> entityEffectsRemoveBeenList){
        if(entityEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsRemoveBeenList.forEach(entityEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsRemoveBeen));
        });
        sendPack(player, "BmdModelListRemove", ObjectUtil.toJson(dataStringList));
    }

    public void clearBmdModel(String uuidString){
        sendPack(player, "BmdModelClear", uuidString);
    }

    public void clearBmdModel(){
        sendPack(player, "BmdModelClearAll");
    }

    /**
     * Image effects use the Image prefix with the same payload rules as the other kinds.
     */
    public void addImage(EntityEffectsImageBeen entityEffectsImageBeen){
        sendPack(player, "ImageAdd", ObjectUtil.toJson(entityEffectsImageBeen));
    }

    public void addImage(List<EntityEffectsImageBeen> entityEffectsImageBeenList){
        if(entityEffectsImageBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsImageBeenList.forEach(entityEffectsImageBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsImageBeen));
        });
        // The list payload is a JSON list of per-image JSON strings, so the receiver decodes it
        // twice.
        sendPack(player, "ImageListAdd", ObjectUtil.toJson(dataStringList));
    }

    public void removeImage(EntityEffectsRemoveBeen entityEffectsRemoveBeen){
        sendPack(player, "ImageRemove", ObjectUtil.toJson(entityEffectsRemoveBeen));
    }

    public void removeImage(List<EntityEffectsRemoveBeen> entityEffectsRemoveBeenList){
        if(entityEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsRemoveBeenList.forEach(entityEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsRemoveBeen));
        });
        sendPack(player, "ImageListRemove", ObjectUtil.toJson(dataStringList));
    }

    public void clearImage(String uuidString){
        sendPack(player, "ImageClear", uuidString);
    }

    /**
     * Sends ImageClearAll with the message "null"; no UUID is involved.
     */
    public void clearImage(){
        sendPack(player, "ImageClearAll");
    }

    /**
     * Item effects use the Item prefix; the single add sends one ItemAdd packet with the encoded
     * bean.
     */
    public void addItem(EntityEffectsItemBeen entityEffectsItemBeen){
        sendPack(player, "ItemAdd", ObjectUtil.toJson(entityEffectsItemBeen));
    }

    public void addItem(List<EntityEffectsItemBeen> entityEffectsItemBeenList){
        if(entityEffectsItemBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsItemBeenList.forEach(entityEffectsItemBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsItemBeen));
        });
        sendPack(player, "ItemListAdd", ObjectUtil.toJson(dataStringList));
    }

    public void removeItem(EntityEffectsRemoveBeen entityEffectsRemoveBeen){
        sendPack(player, "ItemRemove", ObjectUtil.toJson(entityEffectsRemoveBeen));
    }

    /**
     * An empty removal list sends nothing; otherwise a single ItemListRemove packet carries all
     * entries.
     */
    public void removeItem(List<EntityEffectsRemoveBeen> entityEffectsRemoveBeenList){
        if(entityEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsRemoveBeenList.forEach(entityEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsRemoveBeen));
        });
        sendPack(player, "ItemListRemove", ObjectUtil.toJson(dataStringList));
    }

    public void clearItem(String uuidString){
        sendPack(player, "ItemClear", uuidString);
    }

    public void clearItem(){
        sendPack(player, "ItemClearAll");
    }

    /**
     * OBJ model effects use the ObjModel prefix with the same six operations.
     */
    public void addObjModel(EntityEffectsObjModelBeen entityEffectsObjModelBeen){
        sendPack(player, "ObjModelAdd", ObjectUtil.toJson(entityEffectsObjModelBeen));
    }

    public void addObjModel(List<EntityEffectsObjModelBeen> entityEffectsObjModelBeenList){
        if(entityEffectsObjModelBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsObjModelBeenList.forEach(entityEffectsObjModelBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsObjModelBeen));
        });
        sendPack(player, "ObjModelListAdd", ObjectUtil.toJson(dataStringList));
    }

    public void removeObjModel(EntityEffectsRemoveBeen entityEffectsRemoveBeen){
        sendPack(player, "ObjModelRemove", ObjectUtil.toJson(entityEffectsRemoveBeen));
    }

    public void removeObjModel(List<EntityEffectsRemoveBeen> entityEffectsRemoveBeenList){
        if(entityEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsRemoveBeenList.forEach(entityEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsRemoveBeen));
        });
        sendPack(player, "ObjModelListRemove", ObjectUtil.toJson(dataStringList));
    }

    public void clearObjModel(String uuidString){
        // ObjModelClear passes the UUID text straight through as the message.
        sendPack(player, "ObjModelClear", uuidString);
    }

    public void clearObjModel(){
        sendPack(player, "ObjModelClearAll");
    }

    /**
     * Text effects use the Text prefix; TextAdd carries the encoded bean.
     */
    public void addText(EntityEffectsTextBeen entityEffectsTextBeen){
        sendPack(player, "TextAdd", ObjectUtil.toJson(entityEffectsTextBeen));
    }

    public void addText(List<EntityEffectsTextBeen> entityEffectsTextBeenList){
        if(entityEffectsTextBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsTextBeenList.forEach(entityEffectsTextBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsTextBeen));
        });
        // All beans in the list go out together as one TextListAdd packet.
        sendPack(player, "TextListAdd", ObjectUtil.toJson(dataStringList));
    }

    public void removeText(EntityEffectsRemoveBeen entityEffectsRemoveBeen){
        sendPack(player, "TextRemove", ObjectUtil.toJson(entityEffectsRemoveBeen));
    }

    public void removeText(List<EntityEffectsRemoveBeen> entityEffectsRemoveBeenList){
        if(entityEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsRemoveBeenList.forEach(entityEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsRemoveBeen));
        });
        sendPack(player, "TextListRemove", ObjectUtil.toJson(dataStringList));
    }

    public void clearText(String uuidString){
        sendPack(player, "TextClear", uuidString);
    }

    public void clearText(){
        sendPack(player, "TextClearAll");
    }

    /**
     * Video effects use the Video prefix and the same encoding rules as the other kinds.
     */
    public void addVideo(EntityEffectsVideoBeen entityEffectsVideoBeen){
        sendPack(player, "VideoAdd", ObjectUtil.toJson(entityEffectsVideoBeen));
    }

    public void addVideo(List<EntityEffectsVideoBeen> entityEffectsVideoBeenList){
        if(entityEffectsVideoBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsVideoBeenList.forEach(entityEffectsVideoBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsVideoBeen));
        });
        sendPack(player, "VideoListAdd", ObjectUtil.toJson(dataStringList));
    }

    public void removeVideo(EntityEffectsRemoveBeen entityEffectsRemoveBeen){
        sendPack(player, "VideoRemove", ObjectUtil.toJson(entityEffectsRemoveBeen));
    }

    /**
     * Every list method, this one included, returns early on an empty list and otherwise sends
     * exactly one packet.
     */
    public void removeVideo(List<EntityEffectsRemoveBeen> entityEffectsRemoveBeenList){
        if(entityEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();
        entityEffectsRemoveBeenList.forEach(entityEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(entityEffectsRemoveBeen));
        });
        sendPack(player, "VideoListRemove", ObjectUtil.toJson(dataStringList));
    }

    public void clearVideo(String uuidString){
        sendPack(player, "VideoClear", uuidString);
    }

    /**
     * Sends VideoClearAll with the literal message "null".
     */
    public void clearVideo(){
        sendPack(player, "VideoClearAll");
    }

    /**
     * Commands without data still need a message argument, so this passes the four-character
     * string "null", not a null reference.
     */
    public static void sendPack(Player player, String type){
        sendPack(player, type, "null");
    }

    /**
     * Prefixes type with "Effects:", so "VideoClearAll" is sent as "Effects:VideoClearAll". A
     * non-null player gets exactly one packet and the method returns. Otherwise the same type and
     * message go to each player online at that moment, and nothing is sent if nobody is online.
     */
    public static void sendPack(Player player, String type, String message){
        if(player != null){
            UnrealCore.sendPack(player, "Effects:"+type,message);
            return;
        }
        Bukkit.getOnlinePlayers().forEach(onlinePlayer -> {
            UnrealCore.sendPack(onlinePlayer, "Effects:"+type,message);

        });

    }

}
