/*
 * Describes an EPICFIGHT model on top of the base record, with the resource name set through
 * setModel. The two argument-taking constructors set the kind to EPICFIGHT before the material and
 * custom model data. An instance made with no arguments stays at the DEFAULT kind. copy() hands
 * the base fields to the base copy constructor, which also gives the copy its own location, then
 * copies the resource path.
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
public class ItemEpicFightModelBeen extends ItemDefaultModelBeen {
    private String resourcePath = "";

    public ItemEpicFightModelBeen(String material, int customModelData){
        this.setModelType(ModelType.EPICFIGHT);

        this.setMaterial(material);
        this.setCustomModelData(customModelData);
    }

    /**
     * Keeps the caller's LocationBeen object itself, not a copy, so later changes to it by the
     * caller are seen here as well.
     */
    public ItemEpicFightModelBeen(String material, int customModelData, LocationBeen locationBeen){
        this.setModelType(ModelType.EPICFIGHT);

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
    protected ItemEpicFightModelBeen(ItemEpicFightModelBeen itemEpicFightModelBeen){
        super(itemEpicFightModelBeen);
        this.resourcePath = itemEpicFightModelBeen.getResourcePath();
    }

    @Override
    public ItemEpicFightModelBeen copy(){
        return new ItemEpicFightModelBeen(this);
    }




}
