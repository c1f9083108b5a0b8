/*
 * Sends world-effect commands to one player, or to every online player when that player is null,
 * as named packets through UnrealCore.sendPack. Nine kinds are handled: armour models, Blockbench
 * models, blocks, Bmd models, images, items, Obj models, text and video. Each kind has six
 * methods: add one, add a list, remove one, remove a list, clear by world name, and clear all.
 * Every method builds a payload, usually with ObjectUtil.toJson, and hands it with an operation
 * name to the static sendPack, which adds the "WorldEffects:" prefix. Only the target player fixed
 * at construction is shared, and the calls do not depend on one another, so no call order is
 * required.
 */
package com.dalneto.unrealcore.effects;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.been.effects.remove.WorldEffectsRemoveBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsArmourModelBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsBBModelBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsBlockBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsBmdModelBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsImageBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsItemBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsObjModelBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsTextBeen;
import com.dalneto.unrealcore.been.effects.world.WorldEffectsVideoBeen;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Each instance method passes the stored player to the static sendPack. An instance built with a
 * null player therefore broadcasts every operation to all online players instead of failing.
 */
public class WorldEffectsController {

    private final Player player;
    private final int range;

    /**
     * Both values are stored as given, with no checks. A null player is accepted and changes where
     * packets go.
     */
    public WorldEffectsController(Player player, int range){
        this.player = player;
        this.range = range;
    }

    /**
     * 新增
     *
     * @param worldEffectsArmourModelBeen 装备RPG模型 WorldEffects
     */
    public void addArmourModel(WorldEffectsArmourModelBeen worldEffectsArmourModelBeen){

        // Each call sends one packet, named WorldEffects:ArmourModelAdd, carrying the bean's JSON.
        // Adding three models this way sends three packets, while the list overload would send
        // one.
        sendPack(player, "ArmourModelAdd", ObjectUtil.toJson(worldEffectsArmourModelBeen));
    }

