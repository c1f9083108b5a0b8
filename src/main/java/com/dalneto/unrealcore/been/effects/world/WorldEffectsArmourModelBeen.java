/*
 * Holds the data for an armour-model effect placed in a world, storing model and animation strings
 * next to the inherited mark and location. copy() returns a new object built by the copy
 * constructor, which hands the base fields to the superclass before copying the two strings.
 */
package com.dalneto.unrealcore.been.effects.world;

import com.dalneto.unrealcore.been.effects.EffectsWorldBeen;
import com.dalneto.unrealcore.been.world.been.LocationBeen;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
public class WorldEffectsArmourModelBeen extends EffectsWorldBeen {

    private String model = "";
    private String animation = "";

    /**
     * The tag is stored as the inherited mark.
     */
    public WorldEffectsArmourModelBeen(String tag, String model, String animation, LocationBeen locationBeen) {

        this.setMark(tag);
        this.model = model;
        this.animation = animation;
        this.setLocationBeen(locationBeen);

    }

    public WorldEffectsArmourModelBeen(WorldEffectsArmourModelBeen worldEffectsArmourModelBeen) {
        super(worldEffectsArmourModelBeen);
        this.model = worldEffectsArmourModelBeen.getModel();
        this.animation = worldEffectsArmourModelBeen.getAnimation();
    }

    @Override
    public WorldEffectsArmourModelBeen copy() {
        return new WorldEffectsArmourModelBeen(this);
    }

}
