/*
 * Holds the data for a Bmd model effect placed in a world, storing model and animation strings
 * next to the inherited mark and location. The constructor stores the tag as the mark. copy()
 * returns a new object built by the copy constructor, which copies the base fields through the
 * superclass first.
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
public class WorldEffectsBmdModelBeen extends EffectsWorldBeen {

    private String model = "";
    private String animation = "";

    public WorldEffectsBmdModelBeen(String world, String tag, String model, String animation, LocationBeen locationBeen) {

        this.setMark(tag);
        this.model = model;
        this.animation = animation;
        this.setLocationBeen(locationBeen);

    }

    public WorldEffectsBmdModelBeen(WorldEffectsBmdModelBeen worldEffectsBmdModelBeen) {
        super(worldEffectsBmdModelBeen);
        this.model = worldEffectsBmdModelBeen.getModel();
        this.animation = worldEffectsBmdModelBeen.getAnimation();
    }

    @Override
    public WorldEffectsBmdModelBeen copy() {
        return new WorldEffectsBmdModelBeen(this);
    }

}
