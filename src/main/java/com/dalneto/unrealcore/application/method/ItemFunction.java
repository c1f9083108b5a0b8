/*
 * Builds string keys and namespaced ids for an item from its lower-case material name and its
 * custom model data, which counts as 0 when absent.
 */
package com.dalneto.unrealcore.application.method;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * 物品的名稱與模型數據
 */
public class ItemFunction {

    /**
     * "material:customModelData", e.g. "stone:0".
     */
    public static String getKey(ItemStack itemStack){
        // A stone item with custom model data 5 gives "stone:5". Items that differ only in custom
        // model data get different keys.
        return itemStack.getType().name().toLowerCase() + ":" + getCustomModelData(itemStack);
    }

    /**
     * The namespaced id, e.g. "minecraft:wooden_sword".
     */
    public static String getMaterialName(ItemStack itemStack){
        return "minecraft:" + itemStack.getType().name().toLowerCase();
    }

    /**
     * 0 when the item has no custom model data.
     */
    public static int getCustomModelData(ItemStack itemStack){
        ItemMeta itemMeta = itemStack.getItemMeta();
        // getItemMeta can return null, so that is checked before custom model data is read.
        if(itemMeta != null && itemMeta.hasCustomModelData()){
            return itemMeta.getCustomModelData();
        }
        return 0;
    }

}
