// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_21_R3.entity.CraftPig: a pig, with the target it may have.
package org.bukkit.craftbukkit.v1_21_R3.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Pig;

/**
 * A pig 0.9 wide and high, random UUID, settable target.
 */
public class CraftPig extends CraftEntity implements Pig {

    private volatile LivingEntity target;

    public CraftPig(Location location) {
        super(EntityType.PIG, "Pig", UUID.randomUUID(), location, 0.9, 0.9);
    }

    @Override
    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }
}
