/*
 * Describes an armour model built on the base model record, with a resource path set through
 * setModel. The two argument-taking constructors set the kind to ARMOUR first and then the
 * material and custom model data. The no-argument constructor leaves the kind at DEFAULT. copy()
 * builds a new instance whose base fields and separate location come from the base copy
 * constructor.
 */
package com.dalneto.unrealcore.been.item.model.module;

import com.dalneto.unrealcore.been.item.model.ItemDefaultModelBeen;
import com.dalneto.unrealcore.been.model.type.ModelType;
import com.dalneto.unrealcore.been.world.been.LocationBeen;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
public class ItemArmourModelBeen extends ItemDefaultModelBeen {
    private String resourcePath = "";

    public ItemArmourModelBeen(String material, int customModelData){
        this.setModelType(ModelType.ARMOUR);

        this.setMaterial(material);
        this.setCustomModelData(customModelData);
    }

    /**
     * Stores the given LocationBeen as it is, without copying it, so later changes the caller
     * makes to that object show up in this model.
     */
    public ItemArmourModelBeen(String material, int customModelData, LocationBeen locationBeen){
        this.setModelType(ModelType.ARMOUR);

        this.setMaterial(material);
        this.setCustomModelData(customModelData);
        this.setLocationBeen(locationBeen);
    }

    public void setModel(String name){
        this.resourcePath = name;
    }

    /**
     * Copies the base-class fields through super, then the resource path.
     */
    protected ItemArmourModelBeen(ItemArmourModelBeen itemArmourModelBeen){
        super(itemArmourModelBeen);
        this.resourcePath = itemArmourModelBeen.getResourcePath();
    }

    @Override
    public ItemArmourModelBeen copy(){
        return new ItemArmourModelBeen(this);
    }




}
