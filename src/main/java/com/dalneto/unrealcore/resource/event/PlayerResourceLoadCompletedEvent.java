/*
 * A Bukkit event reporting which resources a player has finished loading, built from a JSON
 * payload. The constructor parses the payload as a list and parses each element again into a
 * ResourceCompletedBeen. Both getHandlerList and getHandlers return one static HandlerList.
 */
package com.dalneto.unrealcore.resource.event;

import com.dalneto.unrealcore.application.base.JsonUtil;
import com.dalneto.unrealcore.been.resource.completed.ResourceCompletedBeen;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

/**
 * 资源加载完成事件
 */
public class PlayerResourceLoadCompletedEvent extends Event {

    private Player player;
    /**
     * Starts empty so the constructor can append to it; the setter replaces the whole list.
     */
    private List<ResourceCompletedBeen> resourceCompletedBeenList = new ArrayList<>();

    private static final HandlerList handlers = new HandlerList();

    public PlayerResourceLoadCompletedEvent(Player player, String json){
        this.player = player;
        // Parsed as a raw List; each element is then passed to JsonUtil.toObject as a String. The
        // payload is therefore expected to be an array of strings, each holding one
        // ResourceCompletedBeen as JSON.
        List<String> stringArrayList = JsonUtil.toObject(json, List.class);

        stringArrayList.forEach(string -> {
            ResourceCompletedBeen resourceCompletedBeen = JsonUtil.toObject(string, ResourceCompletedBeen.class);
            this.resourceCompletedBeenList.add(resourceCompletedBeen);
        });

    }
    public static HandlerList getHandlerList() {
        return handlers;
    }

    @Override
    @NotNull
    public HandlerList getHandlers() {
        return handlers;
    }

    public Player getPlayer(){
        return this.player;
    }

    public List<ResourceCompletedBeen> getResourceCompletedBeenList() {
        return resourceCompletedBeenList;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setResourceCompletedBeenList(List<ResourceCompletedBeen> resourceCompletedBeenList) {
        this.resourceCompletedBeenList = resourceCompletedBeenList;
    }

}
