/*
 * Describes a BMD model on top of the base record, with setModel storing its name as the resource
 * path. The two argument-taking constructors set the kind to BMD and then the material and custom
 * model data. The no-argument constructor leaves the kind as DEFAULT. copy() relies on the base
 * copy constructor for the shared fields and a separate location, then copies the path.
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
public class ItemBMDModelBeen extends ItemDefaultModelBeen {
    private String resourcePath = "";

    public ItemBMDModelBeen(String material, int customModelData){
        this.setModelType(ModelType.BMD);

        this.setMaterial(material);
        this.setCustomModelData(customModelData);
    }

    /**
     * Shares the given LocationBeen object instead of copying it, so edits to it made by the
     * caller afterwards change this model's location too.
     */
    public ItemBMDModelBeen(String material, int customModelData, LocationBeen locationBeen){
        this.setModelType(ModelType.BMD);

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
    protected ItemBMDModelBeen(ItemBMDModelBeen itemBMDModelBeen){
        super(itemBMDModelBeen);
        this.resourcePath = itemBMDModelBeen.getResourcePath();
    }

    @Override
    public ItemBMDModelBeen copy(){
        return new ItemBMDModelBeen(this);
    }




}
