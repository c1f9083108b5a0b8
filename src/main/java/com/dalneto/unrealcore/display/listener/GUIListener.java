/*
 * Routes player events to per-player GUI state kept in two static maps of UnrealCoreAPI, both
 * keyed by the player's UUID string: mainGUIDataMap holds the player's main UnrealCoreGUI and
 * openGUIName holds the name of the GUI currently reported open. Each module event looks up the
 * main GUI, finds the target module with getTriggerModule(path, moduleID), casts it to the type
 * that event expects, copies the event's state into it, triggers it and then calls the matching
 * GUI callback. Open and close events keep openGUIName current, and a close also disposes of the
 * main GUI unless the closed GUI is "Chat". Quitting clears both maps, and keyboard events are
 * forwarded to the main GUI, with Esc closing the open GUI.
 */
package com.dalneto.unrealcore.display.listener;

import com.dalneto.unrealcore.application.UnrealCoreAPI;
import com.dalneto.unrealcore.application.method.SchedulerFunction;
import com.dalneto.unrealcore.common.event.PlayerKeyBoardEvent;
import com.dalneto.unrealcore.common.type.MouseActionType;
import com.dalneto.unrealcore.common.type.MouseButtonType;
import com.dalneto.unrealcore.communication.event.PlayerConnectionSuccessfulEvent;
import com.dalneto.unrealcore.display.content.gui.UnrealCoreGUI;
import com.dalneto.unrealcore.display.content.module.ModuleComponents;
import com.dalneto.unrealcore.display.content.module.control.ButtonModule;
import com.dalneto.unrealcore.display.content.module.control.CheckModule;
import com.dalneto.unrealcore.display.content.module.control.RangeModule;
import com.dalneto.unrealcore.display.content.module.control.SelectModule;
import com.dalneto.unrealcore.display.content.module.control.SlotModule;
import com.dalneto.unrealcore.display.content.module.input.AreaInputModule;
import com.dalneto.unrealcore.display.content.module.input.ChatInputModule;
import com.dalneto.unrealcore.display.content.module.input.InputModule;
import com.dalneto.unrealcore.display.controller.GUIController;
import com.dalneto.unrealcore.display.event.gui.PlayerGUICloseEvent;
import com.dalneto.unrealcore.display.event.gui.PlayerGUIOpenEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerArealInputEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerButtonEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerChatInputEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerCheckEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerInputEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerRangeEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerSelectEvent;
import com.dalneto.unrealcore.display.event.gui.module.PlayerSlotEvent;
import com.dalneto.unrealcore.display.type.SlotType;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Holds no fields of its own; all state it reads or changes lives in the UnrealCoreAPI maps, so
 * any other code touching those maps shares it with these handlers.
 */
public class GUIListener implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerConnectionSuccessfulEvent playerConnectionSuccessfulEvent){

