/*
 * Describes a block model on top of the base record, where setModel stores a block id as the
 * resource path and a size as length. Both argument-taking constructors set the kind to BLOCK
 * before material and custom model data. The no-argument constructor keeps DEFAULT. copy() copies
 * the base fields through super, which also gives the copy its own location, then copies the id
 * and length.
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
public class ItemBlockModelBeen extends ItemDefaultModelBeen {
    private String resourcePath = "";
    /**
     * Holds the block size passed to setModel. It is 0 until setModel runs, because nothing else
     * assigns it.
     */
    private float length;

    public ItemBlockModelBeen(String material, int customModelData){
        this.setModelType(ModelType.BLOCK);

        this.setMaterial(material);
        this.setCustomModelData(customModelData);
    }

    /**
     * Stores the given LocationBeen by reference, so the caller and this model keep pointing at
     * the same location object.
     */
    public ItemBlockModelBeen(String material, int customModelData, LocationBeen locationBeen){
        this.setModelType(ModelType.BLOCK);

        this.setMaterial(material);
        this.setCustomModelData(customModelData);
        this.setLocationBeen(locationBeen);
    }

    public void setModel(String id, float size){
        this.resourcePath = id;
        this.length = size;
    }

    /**
     * Copies the base-class fields through super, then the block id and size.
     */
    protected ItemBlockModelBeen(ItemBlockModelBeen itemBlockModelBeen){
        super(itemBlockModelBeen);
        this.resourcePath = itemBlockModelBeen.getResourcePath();
        this.length = itemBlockModelBeen.getLength();
    }

    @Override
    public ItemBlockModelBeen copy(){
        return new ItemBlockModelBeen(this);
    }




}
