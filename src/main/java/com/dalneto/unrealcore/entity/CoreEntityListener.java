/*
 * Keeps CoreEntityController.entityCache in step with the world. Each spawned entity is stored
 * under its UUID string and removed again when it dies, so an entry lasts from spawn until death.
 */
package com.dalneto.unrealcore.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntitySpawnEvent;

public class CoreEntityListener implements Listener {

    /**
     * 保存生物实体方法
     * */
    @EventHandler
    public void onEntitySpawn(EntitySpawnEvent entitySpawnEvent){
        Entity entity = entitySpawnEvent.getEntity();
        String uuid = entity.getUniqueId().toString();
        CoreEntityController.entityCache.put(uuid, entity);
    }

    /**
     * 移除生物实体方法
     * */
    @EventHandler
    public void onEntityDeath(EntityDeathEvent entityDeathEvent){
        Entity entity = entityDeathEvent.getEntity();
        String uuid = entity.getUniqueId().toString();
        CoreEntityController.entityCache.remove(uuid);
    }

}
