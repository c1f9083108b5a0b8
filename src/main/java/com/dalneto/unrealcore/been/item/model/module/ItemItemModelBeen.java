/*
 * Describes a model that shows another item: matter, cmd and data name the item shown. These are
 * kept apart from the base material and custom model data. Both argument-taking constructors set
 * the kind to ITEM first. The no-argument constructor keeps DEFAULT. The setModel overloads fill
 * the shown-item fields, either from values or from an ItemStack. copy() copies the base fields
 * and a separate location through super, then the three shown-item fields.
 */
package com.dalneto.unrealcore.been.item.model.module;

import com.dalneto.unrealcore.been.item.model.ItemDefaultModelBeen;
import com.dalneto.unrealcore.been.model.type.ModelType;
import com.dalneto.unrealcore.been.world.been.LocationBeen;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

@Setter
@Getter
@ToString
@NoArgsConstructor
public class ItemItemModelBeen extends ItemDefaultModelBeen {

    private String matter = "iron_sword";
    private int cmd;
    /**
     * Holds the shown item's damage when read from a Damageable meta, or the value given to the
     * three-argument setModel. It starts at 0.
     */
    private int data;

    public ItemItemModelBeen(String material, int customModelData){
        this.setModelType(ModelType.ITEM);

        this.setMaterial(material);
        this.setCustomModelData(customModelData);
    }

    public ItemItemModelBeen(String material, int customModelData, LocationBeen locationBeen){
        this.setModelType(ModelType.ITEM);

        this.setMaterial(material);
        this.setCustomModelData(customModelData);
        this.setLocationBeen(locationBeen);
    }

    /**
     * Leaves data at its current value; only the three-argument overload sets it.
     */
    public void setModel(String material, int customModelData){
        this.matter = material;
        this.cmd = customModelData;
    }

    public void setModel(String material, int customModelData, int data){
        this.matter = material;
        this.cmd = customModelData;
        this.data = data;
    }

    /**
     * Reads the type name in lower case, so an IRON_AXE stack gives "iron_axe". Damage is read
     * only when the meta is Damageable, and cmd only when custom model data is present. When
     * either is missing, the field keeps its earlier value instead of going back to 0.
     */
    public void setModel(ItemStack itemStack){
        this.matter = itemStack.getType().name().toLowerCase();
        ItemMeta itemMeta = itemStack.getItemMeta();

        if(itemMeta != null) {

            if(itemMeta instanceof Damageable) {
                Damageable damageable = (Damageable)itemMeta;
                this.data = damageable.getDamage();
            }

            if (itemMeta.hasCustomModelData()) {
                this.cmd = itemMeta.getCustomModelData();
            }
        }
    }

    /**
     * Copies the base-class fields through super, then the shown item's matter, cmd and data.
     */
    protected ItemItemModelBeen(ItemItemModelBeen itemItemModelBeen){
        super(itemItemModelBeen);
        this.matter = itemItemModelBeen.getMatter();
        this.cmd = itemItemModelBeen.getCmd();
        this.data = itemItemModelBeen.getData();
    }

    @Override
    public ItemItemModelBeen copy(){
        return new ItemItemModelBeen(this);
    }

}
