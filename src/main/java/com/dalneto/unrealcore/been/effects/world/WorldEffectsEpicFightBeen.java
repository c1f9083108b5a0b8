package com.dalneto.unrealcore.been.effects.world;

import com.dalneto.unrealcore.been.effects.EffectsWorldBeen;
import com.dalneto.unrealcore.been.world.been.LocationBeen;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * World effect with model and animation names, both starting as empty strings.
 */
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

    /**
     * The parameter name mentions a BB model, but it is this class. The superclass state is copied
     * first.
     */
    public WorldEffectsEpicFightBeen(WorldEffectsEpicFightBeen worldEffectsBBModelBeen) {
        super(worldEffectsBBModelBeen);
        this.model = worldEffectsBBModelBeen.getModel();
        this.animation = worldEffectsBBModelBeen.getAnimation();
    }

    @Override
    public WorldEffectsEpicFightBeen copy() {
        return new WorldEffectsEpicFightBeen(this);
    }

}
