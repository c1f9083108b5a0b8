/*
 * Bukkit event for an EpicFight collider hitting an entity. It turns the message's UUID text into
 * the hit entity, looked up through Bukkit.
 */
package com.dalneto.unrealcore.epicfight.event;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

/**
 * EpicFight 碰撞箱擊中實體, 訊息為被擊中實體的 UUID
 */
@Getter
@Setter
@ToString
public class EpicFightColliderHitEvent extends Event {

    private Player player;
    private Entity entity;

    private static final HandlerList handlers = new HandlerList();

    public EpicFightColliderHitEvent(Player player, String message) {
        this.player = player;
        // UUID.fromString throws IllegalArgumentException on malformed text. Bukkit.getEntity
        // gives null when no entity with that UUID is found, so entity may be null.
        this.entity = Bukkit.getEntity(UUID.fromString(message));
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    @Override
    public @NotNull HandlerList getHandlers() {
        return handlers;
    }
}
