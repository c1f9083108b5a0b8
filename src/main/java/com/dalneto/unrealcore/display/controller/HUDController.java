/*
 * Drives the client-side HUD: it loads module definitions from a YAML configuration into typed
 * ModuleData objects, and sends set, remove, display and clear commands as packets whose type is
 * prefixed with "HUD:". Overloads without a Player fan out to every online player, and list
 * overloads send one packet per module or ID. For example, three modules for ten online players
 * produce thirty Set packets. Module data goes out as JSON from ObjectUtil.toJson.
 */
package com.dalneto.unrealcore.display.controller;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.application.base.YmlFileUtil;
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

public class HUDController {

    //設置是否顯示HUD
    public static void setHUDDisplay(Player player, HUDType hudType, boolean display){
        // Uses the same "<name> . <flag>" message format as the GUI screen setting.
        sendPack(player, "Display", hudType.name() + " . " + display);
    }

    public static void setHUD(List<ModuleData> moduleDataList){
        Bukkit.getOnlinePlayers().forEach(player -> setHUD(player, moduleDataList));
    }

    public static void setHUD(Player player, List<ModuleData> moduleDataList){
        moduleDataList.forEach(moduleData -> setHUD(player, moduleData));
    }

    //設置HUD
    public static void setHUD(ModuleData moduleData){
        Bukkit.getOnlinePlayers().forEach(player -> setHUD(player, moduleData));
    }

    public static void setHUD(Player player, ModuleData moduleData){
        // Each module is serialized on its own; unlike GUIController.addModule, no module type
        // gets a special string conversion first.
        sendPack(player, "Set", ObjectUtil.toJson(moduleData));
    }

    //移除HUD
    public static void removeHUD(List<String> hudIDList){
        Bukkit.getOnlinePlayers().forEach(player -> removeHUD(player, hudIDList));
    }

    //移除HUD
    public static void removeHUD(Player player, List<String> hudIDList){
        hudIDList.forEach(hudID -> removeHUD(player, hudID));
    }

    //移除HUD
    public static void removeHUD(String hudID){
        Bukkit.getOnlinePlayers().forEach(player -> removeHUD(player, hudID));
    }

    //移除HUD
    public static void removeHUD(Player player, String hudID){
        // The ID is sent as plain text, not as JSON.
        sendPack(player, "Remove", hudID);
    }

    public static List<ModuleData> getHUDList(String startPath, FileConfiguration fileConfiguration){

        List<ModuleData> hudList = new LinkedList<>();
        // Keys are listed under the unmodified startPath, before the trailing dot is added below.
        List<String> keyList = YmlFileUtil.sectionList(fileConfiguration, startPath);

        // An empty startPath means top-level keys, so no dot is added; otherwise paths are joined
        // with a dot. For example, startPath "HUD" and key "Health" read "HUD.Health.Type", while
        // an empty startPath reads "Health.Type".
        if(!startPath.isEmpty()){
            startPath = startPath+".";
        }

        // Copied to a new variable because the lambda cannot capture startPath once it has been
        // reassigned.
        String finalStartPath = startPath;
        keyList.forEach(moduleID -> {

            String type = fileConfiguration.getString(finalStartPath +moduleID+".Type");

            // Entries with no Type value are skipped instead of causing a failure.
            if(type == null){
                return;
            }
            // The type match is exact and case-sensitive, and an unrecognized type falls to
            // default and is dropped without notice. Each constructor receives the module ID and
            // its full config path, so it reads its own settings from that sub-section.
            switch (type) {
                case "Entity": {
                    EntityModuleData entityModuleData = new EntityModuleData(moduleID, finalStartPath + moduleID, fileConfiguration);
                    hudList.add(entityModuleData);
                    break;
                }
                case "Image": {
                    ImageModuleData imageModuleData = new ImageModuleData(moduleID, finalStartPath + moduleID, fileConfiguration);
                    hudList.add(imageModuleData);
                    break;
                }
                case "Text": {
                    TextModuleData textModuleData = new TextModuleData(moduleID, finalStartPath + moduleID, fileConfiguration);
                    hudList.add(textModuleData);
                    break;
                }
                case "Item": {
                    ItemModuleData itemModuleData = new ItemModuleData(moduleID, finalStartPath + moduleID, fileConfiguration);
                    hudList.add(itemModuleData);
                    break;
                }
                case "Progress": {
                    ProgressModuleData progressModuleData = new ProgressModuleData(moduleID, finalStartPath + moduleID, fileConfiguration);
                    hudList.add(progressModuleData);
                    break;
                }
                case "Slot": {
                    SlotModuleData slotModuleData = new SlotModuleData(moduleID, finalStartPath + moduleID, fileConfiguration);
                    hudList.add(slotModuleData);
                    break;
                }
                case "HotSlot": {
                    HotSlotModuleData hotSlotModuleData = new HotSlotModuleData(moduleID, finalStartPath + moduleID, fileConfiguration);
                    hudList.add(hotSlotModuleData);
                    break;
                }
                default: {
                    break;
                }
            }

        });

        // The list keeps the key order returned by sectionList, minus any skipped entries.
        return hudList;
    }

    //清除HUD數據包
    public static void clearHUD(Player player){
        // Sent with the literal "null" message through the two-argument sendPack.
        sendPack(player, "Clear");
    }


    //設置需要發送數據
    public static void sendPack(Player player, String type){
        sendPack(player, type, "null");
    }

    //設置需要發送數據
    public static void sendPack(Player player, String type, String message){
        // Every HUD packet type gets the "HUD:" prefix before being passed to UnrealCore.sendPack.
        UnrealCore.sendPack(player, "HUD:" + type, message);
    }

}
