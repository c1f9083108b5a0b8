/*
 * Sends HUD commands to players and builds HUD module objects from YAML configuration. Every send
 * goes through HUDController.sendPack with a command name ("Display", "Set", "Remove" or "Clear")
 * and a string payload. The overloads without a Player send to every player in
 * Bukkit.getOnlinePlayers(), and the list overloads send each element separately, so each module
 * or ID always goes in its own packet. getHUDList reads a configuration section into ModuleData
 * subclasses chosen by each entry's Type key, and its result can be passed straight to setHUD.
 */
package com.dalneto.unrealcore.display.controller;

import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.application.base.YmlFileUtil;
import com.dalneto.unrealcore.been.display.module.display.ModelModuleData;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.control.SlotModuleData;
import com.dalneto.unrealcore.display.been.module.display.EntityModuleData;
import com.dalneto.unrealcore.display.been.module.display.HotSlotModuleData;
import com.dalneto.unrealcore.display.been.module.display.ImageModuleData;
import com.dalneto.unrealcore.display.been.module.display.ItemModuleData;
import com.dalneto.unrealcore.display.been.module.display.ProgressModuleData;
import com.dalneto.unrealcore.display.been.module.display.TextModuleData;
import com.dalneto.unrealcore.display.type.HUDType;

import java.util.LinkedList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class HUDStaticController {


    public static void setHUDDisplay(Player player, HUDType hudType, boolean display){

        // The payload joins the enum constant name and the flag with " . ", so a constant NAME
        // with display false is sent as "NAME . false".
        HUDController.sendPack(player, "Display", hudType.name()+" . "+display);

    }

    //添加一个组件到HUD上
    public static void setHUD(List<ModuleData> moduleDataList){
        // Only players online at the time of the call receive the modules. With N players and M
        // modules this sends N×M "Set" packets.
        Bukkit.getOnlinePlayers().forEach(player -> setHUD(player, moduleDataList));
    }

    //添加一个组件到HUD上
    public static void setHUD(Player player, List<ModuleData> moduleDataList){
        // An empty list sends nothing; modules are sent in list order, one packet each.
        moduleDataList.forEach(moduleData -> setHUD(player, moduleData));
    }

    //添加一个组件到HUD上
    public static void setHUD(ModuleData moduleData){
        Bukkit.getOnlinePlayers().forEach(player -> setHUD(player, moduleData));
    }

    //添加一个组件到HUD上
    public static void setHUD(Player player, ModuleData moduleData){


        // The payload is the ModuleData subclass as converted by ObjectUtil.toJson; nothing else
        // is added here.
        HUDController.sendPack(player, "Set", ObjectUtil.toJson(moduleData));


    }

    public static void removeHUD(List<String> hudIDList){
        Bukkit.getOnlinePlayers().forEach(player -> removeHUD(player, hudIDList));
    }

    public static void removeHUD(Player player, List<String> hudIDList){
        hudIDList.forEach(hudID -> removeHUD(player, hudID));
    }

    public static void removeHUD(String hudID){
        Bukkit.getOnlinePlayers().forEach(player -> removeHUD(player, hudID));
    }

    //移除HUD
    public static void removeHUD(Player player, String hudID){
        // The ID is sent as the raw string, not passed through ObjectUtil.toJson as setHUD's
        // module payload is.
        HUDController.sendPack(player, "Remove", hudID);
    }

    /**
     * Returns the modules in the order YmlFileUtil.sectionList lists their keys; an empty
     * startPath reads keys at the root of the file.
     */
    public static List<ModuleData> getHUDList(String startPath, FileConfiguration fileConfiguration){

        List<ModuleData> hudList = new LinkedList<>();

        List<String> keyList = YmlFileUtil.sectionList(fileConfiguration, startPath);
        // The dot is added only for a non-empty prefix: startPath "HUD" and key "bar" give
        // "HUD.bar", while an empty startPath gives "bar" rather than ".bar".
        if(!startPath.isEmpty()){
            startPath += ".";
        }
        // The lambda needs an effectively final copy because startPath was reassigned above.
        String finalStartPath = startPath;
        keyList.forEach(moduleID -> {

            String type = fileConfiguration.getString(finalStartPath +moduleID+".Type");
            // Entries without a Type are skipped; switching on a null String would throw
            // NullPointerException.
            if(type == null){
                return;
            }

            // Matching is case-sensitive, and a Type that matches no case adds nothing. Each
            // constructor gets the key as module ID plus the full section path.
            switch (type){
                case "Entity"->{
                    EntityModuleData entityModuleData = new EntityModuleData(moduleID, finalStartPath +moduleID, fileConfiguration);
                    hudList.add(entityModuleData);
                }
                case "Image"->{
                    ImageModuleData imageModuleData = new ImageModuleData(moduleID, finalStartPath +moduleID, fileConfiguration);
                    hudList.add(imageModuleData);
                }
                case "Text"->{
                    TextModuleData textModuleData = new TextModuleData(moduleID, finalStartPath +moduleID, fileConfiguration);
                    hudList.add(textModuleData);
                }
                case "Item"->{
                    ItemModuleData itemModuleData = new ItemModuleData(moduleID, finalStartPath +moduleID, fileConfiguration);
                    hudList.add(itemModuleData);
                }
                case "Model"-> {
                    ModelModuleData modelModuleData = new ModelModuleData(moduleID, finalStartPath + moduleID, fileConfiguration);
                    hudList.add(modelModuleData);
                }
                case "Progress"->{
                    ProgressModuleData progressModuleData = new ProgressModuleData(moduleID, finalStartPath +moduleID, fileConfiguration);
                    hudList.add(progressModuleData);
                }
                case "Slot"->{
                    SlotModuleData slotModuleData = new SlotModuleData(moduleID, finalStartPath +moduleID, fileConfiguration);
                    hudList.add(slotModuleData);
                }
                case "HotSlot"->{
                    HotSlotModuleData hotSlotModuleData = new HotSlotModuleData(moduleID, finalStartPath +moduleID, fileConfiguration);
                    hudList.add(hotSlotModuleData);
                }


            }

        });

        return hudList;
    }

    //移除所有HUD
    public static void clearHUD(Player player){
        // Uses the two-argument HUDController.sendPack, so no payload is built here.
        HUDController.sendPack(player, "Clear");
    }


}
