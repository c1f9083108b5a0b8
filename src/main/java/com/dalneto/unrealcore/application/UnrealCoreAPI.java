/*
 * Entry object for other plugins, made through inst() or inst(player). Each getter builds a new
 * helper bound to the same player (null meaning all online players) and range. The two static maps
 * are keyed by player UUID string and shared by every instance. openGUI binds a GUI to the player,
 * records it so later clicks can find it, runs its opening step and then sends its data.
 */
package com.dalneto.unrealcore.application;

import com.dalneto.unrealcore.display.content.gui.UnrealCoreGUI;
import com.dalneto.unrealcore.display.controller.GUIController;
import com.dalneto.unrealcore.effects.EntityEffectsController;
import com.dalneto.unrealcore.effects.WorldEffectsController;
import com.dalneto.unrealcore.entity.CoreEntityController;
import com.dalneto.unrealcore.epicfight.EpicFightController;
import com.dalneto.unrealcore.placeholder.PlaceholderController;
import com.dalneto.unrealcore.player.PlayerController;
import com.dalneto.unrealcore.video.VideoController;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/**
 * 給其他插件使用的入口: inst() 對所有在線玩家, inst(player) 對單一玩家.
 */
public class UnrealCoreAPI {

    /**
     * 玩家UUID -> 玩家開啟的主GUI, GUIListener 由此找到觸發的模塊
     */
    public static Map<String, UnrealCoreGUI> mainGUIDataMap = new HashMap<>();

    /**
     * 玩家UUID -> 客戶端回報目前開啟的畫面名稱
     */
    public static Map<String, String> openGUIName = new HashMap<>();

    /**
     * 對象玩家, null 代表所有在線玩家
     */
    private final Player player;

    /**
     * 玩家可视范围
     */
    private final int range;

    private UnrealCoreAPI(Player player, int range){
        this.player = player;
        this.range = range;
    }

    /**
     * Both factories pass range 0, so every helper built from this API gets range 0.
     */
    public static UnrealCoreAPI inst(){
        return new UnrealCoreAPI(null, 0);
    }

    public static UnrealCoreAPI inst(Player player){
        return new UnrealCoreAPI(player, 0);
    }

    /**
     * The placeholder and player helpers get only the player, not the range.
     */
    public PlaceholderController getPlaceholderHelper(){
        return new PlaceholderController(player);
    }

    public EpicFightController getEpicFightHelper(){
        return new EpicFightController(player, range);
    }

    public PlayerController getPlayerHelper(){
        return new PlayerController(player);
    }

    public VideoController getVideoHelper(){
        return new VideoController(player, range);
    }

    public EntityEffectsController getEntityEffectsHelper(){
        return new EntityEffectsController(player, range);
    }

    public WorldEffectsController getWorldEffectsHelper(){
        return new WorldEffectsController(player, range);
    }

    public CoreEntityController getEntityHelper(){
        return new CoreEntityController(player, range);
    }

    /**
     * 為玩家開啟GUI (需用 inst(player)): 設置GUI的玩家, 存入 mainGUIDataMap 取代之前的GUI, 呼叫 opening() 後發送給客戶端
     * @param unrealCoreGUI GUI
     */
    public void openGUI(UnrealCoreGUI unrealCoreGUI){
        // The player is set before opening() runs, so opening() can use it. The map entry replaces
        // any earlier GUI for the same UUID.
        unrealCoreGUI.setPlayer(player);
        mainGUIDataMap.put(player.getUniqueId().toString(), unrealCoreGUI);
        unrealCoreGUI.opening();
        // getMainGUIData is read after opening(), so the client receives whatever opening()
        // changed.
        GUIController.openGUI(player, unrealCoreGUI.getMainGUIData());
    }

}
