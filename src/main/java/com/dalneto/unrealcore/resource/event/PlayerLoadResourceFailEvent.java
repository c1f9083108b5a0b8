/*
 * A Bukkit event carrying a player and the failure details, which are parsed from a JSON string
 * when the event is built.
 */
package com.dalneto.unrealcore.resource.event;

import com.dalneto.unrealcore.application.base.JsonUtil;
import com.dalneto.unrealcore.been.resource.loadfail.LoadResourceFailBeen;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

@Getter
@Setter
public class PlayerLoadResourceFailEvent extends Event {

    private Player player;
    private LoadResourceFailBeen loadResourceFailBeen;

    /**
     * Bukkit finds listeners through the static getHandlerList, so it and getHandlers must return
     * this one shared list for every instance.
     */
    private static final HandlerList handlers = new HandlerList();

    public PlayerLoadResourceFailEvent(Player player, String received){
        this.player = player;
        // Parsing happens in the constructor, so whatever JsonUtil.toObject does with malformed
        // text happens while the event is created, before any listener runs.
        this.loadResourceFailBeen = JsonUtil.toObject(received, LoadResourceFailBeen.class);
    }

    public static HandlerList getHandlerList(){
        return handlers;
    }

    @NotNull
    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

}
