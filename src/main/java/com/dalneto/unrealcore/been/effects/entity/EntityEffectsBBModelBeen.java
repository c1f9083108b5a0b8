/*
 * Entity-attached effect describing a model file, an animation label and a play-count limit,
 * constructible from a UUID string or an Entity and copied through the inherited copy chain.
 */
package com.dalneto.unrealcore.been.effects.entity;

import com.dalneto.unrealcore.been.effects.EffectsEntityBeen;
import com.dalneto.unrealcore.been.world.been.LocationBeen;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.entity.Entity;

/**
 * 實體、玩家或NPC的特效訊息
 */
@ToString(callSuper = true)
@Setter
public class EntityEffectsBBModelBeen extends EffectsEntityBeen {

    @Getter//Blockbench json格式路徑
    private String model = "";
    @Getter//Blockbench json格式動畫的標籤
    private String animation = "";
    /**
     * Defaults to 0 and is set by neither constructor below, only by its setter or by copying.
     */
    @Getter@Setter//特效移除的播放次數
    private int countRemove = 0;

    public EntityEffectsBBModelBeen(){

    }

    /**
     * Base fields other than label and location stay at their defaults, as does the
     * entity-direction flag; the location object is stored as passed.
     */
    public EntityEffectsBBModelBeen(String uuidString, String mark, String model, String animation, LocationBeen locationBeen){
        this.setUuidString(uuidString);
        this.setMark(mark);
        this.model = model;
        this.animation = animation;
        this.setLocationBeen(locationBeen);
    }

    /**
     * Derives the UUID string from entity.getUniqueId() and otherwise matches the string-UUID
     * constructor.
     */
    public EntityEffectsBBModelBeen(Entity entity, String mark, String model, String animation, LocationBeen locationBeen){
        this.setUuidString(entity.getUniqueId().toString());
        this.setMark(mark);
        this.model = model;
        this.animation = animation;
        this.setLocationBeen(locationBeen);
    }

    /**
     * Copies the base and entity fields first, then the model path, animation label and play count.
     */
    public EntityEffectsBBModelBeen(EntityEffectsBBModelBeen entityEffectsBBModelBeen){
        super(entityEffectsBBModelBeen);
        this.model = entityEffectsBBModelBeen.getModel();
        this.animation = entityEffectsBBModelBeen.getAnimation();
        this.countRemove = entityEffectsBBModelBeen.getCountRemove();
    }

    @Override
    public EntityEffectsBBModelBeen copy(){
        return new EntityEffectsBBModelBeen(this);
    }

}
