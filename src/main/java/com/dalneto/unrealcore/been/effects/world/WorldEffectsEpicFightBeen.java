/*
 * Holds model and animation strings for an effect placed in a world, next to the inherited mark
 * and location, and both strings default to empty. The constructor stores the tag as the mark.
 * copy() returns a new object built by the copy constructor, which passes the source to the
 * superclass before copying the two strings.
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
public class WorldEffectsEpicFightBeen extends EffectsWorldBeen {

    private String model = "";
    private String animation = "";

    public WorldEffectsEpicFightBeen(String tag, String model, String animation, LocationBeen locationBeen) {

        this.setMark(tag);
        this.model = model;
        this.animation = animation;
        this.setLocationBeen(locationBeen);

    }

    public WorldEffectsEpicFightBeen(WorldEffectsEpicFightBeen worldEffectsEpicFightBeen) {
        super(worldEffectsEpicFightBeen);
        this.model = worldEffectsEpicFightBeen.getModel();
        this.animation = worldEffectsEpicFightBeen.getAnimation();
    }

    @Override
    public WorldEffectsEpicFightBeen copy() {
        return new WorldEffectsEpicFightBeen(this);
    }

}
