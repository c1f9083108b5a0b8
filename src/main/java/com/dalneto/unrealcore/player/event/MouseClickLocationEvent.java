/*
 * A Bukkit event carrying one mouse click that a player made on a 3D point, built from a JSON
 * payload. The constructor parses the JSON into a MouseClickLocationPack, copies its button and
 * action types, and turns its coordinates into a Location. Both getHandlerList and getHandlers
 * return one static HandlerList, the pair Bukkit needs to register and call listeners. The setters
 * leave every field mutable, so a listener's change is seen by listeners called after it.
 */
package com.dalneto.unrealcore.player.event;

import com.dalneto.unrealcore.application.base.JsonUtil;
import com.dalneto.unrealcore.been.player.net.MouseClickLocationPack;
import com.dalneto.unrealcore.common.type.MouseActionType;
import com.dalneto.unrealcore.common.type.MouseButtonType;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

/**
 * 点击视野内3D位置之一事件
 */
public class MouseClickLocationEvent extends Event{

    private Player player;
    private MouseButtonType mouseButtonType;
    private MouseActionType mouseActionType;
    private Location location;

    private static final HandlerList handlers = new HandlerList();

    public MouseClickLocationEvent(Player player, String json){
        // The player is set first because the location step below reads its world; a null player
        // fails there.
        this.player = player;
        MouseClickLocationPack mouseClickLocationPack = JsonUtil.toObject(json, MouseClickLocationPack.class);
        this.mouseButtonType = mouseClickLocationPack.getMouseButtonType();
        this.mouseActionType = mouseClickLocationPack.getMouseActionType();
        // The point is placed in the player's world at the time of construction, and yaw and pitch
        // stay at zero because only x, y and z are given.
        this.location = new Location(this.player.getWorld(), mouseClickLocationPack.getPositionX(), mouseClickLocationPack.getPositionY(), mouseClickLocationPack.getPositionZ());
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

    public MouseButtonType getMouseButtonType(){
        return this.mouseButtonType;
    }

    public MouseActionType getMouseActionType(){
        return this.mouseActionType;
    }

    public Location getLocation(){
        return this.location;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setMouseButtonType(MouseButtonType mouseButtonType) {
        this.mouseButtonType = mouseButtonType;
    }

    public void setMouseActionType(MouseActionType mouseActionType) {
        this.mouseActionType = mouseActionType;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
