/*
 * Identifies world effects to remove by a world name and a mark. The world defaults to an empty
 * string and the mark to "Default".
 */
package com.dalneto.unrealcore.been.effects.remove;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.World;
import org.bukkit.entity.Entity;

@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
public class WorldEffectsRemoveBeen {

    /**
     * 所在世界
     */
    private String world = "";

    /**
     * 标记
     */
    private String mark = "Default";

    public WorldEffectsRemoveBeen(String world, String mark) {
        this.world = world;
        this.mark = mark;
    }

    public WorldEffectsRemoveBeen(World world, String mark) {
        this.world = world.getName();
        this.mark = mark;
    }

    /**
     * Uses the name of the world the entity is in at construction time, so later moves of the
     * entity do not change the stored name.
     */
    public WorldEffectsRemoveBeen(Entity entity, String mark) {
        this.world = entity.getWorld().getName();
        this.mark = mark;
    }

    /**
     * Copies both strings through setters.
     */
    public WorldEffectsRemoveBeen copy() {
        WorldEffectsRemoveBeen worldEffectsRemoveBeen = new WorldEffectsRemoveBeen();
        worldEffectsRemoveBeen.setWorld(this.world);
        worldEffectsRemoveBeen.setMark(this.mark);
        return worldEffectsRemoveBeen;
    }

}
