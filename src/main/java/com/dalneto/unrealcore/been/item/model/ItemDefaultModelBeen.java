/*
 * Holds the base model record that the module models extend: item material, custom model data, a
 * mark, a model kind and a location. An object built with no arguments takes its defaults from the
 * field initializers, so the kind is DEFAULT and the mark is "default". copy() goes through the
 * protected copy constructor, and subclasses call that constructor through super, so their copies
 * also get a location of their own.
 */
package com.dalneto.unrealcore.been.item.model;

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
public class ItemDefaultModelBeen {
    private String material = "wooden_sword";
    private int customModelData = 0;
    private String mark = "default";
    private ModelType modelType = ModelType.DEFAULT;
    private LocationBeen locationBeen = new LocationBeen();

    protected ItemDefaultModelBeen(ItemDefaultModelBeen itemDefaultModelBeen){
        this.material = itemDefaultModelBeen.getMaterial();
        this.customModelData = itemDefaultModelBeen.getCustomModelData();
        this.mark = itemDefaultModelBeen.getMark();
        this.modelType = itemDefaultModelBeen.getModelType();
        // The copy gets its own LocationBeen, so changing one model's location leaves the other as it is.
        this.locationBeen = itemDefaultModelBeen.getLocationBeen().copy();
    }

    public ItemDefaultModelBeen copy(){
        return new ItemDefaultModelBeen(this);
    }




}
