/*
 * Pairs a world, held by its name, with a mark string, using the same layout as the entity
 * version. `copy` returns a separate instance holding the same name and mark.
 */
package com.dalneto.unrealcore.been.effects.world;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.World;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class WorldEffectsRemoveBeen {

    /**
     * Empty by default, so a no-argument instance names no world until one is set.
     */
    private String world = "";

    private String mark = "Default";

    public WorldEffectsRemoveBeen(String world, String mark) {
        this.world = world;
        this.mark = mark;
    }

    public WorldEffectsRemoveBeen(World world, String mark) {
        // Only the world's name is stored, not the `World` object.
        this.world = world.getName();
        this.mark = mark;
    }

    /**
     * Builds a new instance through setters, so later edits to either object do not affect the
     * other.
     */
    public WorldEffectsRemoveBeen copy(){
        WorldEffectsRemoveBeen worldEffectsRemoveBeen = new WorldEffectsRemoveBeen();
        worldEffectsRemoveBeen.setWorld(this.world);
        worldEffectsRemoveBeen.setMark(this.mark);
        return worldEffectsRemoveBeen;
    }

}
