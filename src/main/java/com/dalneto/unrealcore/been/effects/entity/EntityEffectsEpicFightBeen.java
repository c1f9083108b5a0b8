/*
 * Entity-attached effect pairing a model identifier with an animation label, constructible from a
 * UUID string or a Bukkit Entity and copied through the inherited copy chain.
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
public class EntityEffectsEpicFightBeen extends EffectsEntityBeen {

    @Getter//Eti編號
    private String model = "";
    @Getter//Blockbench json格式動畫的標籤
    private String animation = "";

    public EntityEffectsEpicFightBeen(){

    }

    /**
     * Sets label, UUID, model, animation and location only. Rendering type, camera flag, removal
     * tick and direction flag keep their defaults, and the location is kept by reference.
     */
    public EntityEffectsEpicFightBeen(String uuidString, String mark, String model, String animation, LocationBeen locationBeen){
        this.setUuidString(uuidString);
        this.setMark(mark);
        this.model = model;
        this.animation = animation;
        this.setLocationBeen(locationBeen);
    }

    /**
     * Gets the UUID string from entity.getUniqueId(); a null entity throws NullPointerException.
     */
    public EntityEffectsEpicFightBeen(Entity entity, String mark, String model, String animation, LocationBeen locationBeen){
        this.setUuidString(entity.getUniqueId().toString());
        this.setMark(mark);
        this.model = model;
        this.animation = animation;
        this.setLocationBeen(locationBeen);
    }

    /**
     * The super call copies the base and entity fields, including the location through its copy(),
     * before the two strings here.
     */
    public EntityEffectsEpicFightBeen(EntityEffectsEpicFightBeen entityEffectsEpicFightBeen){
        super(entityEffectsEpicFightBeen);
        this.model = entityEffectsEpicFightBeen.getModel();
        this.animation = entityEffectsEpicFightBeen.getAnimation();
    }

    @Override
    public EntityEffectsEpicFightBeen copy(){
        return new EntityEffectsEpicFightBeen(this);
    }

}
