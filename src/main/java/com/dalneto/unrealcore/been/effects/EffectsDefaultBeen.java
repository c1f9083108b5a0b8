/*
 * Shared base state for effect records, with a copy constructor and copy() that subclasses chain,
 * so each level copies its own fields after this one.
 */
package com.dalneto.unrealcore.been.effects;

import com.dalneto.unrealcore.been.common.type.RenderingType;
import com.dalneto.unrealcore.been.world.been.LocationBeen;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 特效的預設訊息
 */
@ToString
@Setter
public class EffectsDefaultBeen {

    @Getter//特效的標籤
    private String mark = "Default";
    @Getter//特效類型
    private RenderingType renderingType = RenderingType.DEFAULT;
    @Getter//是否觀察玩家
    private boolean cameraOrientation = false;
    @Getter//特效的相對位置
    private LocationBeen locationBeen = new LocationBeen();

    @Getter//特效移除的tick
    private int tickRemove = 0;

    public EffectsDefaultBeen(){

    }

    /**
     * Assigns the scalar and string fields directly but takes the location through
     * LocationBeen.copy(), so the new object does not hold the source's location reference. A
     * source with a null location throws NullPointerException.
     */
    public EffectsDefaultBeen(EffectsDefaultBeen effectsDefaultBeen){
        this.mark = effectsDefaultBeen.getMark();
        this.renderingType = effectsDefaultBeen.getRenderingType();
        this.cameraOrientation = effectsDefaultBeen.isCameraOrientation();
        this.locationBeen = effectsDefaultBeen.getLocationBeen().copy();
        this.tickRemove = effectsDefaultBeen.getTickRemove();
    }

    public EffectsDefaultBeen copy(){
        return new EffectsDefaultBeen(this);
    }

}
