/*
 * Keeps one WorldDisplay per world name in the map held by the UnrealContainer for this plugin
 * name, creating and storing a display the first time a world is asked for so later calls return
 * the stored one.
 */
package com.dalneto.unrealcore.world;

import com.dalneto.unrealcore.main.UnrealMainController;
import com.dalneto.unrealcore.main.content.UnrealContainer;
import com.dalneto.unrealcore.world.content.WorldDisplay;

import java.util.Map;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class WorldController {

    private final Player player;

    private final String pluginName;

    private final int range;

    public WorldController(Player player, String pluginName, int range) {
        this.player = player;
        this.pluginName = pluginName;
        this.range = range;
    }

    //取得世界顯示，不存在時建立並存入
    public WorldDisplay getWorldDisplay(World world){
        // The map comes from the container looked up by plugin name, not from this object, so the
        // player and range play no part in the lookup.
        UnrealContainer unrealContainer = UnrealMainController.getUnrealContainer(pluginName);
        Map<String, WorldDisplay> worldDisplayMap = unrealContainer.getWorldDisplayMap();

        // Worlds are matched by name only, so the display found is whichever one was stored under
        // that name.
        String worldName = world.getName();
        if(worldDisplayMap.containsKey(worldName)){
            return worldDisplayMap.get(worldName);
        }else {
            WorldDisplay worldDisplay = new WorldDisplay(world);
            worldDisplayMap.put(worldName, worldDisplay);
            return worldDisplay;
        }
    }

}
