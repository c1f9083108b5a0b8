/*
 * World-bound effect that adds no state of its own; its copy constructor and copy() only pass
 * through to the base so that copy() returns this type.
 */
package com.dalneto.unrealcore.been.effects;

import lombok.Setter;
import lombok.ToString;

/**
 * 世界的特效
 */
@ToString(callSuper = true)
@Setter
public class EffectsWorldBeen extends EffectsDefaultBeen {

    public EffectsWorldBeen(){

    }

    public EffectsWorldBeen(EffectsWorldBeen effectsWorldBeen){
        super(effectsWorldBeen);
    }

    @Override
    public EffectsWorldBeen copy(){
        return new EffectsWorldBeen(this);
    }

}
