/*
 * Holds the data for a BB model effect placed in a world: model and animation strings, a
 * countRemove counter, and the inherited mark and location. copy() goes through the copy
 * constructor, so all three of the class's own fields carry over.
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
public class WorldEffectsBBModelBeen extends EffectsWorldBeen {

    private String model = "";
    private String animation = "";

    /**
     * Starts at 0 and is not set by the four-argument constructor, so it changes only through its
     * setter or a copy.
     */
    private int countRemove = 0;

    public WorldEffectsBBModelBeen(String tag, String model, String animation, LocationBeen locationBeen) {

        this.setMark(tag);
        this.model = model;
        this.animation = animation;
        this.setLocationBeen(locationBeen);

    }

    /**
     * Copies the base fields first, then the model path, animation label and countRemove.
     */
    public WorldEffectsBBModelBeen(WorldEffectsBBModelBeen worldEffectsBBModelBeen) {
        super(worldEffectsBBModelBeen);
        this.model = worldEffectsBBModelBeen.getModel();
        this.animation = worldEffectsBBModelBeen.getAnimation();
        this.countRemove = worldEffectsBBModelBeen.getCountRemove();
    }

    @Override
    public WorldEffectsBBModelBeen copy() {
        return new WorldEffectsBBModelBeen(this);
    }

}
