package com.dalneto.unrealcore.application;

import com.dalneto.unrealcore.effects.EntityEffectsController;
import com.dalneto.unrealcore.effects.WorldEffectsController;
import com.dalneto.unrealcore.entity.CoreEntityController;
import com.dalneto.unrealcore.epicfight.EpicFightController;
import com.dalneto.unrealcore.placeholder.PlaceholderController;
import com.dalneto.unrealcore.player.PlayerController;
import com.dalneto.unrealcore.video.VideoController;

import org.bukkit.entity.Player;

/**
 * 給其他插件使用的入口: inst() 對所有在線玩家, inst(player) 對單一玩家.
 */
public class UnrealCoreAPI {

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

    public static UnrealCoreAPI inst(){
        return new UnrealCoreAPI(null, 0);
    }

    public static UnrealCoreAPI inst(Player player){
        return new UnrealCoreAPI(player, 0);
    }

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

}
