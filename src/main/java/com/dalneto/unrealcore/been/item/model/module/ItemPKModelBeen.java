/*
 * Describes a PK-type item model. It fills the shared fields on the ItemDefaultModelBeen parent
 * and adds a single resource path. copy() duplicates the object through a copy constructor that
 * runs the parent's copy before setting the path.
 */
package com.dalneto.unrealcore.been.item.model.module;

import com.dalneto.unrealcore.been.item.model.ItemDefaultModelBeen;
import com.dalneto.unrealcore.been.model.type.ModelType;
import com.dalneto.unrealcore.been.world.been.LocationBeen;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.jetbrains.annotations.NotNull;

@Setter
@Getter
@ToString
@NoArgsConstructor
public class ItemPKModelBeen extends ItemDefaultModelBeen {

    private String resourcePath = "";
    public ItemPKModelBeen(String material, int customModelData){
        setModelType(ModelType.PK);
        setMaterial(material);
        setCustomModelData(customModelData);
    }

    public ItemPKModelBeen(String material, int customModelData, LocationBeen locationBeen){
        setModelType(ModelType.PK);
        setMaterial(material);
        setCustomModelData(customModelData);
        setLocationBeen(locationBeen);
    }

    /**
     * Replaces the path outright, just like the Lombok-generated setResourcePath, and checks
     * nothing, so an empty string is still accepted.
     */
    public void setModel(String resourcePath){
        this.resourcePath = resourcePath;
    }

    protected ItemPKModelBeen(@NotNull ItemPKModelBeen itemPKModelBeen) {
        super(itemPKModelBeen);
        this.resourcePath = itemPKModelBeen.getResourcePath();
    }

    @Override
    public ItemPKModelBeen copy() {
        return new ItemPKModelBeen(this);
    }


}
