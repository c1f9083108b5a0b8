/*
 * Bridges server-side GUI state and a client mod over a string packet channel. Outgoing calls turn
 * GUI or module data into JSON or short text and funnel through sendPack, which prefixes each type
 * with "GUI:" before handing it to UnrealCore.sendPack. Incoming client packets arrive at
 * onReceiveClientPack, which maps each known type string to a Bukkit event and fires it through
 * the plugin manager, so listeners handle the player's action. All members are static, so there is
 * no per-instance state.
 */
package com.dalneto.unrealcore.display.controller;

import com.dalneto.unrealcore.UnrealCore;
import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.display.been.gui.MainGUIData;
import com.dalneto.unrealcore.display.been.gui.MainGUIDataString;
import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.been.module.control.ContainerModuleData;
import com.dalneto.unrealcore.display.event.gui.PlayerGUICloseEvent;
import com.dalneto.unrealcore.display.event.gui.PlayerGUIOpenEvent;
import com.dalneto.unrealcore.display.event.gui.PlayerOpenChestEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerArealInputEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerButtonEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerChatInputEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerCheckEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerInputEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerRangeEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerSelectEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerSlotEvent;
import com.dalneto.unrealcore.display.type.GUIType;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class GUIController {

    public static Map<String, MainGUIData> testGUIMap = new HashMap<>();

    public static Map<String, MainGUIData> openTestGUI = new HashMap<>();

    public static void initialize(){

    }

    //獲取主GUI
    public static MainGUIData getMainGUI(String guiName, FileConfiguration fileConfiguration){
        // Each call builds a new MainGUIData from the configuration; nothing is cached here, so
        // each call yields a separate object.
        return new MainGUIData(guiName, fileConfiguration);
    }

    //打開GUI
    public static void openGUI(Player player, MainGUIData mainGUIData){
        // Converts to the string-form MainGUIDataString first, then serializes it twice, once for
        // the log line and once for the packet, so both carry the same JSON.
        MainGUIDataString mainGUIDataString = new MainGUIDataString(mainGUIData);
        UnrealCore.sendLogger(ObjectUtil.toJson(mainGUIDataString));
        sendPack(player, "Open", ObjectUtil.toJson(mainGUIDataString));
    }

    //關閉GUI
    public static void closeGUI(Player player){
        sendPack(player, "Close");
    }

    public static void removeModule(Player player, List<String> removeModuleList){
        sendPack(player, "RemoveModule", ObjectUtil.toJson(removeModuleList));
    }

    public static void addModule(Player player, List<ModuleData> addModuleList){

        // Each module becomes its own JSON string, and the list of those strings is serialized
        // again. The client therefore receives a JSON array whose elements are themselves JSON
        // text; for example, two modules give an array of two quoted JSON strings.
        List<String> addModuleStringList = new ArrayList<>();

        addModuleList.forEach(moduleData -> {
            // Container modules are cast and converted to their string form before serialization.
            // The cast relies on any module reporting Container type being a ContainerModuleData;
            // otherwise a ClassCastException ends the whole call before anything is sent.
            if(moduleData.getModuleType() == ModuleType.Container){
                ContainerModuleData containerModuleData = (ContainerModuleData)moduleData;
                addModuleStringList.add(ObjectUtil.toJson(containerModuleData.toContainerModuleDataStaring()));
            }else {
                addModuleStringList.add(ObjectUtil.toJson(moduleData));
            }
        });

        sendPack(player, "AddModule", ObjectUtil.toJson(addModuleStringList));
    }

    //設置是否顯示Screen
    public static void setScreenDisplay(Player player, GUIType guiType, boolean display){
        // The message is the enum constant name, a space-dot-space separator and the flag; for
        // example, a constant named X with display false gives "X . false".
        sendPack(player, "ScreenSetting", guiType.name() + " . " + display);
    }

    //玩家開啟的容器
    public static void setChest(Player player, String titleName){
        sendPack(player, "ChestSet", titleName);
    }

    // 移除容器
    public static void removeChest(Player player, String titleName){
        sendPack(player, "ChestRemove", titleName);
    }

    //接收客戶端打開GUI
    public static void onReceiveClientPack(Player player, String type, String message){

        // Types are matched by exact string equality, in order, and a type that matches none of
        // them is ignored with no event fired. Each event receives the raw message string
        // unparsed, leaving any decoding to the event classes.
        if(type.equals("GUI:GUI_Open")){

            PlayerGUIOpenEvent playerGUIOpenEvent = new PlayerGUIOpenEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerGUIOpenEvent);
            return;
        }
        //接收到客戶端的關閉GUI
        if(type.equals("GUI:GUI_Close")){
            PlayerGUICloseEvent playerGUICloseEvent = new PlayerGUICloseEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerGUICloseEvent);
            return;
        }
        //GUIArealInputEvent
        if(type.equals("GUI:ArealInput_Control")){
            PlayerArealInputEvent arealInputEvent = new PlayerArealInputEvent(player, message);
            Bukkit.getPluginManager().callEvent(arealInputEvent);
            return;
        }
        //GUIButtonEvent
        if(type.equals("GUI:Button_Control")){
            PlayerButtonEvent playerButtonEvent = new PlayerButtonEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerButtonEvent);
            return;
        }
        //GUICheckEvent
        if(type.equals("GUI:Check_Control")){
            PlayerCheckEvent playerCheckEvent = new PlayerCheckEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerCheckEvent);
            return;
        }
        //PlayerInputEvent
        if(type.equals("GUI:Input_Control")){
            PlayerInputEvent playerInputEvent = new PlayerInputEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerInputEvent);
            return;
        }
        //PlayerChatInputEvent
        if(type.equals("GUI:ChatInput_Control")){
            PlayerChatInputEvent playerChatInputEvent = new PlayerChatInputEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerChatInputEvent);
        }
        //GUIRangeEvent
        if(type.equals("GUI:Range_Control")){
            PlayerRangeEvent playerRangeEvent = new PlayerRangeEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerRangeEvent);
            return;
        }
        //GUISelectEvent
        if(type.equals("GUI:Select_Control")){
            PlayerSelectEvent playerGUISelectEvent = new PlayerSelectEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerGUISelectEvent);
            return;
        }
        //GUISlotEvent
        if(type.equals("GUI:Slot_Control")){
            PlayerSlotEvent playerSlotEvent = new PlayerSlotEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerSlotEvent);
        }
        if(type.equals("GUI:Chest_Open")){
            PlayerOpenChestEvent playerOpenChestEvent = new PlayerOpenChestEvent(player, message);
            Bukkit.getPluginManager().callEvent(playerOpenChestEvent);
        }

    }

    //設置需要發送數據
    public static void sendPack(Player player, String type){
        // Commands without a payload still send a message: the four-character text "null", not a
        // Java null. For example, closeGUI sends type "GUI:Close" with message "null".
        sendPack(player, type, "null");
    }

    //設置需要發送數據
    public static void sendPack(Player player, String type, String message){
        // Every outgoing GUI packet type gets the "GUI:" prefix, the same prefix carried by the
        // incoming types checked in onReceiveClientPack.
        UnrealCore.sendPack(player, "GUI:" + type, message);
    }

}
