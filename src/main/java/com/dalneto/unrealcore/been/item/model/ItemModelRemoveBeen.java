/*
 * Names an item model to remove by its material, custom model data and mark. The mark stays
 * "default" unless the three-argument constructor sets it.
 */
package com.dalneto.unrealcore.been.item.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@Setter
@Getter
@ToString
@NoArgsConstructor
public class ItemModelRemoveBeen {
    private String material = "wooden_sword";
    private int customModelData = 0;
    private String mark = "default";

    public ItemModelRemoveBeen(String material, int customModelData){
        this.material = material;
        this.customModelData = customModelData;
    }

    public ItemModelRemoveBeen(String material, int customModelData, String mark){
        this.material = material;
        this.customModelData = customModelData;
        this.mark = mark;
    }

    /**
     * Takes the material from the item type name in lower case. Custom model data stays 0 when the
     * stack has no meta or none is set, and the mark stays "default".
     */
    public ItemModelRemoveBeen(ItemStack itemStack){
        this.material = itemStack.getType().name().toLowerCase();
        ItemMeta itemMeta = itemStack.getItemMeta();
        if(itemMeta != null) {
            if(itemMeta.hasCustomModelData()){
                customModelData = itemMeta.getCustomModelData();
            }
        }
    }

}
