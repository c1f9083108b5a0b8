// Stand-in for the Citizens API's net.citizensnpcs.api.npc.NPC: only the members this plug-in calls.
package net.citizensnpcs.api.npc;

import org.bukkit.entity.Entity;

public interface NPC {

    Entity getEntity();
}
