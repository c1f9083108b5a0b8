// Stand-in for the Bukkit API's org.bukkit.inventory.ItemStack: only the members this plug-in calls, plus the
// constructor and setItemMeta that give a stack its state.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_21_R3.inventory.CraftMetaItem;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private int amount;
    private CraftMetaItem meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    /** A copy of the meta, as in Bukkit: changes show on the stack only through setItemMeta. Null for air. */
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        // Every non-air type gets plain CraftMetaItem; Bukkit picks the meta per material.
        return meta == null ? new CraftMetaItem() : meta.copy();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        if (type == Material.AIR) {
            return false;
        }
        this.meta = itemMeta == null ? null : ((CraftMetaItem) itemMeta).copy();
        return true;
    }

    @Override
    public String toString() {
        return "ItemStack{" + type + " x " + amount + (meta == null ? "" : ", " + meta) + "}";
    }
}
