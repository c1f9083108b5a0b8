// Stand-in for the server's net.minecraft.world.entity.Entity: the server-side entity behind a CraftEntity, holding the
// bounding box set on it.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AxisAlignedBB;

public class Entity {

    private volatile AxisAlignedBB boundingBox;

    /** Sets the bounding box; null goes back to the box of the entity's size. */
    public void a(AxisAlignedBB axisAlignedBB) {
        this.boundingBox = axisAlignedBB;
    }

    public AxisAlignedBB getBoundingBox() {
        return boundingBox;
    }
}
