/*
 * Entity-attached effect that describes an item by its NBT string, taken directly or produced from
 * an ItemStack, and copied through the inherited copy chain.
 */
package com.dalneto.unrealcore.been.effects.entity;

import com.dalneto.unrealcore.been.effects.EffectsEntityBeen;
import com.dalneto.unrealcore.been.world.been.LocationBeen;
import com.dalneto.unrealcore.nms.NMSItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.inventory.ItemStack;

/**
 * 實體、玩家或NPC身上的特效
 */
@ToString(callSuper = true)
@Setter
public class EntityEffectsItemBeen extends EffectsEntityBeen {

    @Getter//物品的NBT
    private String itemNBT = "";

    public EntityEffectsItemBeen(){

    }

    public EntityEffectsItemBeen(String uuidString, String mark, String itemNBT, LocationBeen locationBeen){
        this.setUuidString(uuidString);
        this.setMark(mark);
        this.itemNBT = itemNBT;
        this.setLocationBeen(locationBeen);
    }

    /**
     * Stores whatever NMSItem.itemNBTtoString returns for the stack, so the object holds text
     * rather than the ItemStack itself. Unlike the sibling classes, there is no Entity-based
     * constructor here.
     */
    public EntityEffectsItemBeen(String uuidString, String mark, ItemStack itemStack, LocationBeen locationBeen){
        this.setUuidString(uuidString);
        this.setMark(mark);
        this.itemNBT = NMSItem.itemNBTtoString(itemStack);
        this.setLocationBeen(locationBeen);
    }

    /**
     * The super call copies the base and entity fields before the NBT string.
     */
    public EntityEffectsItemBeen(EntityEffectsItemBeen entityEffectsItemBeen){
        super(entityEffectsItemBeen);
        this.itemNBT = entityEffectsItemBeen.getItemNBT();
    }

    @Override
    public EntityEffectsItemBeen copy(){
        return new EntityEffectsItemBeen(this);
    }

}