        Player player = playerConnectionSuccessfulEvent.getPlayer();
        String playerUid = player.getUniqueId().toString();

    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent playerQuitEvent){
        Player player = playerQuitEvent.getPlayer();
        String playerUID = player.getUniqueId().toString();

        // The GUI gets its close call while its entry is still in the map; the map entries are
        // dropped only afterwards.
        if(UnrealCoreAPI.mainGUIDataMap.containsKey(playerUID)){
            UnrealCoreGUI unrealCoreGUI = UnrealCoreAPI.mainGUIDataMap.get(playerUID);
            unrealCoreGUI.close();
        }

        // The entries are removed even when absent, which is harmless. openGUIName is cleared
        // here too, since no GUI close event follows a disconnect.
        UnrealCoreAPI.mainGUIDataMap.remove(playerUID);
        UnrealCoreAPI.openGUIName.remove(playerUID);
    }


    /**
     * keyAction 0 goes to keyOff, 1 to keyOn and 2 to keyPress; any other value is forwarded
     * nowhere. These calls happen only if the player has a main GUI, but the Esc handling below
     * does not depend on that.
     */
    @EventHandler
    public void onPlayerKeyBoard(PlayerKeyBoardEvent playerKeyBoardEvent){

        Player player = playerKeyBoardEvent.getPlayer();
        String uid = player.getUniqueId().toString();
        int keyID = playerKeyBoardEvent.getKeyID();
        String keyName = playerKeyBoardEvent.getKeyName();

        boolean inputNow = playerKeyBoardEvent.isInputNow();

        int keyAction = playerKeyBoardEvent.getKeyAction();

        //判斷該玩家的GUI是否為null
        if(UnrealCoreAPI.mainGUIDataMap.containsKey(uid)){
            //取得該玩家的主GUI對象
            UnrealCoreGUI unrealCoreGUI = UnrealCoreAPI.mainGUIDataMap.get(uid);

            //釋放按鍵
            if(keyAction == 0){
                //call method
                unrealCoreGUI.keyOff(keyID, keyName);
            }
            //按下按鍵
            if(keyAction == 1){

                unrealCoreGUI.keyOn(keyID, keyName);
            }
            if(keyAction == 2){
                unrealCoreGUI.keyPress(keyID, keyName);
            }

        }
        // Esc handling runs only when the event reports inputNow as false, so an Esc sent while
        // input is reported active closes nothing.
        if(!inputNow ){
            // Only a press (keyAction 1) closes the GUI, so a release or keyAction 2 for Esc does
            // nothing here.
            if(keyAction == 1){
                if(keyName.equals("Esc")){
                    // openGUIName is filled by onGUIOpen and cleared by onGUIClose and
                    // onPlayerQuit, so Esc acts only between an open event and the next close or
                    // quit.
                    if(UnrealCoreAPI.openGUIName.get(uid) != null){
                        
                        // On Folia the inventory close is skipped and only GUIController.closeGUI
                        // runs; elsewhere both run, the inventory close first.
                        if(!SchedulerFunction.isFolia()){
                            player.closeInventory();
                        }
                        GUIController.closeGUI(player);


                    }
                }
            }



        }


    }


    /**
     * Same order as the other module handlers: the event's state is written into the module before
     * trigger, and trigger runs before the GUI callback, so the callback sees the updated module.
     * The cast assumes the ID names an AreaInputModule; a module of another type makes it throw
     * ClassCastException.
     */
    @EventHandler
    public void onArealInput(PlayerArealInputEvent playerArealInputEvent){
        //事件的玩家
        Player player = playerArealInputEvent.getPlayer();
        //玩家UID
        String uid = player.getUniqueId().toString();
        //判斷是否有這個GUI對象
        if(UnrealCoreAPI.mainGUIDataMap.containsKey(uid)){
            //取得相對應的主GUI對象
            UnrealCoreGUI unrealCoreGUI = UnrealCoreAPI.mainGUIDataMap.get(uid);
            //從GUI裡面匹配模塊ID
            ModuleComponents moduleComponents = unrealCoreGUI.getTriggerModule(playerArealInputEvent.getPath(), playerArealInputEvent.getModuleID());
            //判斷模塊是否為null
            if(moduleComponents == null){
                // A path and module ID that match no module in this GUI end the handler, so the
                // event is dropped without any callback.
                return;
            }
            //取得匹配的模塊
            AreaInputModule areaInputModule = (AreaInputModule)moduleComponents;
            //設置AreaInputModule的文字內容
            areaInputModule.setText(playerArealInputEvent.getText());
            //觸發模塊
            areaInputModule.trigger();
            //call Method
            unrealCoreGUI.arealInput(areaInputModule);

        }

    }


    //對象按鈕點擊觸發事件
    @EventHandler
    public void onButton(PlayerButtonEvent playerButtonEvent){
        //事件的玩家
        Player player = playerButtonEvent.getPlayer();
        //玩家UID
        String uid = player.getUniqueId().toString();
        //判斷是否有這個GUI對象
        if(UnrealCoreAPI.mainGUIDataMap.containsKey(uid)){
            //取得相對應的主GUI對象
            UnrealCoreGUI unrealCoreGUI = UnrealCoreAPI.mainGUIDataMap.get(uid);
            //從GUI裡面匹配模塊ID
            ModuleComponents moduleComponents = unrealCoreGUI.getTriggerModule(playerButtonEvent.getPath(), playerButtonEvent.getModuleID());
            //判斷模塊是否為null
            if(moduleComponents == null){
                // An unmatched button ID is dropped the same way, before the mouse data is read.
                return;
            }
            //點擊的按鈕類型
            MouseButtonType mouseButtonType = playerButtonEvent.getButton();
            //點擊的按鈕行為
            MouseActionType mouseActionType = playerButtonEvent.getAction();
            //取得匹配的模塊
            ButtonModule buttonModule = (ButtonModule)moduleComponents;
            // A button carries no state to copy, so the mouse button and action go straight into
            // trigger and then to buttonClick unchanged.
            buttonModule.trigger(mouseButtonType, mouseActionType);
            //call Method
            unrealCoreGUI.buttonClick(buttonModule, mouseButtonType, mouseActionType);

        }

    }

    //對象多選框點擊觸發事件
    @EventHandler
    public void onCheck(PlayerCheckEvent playerCheckEvent){
        //事件的玩家
        Player player = playerCheckEvent.getPlayer();
        //玩家UID
        String uid = player.getUniqueId().toString();
        //判斷是否有這個GUI對象
        if(UnrealCoreAPI.mainGUIDataMap.containsKey(uid)){
            //取得相對應的主GUI對象
            UnrealCoreGUI unrealCoreGUI = UnrealCoreAPI.mainGUIDataMap.get(uid);
            //從GUI裡面匹配模塊ID
            ModuleComponents moduleComponents = unrealCoreGUI.getTriggerModule(playerCheckEvent.getPath(), playerCheckEvent.getModuleID());
            //判斷模塊是否為null
            if(moduleComponents == null){
                // Dropped when unmatched; otherwise the check state from the event is set before
                // trigger and checkClick runs last.
                return;
            }
            //點擊的按鈕類型
            MouseButtonType mouseButtonType = playerCheckEvent.getButton();
            //點擊的按鈕行為
            MouseActionType mouseActionType = playerCheckEvent.getAction();
            //取得匹配的模塊
            CheckModule checkModule = (CheckModule)moduleComponents;
            //設置CheckModule狀態
            checkModule.setCheck(playerCheckEvent.isCheck());
            //觸發模塊
            checkModule.trigger();
            //call Method
            unrealCoreGUI.checkClick(checkModule, mouseButtonType, mouseActionType);

        }

    }

    //對象輸入框輸入觸發事件
    @EventHandler
    public void onInput(PlayerInputEvent playerInputEvent){
        //事件的玩家
        Player player = playerInputEvent.getPlayer();
        //玩家UID
        String uid = player.getUniqueId().toString();
        //判斷是否有這個GUI對象
        if(UnrealCoreAPI.mainGUIDataMap.containsKey(uid)){
            //取得相對應的主GUI對象
            UnrealCoreGUI unrealCoreGUI = UnrealCoreAPI.mainGUIDataMap.get(uid);
            //從GUI裡面匹配模塊ID
            ModuleComponents moduleComponents = unrealCoreGUI.getTriggerModule(playerInputEvent.getPath(), playerInputEvent.getModuleID());
            //判斷模塊是否為null
            if(moduleComponents == null){
                // The event's finish flag goes into trigger, so the module is told whether this
                // text is final; input is called after either kind.
                return;
            }
            //取得匹配的模塊
            InputModule inputModule = (InputModule)moduleComponents;
            //設置InputModule的文字內容
            inputModule.setText(playerInputEvent.getText());
            //觸發模塊
            inputModule.trigger(playerInputEvent.isFinish());
            //call Method
            unrealCoreGUI.input(inputModule);

        }

    }

    //對象聊天框輸入觸發事件
    @EventHandler
    public void onChatInput(PlayerChatInputEvent playerChatInputEvent){
        //事件的玩家
        Player player = playerChatInputEvent.getPlayer();
        //玩家UID
        String uid = player.getUniqueId().toString();
        //判斷是否有這個GUI對象
        if(UnrealCoreAPI.mainGUIDataMap.containsKey(uid)){
            //取得相對應的主GUI對象
            UnrealCoreGUI unrealCoreGUI = UnrealCoreAPI.mainGUIDataMap.get(uid);
            //從GUI裡面匹配模塊ID
            ModuleComponents moduleComponents = unrealCoreGUI.getTriggerModule(playerChatInputEvent.getPath(), playerChatInputEvent.getModuleID());
            //判斷模塊是否為null
            if(moduleComponents == null){
                // Same as onInput but for a ChatInputModule: text is set first, then trigger with
                // the finish flag, then chatInput.
                return;
            }
            //取得匹配的模塊
            ChatInputModule chatInputModule = (ChatInputModule)moduleComponents;
            //設置ChatInputModule的文字內容
            chatInputModule.setText(playerChatInputEvent.getText());
            //觸發模塊
            chatInputModule.trigger(playerChatInputEvent.isFinish());
            //call Method
            unrealCoreGUI.chatInput(chatInputModule);

        }

    }

    //對象滑塊點擊觸發事件
    @EventHandler
    public void onPlayerRange(PlayerRangeEvent playerRangeEvent){
        //事件的玩家
        Player player = playerRangeEvent.getPlayer();
        //玩家UID
        String uid = player.getUniqueId().toString();
        //判斷是否有這個GUI對象
        if(UnrealCoreAPI.mainGUIDataMap.containsKey(uid)){
            //取得相對應的主GUI對象
            UnrealCoreGUI unrealCoreGUI = UnrealCoreAPI.mainGUIDataMap.get(uid);
            //從GUI裡面匹配模塊ID
            ModuleComponents moduleComponents = unrealCoreGUI.getTriggerModule(playerRangeEvent.getPath(), playerRangeEvent.getModuleID());
            //判斷模塊是否為null
            if(moduleComponents == null){
                // The chosen option from the event is stored with setOptionChoose before trigger,
                // so rangeClick reads the new choice.
                return;
            }
            //點擊的按鈕類型
            MouseButtonType mouseButtonType = playerRangeEvent.getButton();
            //點擊的按鈕行為
            MouseActionType mouseActionType = playerRangeEvent.getAction();
            //取得匹配的模塊
            RangeModule rangeModule = (RangeModule) moduleComponents;
            //設置RangeModule選擇狀態
            rangeModule.setOptionChoose(playerRangeEvent.getOption());
            //觸發模塊
            rangeModule.trigger();
            //call Method
            unrealCoreGUI.rangeClick(rangeModule, mouseButtonType, mouseActionType);

        }

    }

    //對象選擇框選擇觸發事件
    @EventHandler
    public void onSelect(PlayerSelectEvent playerSelectEvent){
        //事件的玩家
        Player player = playerSelectEvent.getPlayer();
        //玩家UID
        String uid = player.getUniqueId().toString();
        //判斷是否有這個GUI對象
        if(UnrealCoreAPI.mainGUIDataMap.containsKey(uid)){
            //取得相對應的主GUI對象
            UnrealCoreGUI unrealCoreGUI = UnrealCoreAPI.mainGUIDataMap.get(uid);
            //從GUI裡面匹配模塊ID
            ModuleComponents moduleComponents = unrealCoreGUI.getTriggerModule(playerSelectEvent.getPath(), playerSelectEvent.getModuleID());
            //判斷模塊是否為null
            if(moduleComponents == null){
                // Same steps as the range handler, but the module is cast to SelectModule and
                // selectClick is called.
                return;
            }
            //點擊的按鈕類型
            MouseButtonType mouseButtonType = playerSelectEvent.getButton();
            //點擊的按鈕行為
            MouseActionType mouseActionType = playerSelectEvent.getAction();
            //取得匹配的模塊
            SelectModule selectModule = (SelectModule) moduleComponents;
            //設置SelectModule選擇狀態
            selectModule.setOptionChoose(playerSelectEvent.getOption());
            //觸發模塊
            selectModule.trigger();
            //call Method
            unrealCoreGUI.selectClick(selectModule, mouseButtonType, mouseActionType);

        }

    }

    /**
     * Unlike the other module handlers this neither sets state nor calls trigger; it only calls
     * slotClick with a SlotType that SlotType.getSlotType derives from the GUI type, chest size
     * and slot ID in the event.
     */
    @EventHandler
    public void onSlot(PlayerSlotEvent playerSlotEvent){
        //事件的玩家
        Player player = playerSlotEvent.getPlayer();
        //玩家UID
        String uid = player.getUniqueId().toString();
        //判斷是否有這個GUI對象
        if(UnrealCoreAPI.mainGUIDataMap.containsKey(uid)){
            //取得相對應的主GUI對象
            UnrealCoreGUI unrealCoreGUI = UnrealCoreAPI.mainGUIDataMap.get(uid);
            //從GUI裡面匹配模塊ID
            ModuleComponents moduleComponents = unrealCoreGUI.getTriggerModule(playerSlotEvent.getPath(), playerSlotEvent.getModuleID());
            //判斷模塊是否為null
            if(moduleComponents == null){
                // An unmatched slot module drops the event before any SlotType is computed.
                return;
            }
            //點擊的按鈕類型
            MouseButtonType mouseButtonType = playerSlotEvent.getButton();
            //點擊的按鈕行為
            MouseActionType mouseActionType = playerSlotEvent.getAction();
            //取得匹配的模塊
            SlotModule slotModule = (SlotModule) moduleComponents;
            //call Method
            unrealCoreGUI.slotClick(slotModule, mouseButtonType, mouseActionType, SlotType.getSlotType(playerSlotEvent.getGuiType(), playerSlotEvent.getChestSize(), playerSlotEvent.getSlotID()));
        }
    }

    //玩家開啟GUI時
    @EventHandler
    public void onGUIOpen(PlayerGUIOpenEvent playerGUIOpenEvent){
        //事件的玩家
        Player player = playerGUIOpenEvent.getPlayer();
        //取得玩家UID
        String uid = player.getUniqueId().toString();
        //取得GUI的名稱
        String guiName = playerGUIOpenEvent.getGuiName();


        // put replaces any earlier name, so only the latest opened GUI is tracked per player.
        UnrealCoreAPI.openGUIName.put(uid, guiName);


    }

    //玩家關閉GUI時
    @EventHandler
    public void onGUIClose(PlayerGUICloseEvent playerGUICloseEvent){
        //事件的玩家
        Player player = playerGUICloseEvent.getPlayer();
        //取得玩家UID
        String uid = player.getUniqueId().toString();
        //取得GUI的名稱
        String guiName = playerGUICloseEvent.getGuiName();

        // The open name is removed before the Chat check, so even closing "Chat" leaves no entry
        // in openGUIName until another open event arrives, and Esc will not act until then.
        UnrealCoreAPI.openGUIName.remove(uid);

        //判斷該玩家的GUI是否為null
        if(UnrealCoreAPI.mainGUIDataMap.containsKey(uid)){
            //關閉聊天框時保留主GUI
            if(guiName.equals("Chat")){
                // Closing the "Chat" GUI keeps the main GUI and its map entry, so module events
                // still reach it afterwards.
                return;
            }
            
            //取得該玩家的主GUI對象
            UnrealCoreGUI unrealCoreGUI = UnrealCoreAPI.mainGUIDataMap.get(uid);
            //call Method
            unrealCoreGUI.close();
            //Remove Data
            UnrealCoreAPI.mainGUIDataMap.remove(uid);
        }
    }



}
