/*
 * On each Citizens NPC spawn, reads the spawned entity's name and UUID and passes both to a new
 * FakePlayerBeen, the UUID as a string.
 */
package com.dalneto.unrealcore.player.listener;

import com.dalneto.unrealcore.been.player.fake.FakePlayerBeen;

import net.citizensnpcs.api.event.NPCSpawnEvent;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class CitizensListener implements Listener {

    @EventHandler
    public void onNPCSpawn(NPCSpawnEvent event){
        Entity entity = event.getNPC().getEntity();
        // If the NPC has no entity, entity is null and this call throws NullPointerException.
        String name = entity.getName();
        String uuid = entity.getUniqueId().toString();

        new FakePlayerBeen(name, uuid);


    }
}
