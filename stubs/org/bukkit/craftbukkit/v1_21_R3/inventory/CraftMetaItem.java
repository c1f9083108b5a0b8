// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_21_R3.inventory.CraftMetaItem: the state of an item meta.
package org.bukkit.craftbukkit.v1_21_R3.inventory;

import org.bukkit.inventory.meta.Damageable;

/**
 * Holds custom model data, damage and display name as plain fields, where null data or name means
 * unset; copy gives a separate meta with the same three values.
 */
public class CraftMetaItem implements Damageable {

    private Integer customModelData;
    private int damage;
    private String displayName;

    @Override
    public boolean hasCustomModelData() {
        return customModelData != null;
    }

    @Override
    public int getCustomModelData() {
        if (customModelData == null) {
            throw new IllegalStateException("We don't have CustomModelData! Check hasCustomModelData first!");
        }
        return customModelData;
    }

    @Override
    public void setCustomModelData(Integer data) {
        this.customModelData = data;
    }

    @Override
    public int getDamage() {
        return damage;
    }

    @Override
    public void setDamage(int damage) {
        this.damage = damage;
    }

    @Override
    public boolean hasDisplayName() {
        return displayName != null;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    public CraftMetaItem copy() {
        CraftMetaItem copy = new CraftMetaItem();
        copy.customModelData = customModelData;
        copy.damage = damage;
        copy.displayName = displayName;
        return copy;
    }

    @Override
    public String toString() {
        return "meta{customModelData=" + customModelData + ", damage=" + damage + ", displayName=" + displayName + "}";
    }
}
