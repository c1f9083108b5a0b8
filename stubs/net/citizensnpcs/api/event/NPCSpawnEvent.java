// Stand-in for the Citizens API's net.citizensnpcs.api.event.NPCSpawnEvent: only the members this plug-in calls.
package net.citizensnpcs.api.event;

import net.citizensnpcs.api.npc.NPC;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class NPCSpawnEvent extends Event {

    private static final HandlerList handlers = new HandlerList();

    private final NPC npc;

    public NPCSpawnEvent(NPC npc) {
        this.npc = npc;
    }

    public NPC getNPC() {
        return npc;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
