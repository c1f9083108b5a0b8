/*
 * Carries a model string and an animation string, plus the superclass mark and location, as its
 * own effect type. Lombok generates accessors, the no-argument constructor and a toString that
 * includes superclass fields.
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
public class WorldEffectsPKBeen extends EffectsWorldBeen {

    private String model = "";

    private String animation = "";

    public WorldEffectsPKBeen(String mark, String model, String animation, LocationBeen locationBeen) {
        this.setMark(mark);
        this.model = model;
        this.animation = animation;
        this.setLocationBeen(locationBeen);
    }

    public WorldEffectsPKBeen(WorldEffectsPKBeen worldEffectsPKBeen){
        super(worldEffectsPKBeen);

        this.model = worldEffectsPKBeen.getModel();
        this.animation = worldEffectsPKBeen.getAnimation();

    }

    /**
     * Overrides the superclass copy with a narrower return type, so callers get a
     * WorldEffectsPKBeen back without a cast.
     */
    @Override
    public WorldEffectsPKBeen copy() {
        return new WorldEffectsPKBeen(this);
    }

}
