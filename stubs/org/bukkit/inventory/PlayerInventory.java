// Stand-in for the Bukkit API's org.bukkit.inventory.PlayerInventory: the two hands the plug-in reads, with
// their setters.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

    private ItemStack mainHand = new ItemStack(Material.AIR, 0);
    private ItemStack offHand = new ItemStack(Material.AIR, 0);

    public ItemStack getItemInMainHand() {
        return mainHand;
    }

    public ItemStack getItemInOffHand() {
        return offHand;
    }

    public void setItemInMainHand(ItemStack item) {
        mainHand = item == null ? new ItemStack(Material.AIR, 0) : item;
    }

    public void setItemInOffHand(ItemStack item) {
        offHand = item == null ? new ItemStack(Material.AIR, 0) : item;
    }
}
