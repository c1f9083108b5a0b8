/*
 * Describes an OBJ model on top of the base record, with setModel keeping the object name as the
 * resource path. The two argument-taking constructors set the kind to OBJ before the material and
 * custom model data. The no-argument constructor leaves the kind at DEFAULT. copy() uses the base
 * copy constructor for the shared fields and a location of its own, then copies the path.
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
public class ItemOBJModelBeen extends ItemDefaultModelBeen {
    private String resourcePath = "";

    public ItemOBJModelBeen(String material, int customModelData){
        this.setModelType(ModelType.OBJ);

        this.setMaterial(material);
        this.setCustomModelData(customModelData);
    }

    /**
     * Uses the given LocationBeen directly rather than copying it, so it stays shared with
     * whatever code passed it in.
     */
    public ItemOBJModelBeen(String material, int customModelData, LocationBeen locationBeen){
        this.setModelType(ModelType.OBJ);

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
    protected ItemOBJModelBeen(ItemOBJModelBeen itemOBJModelBeen){
        super(itemOBJModelBeen);
        this.resourcePath = itemOBJModelBeen.getResourcePath();
    }

    @Override
    public ItemOBJModelBeen copy(){
        return new ItemOBJModelBeen(this);
    }




}
