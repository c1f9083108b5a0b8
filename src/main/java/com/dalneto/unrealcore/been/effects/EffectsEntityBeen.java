/*
 * Adds the target entity's UUID string and a direction-follow flag to the base effect state, and
 * extends the copy chain with those two fields.
 */
package com.dalneto.unrealcore.been.effects;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 實體、玩家或NPC的特效
 */
@ToString(callSuper = true)
public class EffectsEntityBeen extends EffectsDefaultBeen{

    @Getter@Setter//綁定的UUID
    private String uuidString = "";
    @Getter@Setter//是否跟隨方向旋轉
    private boolean entityDirection = false;

    public EffectsEntityBeen(){

    }

    /**
     * Sets only the two entity fields; the label, location and other base fields keep their
     * defaults.
     */
    public EffectsEntityBeen(String uuidString, boolean entityDirection){
        this.uuidString = uuidString;
        this.entityDirection = entityDirection;
    }

    public EffectsEntityBeen(EffectsEntityBeen effectsEntityBeen){
        super(effectsEntityBeen);
        this.uuidString = effectsEntityBeen.getUuidString();
        this.entityDirection = effectsEntityBeen.isEntityDirection();
    }

    @Override
    public EffectsEntityBeen copy(){
        return new EffectsEntityBeen(this);
    }

}
