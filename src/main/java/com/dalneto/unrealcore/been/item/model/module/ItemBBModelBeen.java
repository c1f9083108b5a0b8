/*
 * Describes a BBMODEL model on top of the base record, with the model name kept as the resource
 * path. Both argument-taking constructors mark the kind as BBMODEL before setting material and
 * custom model data. A no-argument instance keeps the DEFAULT kind. copy() copies the base fields
 * through the base copy constructor, which gives the copy its own location, and then copies the
 * path.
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
public class ItemBBModelBeen extends ItemDefaultModelBeen {
    private String resourcePath = "";

    public ItemBBModelBeen(String material, int customModelData){
        this.setModelType(ModelType.BBMODEL);

        this.setMaterial(material);
        this.setCustomModelData(customModelData);
    }

    /**
     * Keeps the passed LocationBeen reference itself rather than a copy, so the caller and this
     * model share one location object.
     */
    public ItemBBModelBeen(String material, int customModelData, LocationBeen locationBeen){
        this.setModelType(ModelType.BBMODEL);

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
    protected ItemBBModelBeen(ItemBBModelBeen itemBBModelBeen){
        super(itemBBModelBeen);
        this.resourcePath = itemBBModelBeen.getResourcePath();
    }

    @Override
    public ItemBBModelBeen copy(){
        return new ItemBBModelBeen(this);
    }




}
