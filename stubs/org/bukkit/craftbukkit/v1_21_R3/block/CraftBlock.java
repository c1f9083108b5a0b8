// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_21_R3.block.CraftBlock: a block position of a CraftWorld.
package org.bukkit.craftbukkit.v1_21_R3.block;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_21_R3.CraftWorld;

/**
 * A fixed position that reads and writes its type through its world on each call.
 */
public class CraftBlock implements Block {

    private final CraftWorld world;
    private final int x;
    private final int y;
    private final int z;

    public CraftBlock(CraftWorld world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Material getType() {
        return world.getBlockType(x, y, z);
    }

    public void setType(Material type) {
        world.setBlockType(x, y, z, type);
    }

    @Override
    public String toString() {
        return "CraftBlock{" + world.getName() + "," + x + "," + y + "," + z + "=" + getType() + "}";
    }
}