    /**
     * 新增
     *
     * @param worldEffectsArmourModelBeenList 装备RPG模型 WorldEffects
     */
    public void addArmourModel(List<WorldEffectsArmourModelBeen> worldEffectsArmourModelBeenList){
        // An empty list returns before anything is built, so no ArmourModelListAdd packet goes out
        // at all. A null list fails here with a NullPointerException.
        if(worldEffectsArmourModelBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        // Each bean is encoded on its own and in list order. For beans A and B the list holds
        // toJson(A) and then toJson(B).
        worldEffectsArmourModelBeenList.forEach(worldEffectsArmourModelBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsArmourModelBeen));
        });

        // The list of already-encoded strings is passed through toJson a second time. The payload
        // is therefore one value whose entries are themselves JSON text, and a receiver has to
        // decode each entry again.
        sendPack(player, "ArmourModelListAdd", ObjectUtil.toJson(dataStringList));

    }

    /**
     * 移除装备RPG模型
     *
     * @param worldEffectsRemoveBeen WorldEffects
     */
    public void removeArmourModel(WorldEffectsRemoveBeen worldEffectsRemoveBeen){

        // Removal takes a WorldEffectsRemoveBeen instead of the model bean. Every remove method in
        // this class uses that same type, so only the operation name tells the kinds apart.
        sendPack(player,"ArmourModelRemove", ObjectUtil.toJson(worldEffectsRemoveBeen));

    }

    /**
     * 移除装备RPG模型
     *
     * @param worldEffectsRemoveBeenList WorldEffects
     */
    public void removeArmourModel(List<WorldEffectsRemoveBeen> worldEffectsRemoveBeenList){
        // The same guard as in the add lists applies here: zero entries means nothing is sent.
        if(worldEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsRemoveBeenList.forEach(worldEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsRemoveBeen));
        });

        // All removals go out as one ArmourModelListRemove packet, with the same two-step encoding
        // as the list add.
        sendPack(player,"ArmourModelListRemove", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 依据世界名称种类清除
     *
     * @param world 世界名称
     */
    public void clearArmourModel(String world){
        // The world name is sent as raw text, not through toJson. A world called world_nether
        // therefore arrives as exactly that string, and a null name is passed on unchanged.
        sendPack(player, "ArmourModelClear", world);
    }

    /**
     * 清除
     */
    public void clearArmourModel(){
        // This uses the two-argument sendPack, so the payload is the literal text null rather than
        // a world name.
        sendPack(player,"ArmourModelClearAll");
    }

    /**
     * 新增 Blockbench 模型
     *
     * @param worldEffectsBBModelBeen WorldEffects
     */
    public void addBBModel(WorldEffectsBBModelBeen worldEffectsBBModelBeen){
        // After sendPack adds its prefix, the packet name becomes WorldEffects:BBModelAdd.
        sendPack(player,"BBModelAdd", ObjectUtil.toJson(worldEffectsBBModelBeen));
    }

    /**
     * 新增 Blockbench 模型
     *
     * @param worldEffectsBBModelBeenList WorldEffects
     */
    public void addBBModel(List<WorldEffectsBBModelBeen> worldEffectsBBModelBeenList){
        // Returning early keeps an empty selection from producing a BBModelListAdd packet with an
        // empty array.
        if(worldEffectsBBModelBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsBBModelBeenList.forEach(worldEffectsBBModelBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsBBModelBeen));
        });

        // One packet carries the whole batch, so the receiver gets all Blockbench models in the
        // order the caller's list had them.
        sendPack(player,"BBModelListAdd", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 移除 Blockbench 模型
     *
     * @param worldEffectsRemoveBeen WorldEffects
     */
    public void removeBBModel(WorldEffectsRemoveBeen worldEffectsRemoveBeen){

        // The payload is the remove bean's JSON, the same shape that removeArmourModel sends under
        // a different operation name.
        sendPack(player,"BBModelRemove", ObjectUtil.toJson(worldEffectsRemoveBeen));

    }

    /**
     * 移除 Blockbench 模型
     *
     * @param worldEffectsRemoveBeenList WorldEffects
     */
    public void removeBBModel(List<WorldEffectsRemoveBeen> worldEffectsRemoveBeenList){
        if(worldEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsRemoveBeenList.forEach(worldEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsRemoveBeen));
        });

        // The batch is sent as WorldEffects:BBModelListRemove. Each entry is a separately encoded
        // remove bean.
        sendPack(player,"BBModelListRemove", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 依据世界名称种类清除
     *
     * @param world 世界名称
     */
    public void clearBBModel(String world){
        // The world name is sent verbatim under BBModelClear. This differs from BBModelClearAll,
        // which sends no world.
        sendPack(player, "BBModelClear", world);
    }

    /**
     * 清除 Blockbench 模型
     */
    public void clearBBModel(){

        // The payload is the text null, as in every ClearAll operation in this class.
        sendPack(player,"BBModelClearAll");

    }

    /**
     * 新增方块
     *
     * @param worldEffectsBlockBeen WorldEffects
     */
    public void addBlock(WorldEffectsBlockBeen worldEffectsBlockBeen){

        // Block additions follow the same pattern: one bean, one packet, named
        // WorldEffects:BlockAdd.
        sendPack(player,"BlockAdd", ObjectUtil.toJson(worldEffectsBlockBeen));

    }

    /**
     * 新增方块
     *
     * @param worldEffectsBlockBeenList WorldEffects
     */
    public void addBlock(List<WorldEffectsBlockBeen> worldEffectsBlockBeenList){
        // A null list throws before any packet is sent, and an empty list silently does nothing.
        if(worldEffectsBlockBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsBlockBeenList.forEach(worldEffectsBlockBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsBlockBeen));
        });

        // Duplicate beans in the list are not filtered, so each copy appears as its own entry in
        // the payload.
        sendPack(player,"BlockListAdd", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 移除方块
     *
     * @param worldEffectsRemoveBeen WorldEffects
     */
    public void removeBlock(WorldEffectsRemoveBeen worldEffectsRemoveBeen){

        sendPack(player,"BlockRemove", ObjectUtil.toJson(worldEffectsRemoveBeen));

    }

    /**
     * 移除方块
     *
     * @param worldEffectsRemoveBeenList WorldEffects
     */
    public void removeBlock(List<WorldEffectsRemoveBeen> worldEffectsRemoveBeenList){
        if(worldEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsRemoveBeenList.forEach(worldEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsRemoveBeen));
        });

        // One BlockListRemove packet covers every entry, in the caller's order.
        sendPack(player,"BlockListRemove", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 依据世界名称种类清除
     *
     * @param world 世界名称
     */
    public void clearBlock(String world){

        // No check is made that the named world exists, because the string is only forwarded.
        sendPack(player, "BlockClear", world);

    }

    /**
     * 清除方块
     */
    public void clearBlock(){

        sendPack(player,"BlockClearAll");

    }

    /**
     * 新增 Bmd 模型
     *
     * @param worldEffectsBmdModelBeen WorldEffects
     */
    public void addBmdModel(WorldEffectsBmdModelBeen worldEffectsBmdModelBeen){

        // The packet name is built as "WorldEffects:" plus "BmdModelAdd".
        sendPack(player,"BmdModelAdd", ObjectUtil.toJson(worldEffectsBmdModelBeen));

    }

    /**
     * 新增 Bmd 模型
     *
     * @param worldEffectsBmdModelBeenList WorldEffects
     */
    public void addBmdModel(List<WorldEffectsBmdModelBeen> worldEffectsBmdModelBeenList){
        if(worldEffectsBmdModelBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsBmdModelBeenList.forEach(worldEffectsBmdModelBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsBmdModelBeen));
        });

        // The list payload is encoded twice, as in the other list adds, under BmdModelListAdd.
        sendPack(player,"BmdModelListAdd", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 移除 Bmd 模型
     *
     * @param worldEffectsRemoveBeen WorldEffects
     */
    public void removeBmdModel(WorldEffectsRemoveBeen worldEffectsRemoveBeen){

        sendPack(player,"BmdModelRemove", ObjectUtil.toJson(worldEffectsRemoveBeen));

    }

    /**
     * 移除 Bmd 模型
     *
     * @param worldEffectsRemoveBeenList WorldEffects
     */
    public void removeBmdModel(List<WorldEffectsRemoveBeen> worldEffectsRemoveBeenList){
        if(worldEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsRemoveBeenList.forEach(worldEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsRemoveBeen));
        });

        // Sent as WorldEffects:BmdModelListRemove. An empty list never reaches this line.
        sendPack(player,"BmdModelListRemove", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 依据世界名称种类清除
     *
     * @param world 世界名称
     */
    public void clearBmdModel(String world){

        // The world name is passed on without encoding, under BmdModelClear.
        sendPack(player, "BmdModelClear", world);

    }

    /**
     * 清除 Bmd 模型
     */
    public void clearBmdModel(){

        sendPack(player,"BmdModelClearAll");

    }

    /**
     * 新增图像
     *
     * @param worldEffectsImageBeen WorldEffects
     */
    public void addImage(WorldEffectsImageBeen worldEffectsImageBeen){

        // Image additions send the bean's JSON under ImageAdd.
        sendPack(player,"ImageAdd", ObjectUtil.toJson(worldEffectsImageBeen));

    }

    /**
     * 新增图像
     *
     * @param worldEffectsImageBeenList WorldEffects
     */
    public void addImage(List<WorldEffectsImageBeen> worldEffectsImageBeenList){
        if(worldEffectsImageBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsImageBeenList.forEach(worldEffectsImageBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsImageBeen));
        });

        // Sent only when at least one image bean was given. Each image becomes one entry in the
        // payload.
        sendPack(player,"ImageListAdd", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 移除图像
     *
     * @param worldEffectsRemoveBeen WorldEffects
     */
    public void removeImage(WorldEffectsRemoveBeen worldEffectsRemoveBeen){

        sendPack(player,"ImageRemove", ObjectUtil.toJson(worldEffectsRemoveBeen));

    }

    /**
     * 移除图像
     *
     * @param worldEffectsRemoveBeenList WorldEffects
     */
    public void removeImage(List<WorldEffectsRemoveBeen> worldEffectsRemoveBeenList){
        if(worldEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsRemoveBeenList.forEach(worldEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsRemoveBeen));
        });

        // Removes several images with a single ImageListRemove packet.
        sendPack(player,"ImageListRemove", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 依据世界名称种类清除
     *
     * @param world 世界名称
     */
    public void clearImage(String world){
        // The world text goes out unchanged, so an empty string is sent as an empty payload.
        sendPack(player, "ImageClear", world);
    }

    /**
     * 清除图像
     */
    public void clearImage(){

        sendPack(player,"ImageClearAll");

    }

    /**
     * 新增物品
     *
     * @param worldEffectsItemBeen WorldEffects
     */
    public void addItem(WorldEffectsItemBeen worldEffectsItemBeen){

        // An item addition is one packet named WorldEffects:ItemAdd.
        sendPack(player,"ItemAdd", ObjectUtil.toJson(worldEffectsItemBeen));

    }

    /**
     * 新增物品
     *
     * @param worldEffectsItemBeenList WorldEffects
     */
    public void addItem(List<WorldEffectsItemBeen> worldEffectsItemBeenList){
        if(worldEffectsItemBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsItemBeenList.forEach(worldEffectsItemBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsItemBeen));
        });

        // The whole item batch is sent in a single ItemListAdd packet.
        sendPack(player,"ItemListAdd", ObjectUtil.toJson(dataStringList));

    }

    /**
     * 移除物品
     *
     * @param worldEffectsRemoveBeen WorldEffects
     */
    public void removeItem(WorldEffectsRemoveBeen worldEffectsRemoveBeen){

        sendPack(player,"ItemRemove", ObjectUtil.toJson(worldEffectsRemoveBeen));

    }

    /**
     * 移除物品
     *
     * @param worldEffectsRemoveBeenList WorldEffects
     */
    public void removeItem(List<WorldEffectsRemoveBeen> worldEffectsRemoveBeenList){
        if(worldEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsRemoveBeenList.forEach(worldEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsRemoveBeen));
        });

        sendPack(player,"ItemListRemove", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 依据世界名称种类清除
     *
     * @param world 世界名称
     */
    public void clearItem(String world){
        // The world name is forwarded as is, under ItemClear.
        sendPack(player, "ItemClear", world);
    }

    /**
     * 清除物品
     */
    public void clearItem(){

        sendPack(player,"ItemClearAll");

    }

    /**
     * 新增 Obj 模型
     *
     * @param worldEffectsObjModelBeen WorldEffects
     */
    public void addObjModel(WorldEffectsObjModelBeen worldEffectsObjModelBeen){

        // The Obj model bean's JSON is sent under ObjModelAdd.
        sendPack(player,"ObjModelAdd", ObjectUtil.toJson(worldEffectsObjModelBeen));

    }

    /**
     * 新增 Obj 模型
     *
     * @param worldEffectsObjModelBeenList WorldEffects
     */
    public void addObjModel(List<WorldEffectsObjModelBeen> worldEffectsObjModelBeenList){
        if(worldEffectsObjModelBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsObjModelBeenList.forEach(worldEffectsObjModelBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsObjModelBeen));
        });

        // An empty or null list never gets here, so this packet always carries at least one entry.
        sendPack(player,"ObjModelListAdd", ObjectUtil.toJson(dataStringList));

    }

    /**
     * 移除 Obj 模型
     *
     * @param worldEffectsRemoveBeen WorldEffects
     */
    public void removeObjModel(WorldEffectsRemoveBeen worldEffectsRemoveBeen){

        sendPack(player,"ObjModelRemove", ObjectUtil.toJson(worldEffectsRemoveBeen));

    }

    /**
     * 移除 Obj 模型
     *
     * @param worldEffectsRemoveBeenList WorldEffects
     */
    public void removeObjModel(List<WorldEffectsRemoveBeen> worldEffectsRemoveBeenList){
        if(worldEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsRemoveBeenList.forEach(worldEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsRemoveBeen));
        });

        sendPack(player,"ObjModelListRemove", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 依据世界名称种类清除
     *
     * @param world 世界名称
     */
    public void clearObjModel(String world){
        // Clears Obj models for the given world name, which is sent raw under ObjModelClear.
        sendPack(player, "ObjModelClear", world);
    }

    /**
     * 清除 Obj 模型
     */
    public void clearObjModel(){

        sendPack(player,"ObjModelClearAll");

    }

    /**
     * 新增文字
     *
     * @param worldEffectsTextBeen WorldEffects
     */
    public void addText(WorldEffectsTextBeen worldEffectsTextBeen){

        // A text addition sends the text bean's JSON under TextAdd, one packet per call.
        sendPack(player,"TextAdd", ObjectUtil.toJson(worldEffectsTextBeen));

    }

    /**
     * 新增文字
     *
     * @param worldEffectsTextBeenList WorldEffects
     */
    public void addText(List<WorldEffectsTextBeen> worldEffectsTextBeenList){
        if(worldEffectsTextBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsTextBeenList.forEach(worldEffectsTextBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsTextBeen));
        });

        // The text entries are encoded one by one and then wrapped once more into the TextListAdd
        // payload.
        sendPack(player,"TextListAdd", ObjectUtil.toJson(dataStringList));

    }

    /**
     * 移除文字
     *
     * @param worldEffectsRemoveBeen WorldEffects
     */
    public void removeText(WorldEffectsRemoveBeen worldEffectsRemoveBeen){

        sendPack(player, "TextRemove", ObjectUtil.toJson(worldEffectsRemoveBeen));

    }

    /**
     * 移除文字
     *
     * @param worldEffectsRemoveBeenList WorldEffects
     */
    public void removeText(List<WorldEffectsRemoveBeen> worldEffectsRemoveBeenList){
        if(worldEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsRemoveBeenList.forEach(worldEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsRemoveBeen));
        });

        // Removes several text entries with one TextListRemove packet.
        sendPack(player,"TextListRemove", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 依据世界名称种类清除
     *
     * @param world 世界名称
     */
    public void clearText(String world){
        // The world name is sent as plain text under TextClear.
        sendPack(player, "TextClear", world);
    }

    /**
     * 清除文字
     */
    public void clearText(){

        sendPack(player,"TextClearAll");

    }

    /**
     * 新增视频
     *
     * @param worldEffectsVideoBeen WorldEffects
     */
    public void addVideo(WorldEffectsVideoBeen worldEffectsVideoBeen){

        // Video additions use the same single-bean path, named WorldEffects:VideoAdd.
        sendPack(player,"VideoAdd", ObjectUtil.toJson(worldEffectsVideoBeen));

    }

    /**
     * 新增视频
     *
     * @param worldEffectsVideoBeenList WorldEffects
     */
    public void addVideo(List<WorldEffectsVideoBeen> worldEffectsVideoBeenList){
        if(worldEffectsVideoBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsVideoBeenList.forEach(worldEffectsVideoBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsVideoBeen));
        });

        // The VideoListAdd payload holds one encoded string per video bean, in list order.
        sendPack(player,"VideoListAdd", ObjectUtil.toJson(dataStringList));

    }

    /**
     * 移除视频
     *
     * @param worldEffectsRemoveBeen WorldEffects
     */
    public void removeVideo(WorldEffectsRemoveBeen worldEffectsRemoveBeen){

        sendPack(player,"VideoRemove", ObjectUtil.toJson(worldEffectsRemoveBeen));

    }

    /**
     * 移除视频
     *
     * @param worldEffectsRemoveBeenList WorldEffects
     */
    public void removeVideo(List<WorldEffectsRemoveBeen> worldEffectsRemoveBeenList){
        if(worldEffectsRemoveBeenList.isEmpty()){
            return;
        }
        List<String> dataStringList = new ArrayList<>();

        worldEffectsRemoveBeenList.forEach(worldEffectsRemoveBeen -> {
            dataStringList.add(ObjectUtil.toJson(worldEffectsRemoveBeen));
        });

        // This is the last list operation. Like every list method here, it sends exactly one
        // packet when the list is non-empty.
        sendPack(player,"VideoListRemove", ObjectUtil.toJson(dataStringList));
    }

    /**
     * 依据世界名称种类清除
     *
     * @param world 世界名称
     */
    public void clearVideo(String world){
        // The world name is forwarded unchanged under VideoClear.
        sendPack(player, "VideoClear", world);
    }

    /**
     * 清除视频
     */
    public void clearVideo(){

        // Sends VideoClearAll with the text null as payload, to the stored player or, if that is
        // null, to everyone online.
        sendPack(player,"VideoClearAll");

    }

    /**
     * This overload is for operations with no data. It puts the four-character string null in the
     * message slot, so the three-argument form never receives a null message from here.
     */
    public static void sendPack(Player player, String type){
        sendPack(player,type, "null");
    }

    /**
     * 玩家为 null 时发送给所有在线玩家
     */
    public static void sendPack(Player player, String type, String message){
        // A non-null player receives exactly one packet. For example, type BlockAdd is sent as
        // WorldEffects:BlockAdd.
        if(player != null){
            UnrealCore.sendPack(player,"WorldEffects:" + type,message);
        }else{
            // With no player, the same type and message are sent separately to each player online
            // at the moment of the call. Players who join later receive nothing, and if nobody is
            // online no packet is sent.
            Bukkit.getOnlinePlayers().forEach(onlinePlayer -> {
                UnrealCore.sendPack(onlinePlayer,"WorldEffects:" + type,message);
            });
        }
    }

}
