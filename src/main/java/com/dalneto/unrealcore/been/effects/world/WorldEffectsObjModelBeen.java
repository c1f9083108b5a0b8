/*
 * Holds a world effect described by a model string and an animation string, with the mark and
 * location stored through the superclass setters. Lombok generates accessors, the no-argument
 * constructor and a toString that includes superclass fields.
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
public class WorldEffectsObjModelBeen extends EffectsWorldBeen {

    private String model = "";

    private String animation = "";

    public WorldEffectsObjModelBeen(String mark, String model, String animation, LocationBeen locationBeen) {
        this.setMark(mark);
        this.model = model;
        this.animation = animation;
        this.setLocationBeen(locationBeen);
    }

    /**
     * The superclass copy constructor copies the inherited state first, then the two strings are
     * copied; copy() relies on this to return a separate instance.
     */
    public WorldEffectsObjModelBeen(WorldEffectsObjModelBeen worldEffectsObjModelBeen){
        super(worldEffectsObjModelBeen);

        this.model = worldEffectsObjModelBeen.getModel();
        this.animation = worldEffectsObjModelBeen.getAnimation();

    }

    @Override
    public WorldEffectsObjModelBeen copy() {
        return new WorldEffectsObjModelBeen(this);
    }
}
