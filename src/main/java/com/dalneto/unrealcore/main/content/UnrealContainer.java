/*
 * Groups one plugin's UnrealEntity and WorldDisplay objects in concurrent maps and forwards a
 * player's login to each of them; Lombok generates the accessors and toString.
 */
package com.dalneto.unrealcore.main.content;

import com.dalneto.unrealcore.entity.content.UnrealEntity;
import com.dalneto.unrealcore.world.content.WorldDisplay;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.bukkit.entity.Player;

@Getter
@Setter
@ToString
public class UnrealContainer {

    private Map<String, UnrealEntity> unrealEntityMap = new ConcurrentHashMap<>();

    private Map<String, WorldDisplay> worldDisplayMap = new ConcurrentHashMap<>();

    /**
     * Entities are notified before world displays; iterating the concurrent value views does not
     * throw if entries change meanwhile, though such changes may not be seen.
     */
    public void playerLogin(Player player){
        unrealEntityMap.values().forEach(unrealEntity -> {
            unrealEntity.playerLogin(player);
        });
        worldDisplayMap.values().forEach(worldDisplay -> {
            worldDisplay.playerLogin(player);
        });
    }

}
