/*
 * Entity-attached effect carrying a model path, built from either a raw UUID string or a Bukkit
 * Entity, with copy() producing a new instance through the inherited copy chain.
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
public class EntityEffectsArmourModelBeen extends EffectsEntityBeen {

    @Getter//Blockbench ArmourModel路徑
    private String model = "";

    public EntityEffectsArmourModelBeen(){

    }

    /**
     * Fills the inherited fields through their setters because they are private in the base
     * classes. Rendering type, camera flag, removal tick and entity-direction flag keep their
     * defaults, and the location is stored as passed, not copied.
     */
    public EntityEffectsArmourModelBeen(String uuidString, String mark, String model, LocationBeen locationBeen){
        this.setUuidString(uuidString);
        this.setMark(mark);
        this.model = model;
        this.setLocationBeen(locationBeen);
    }

    /**
     * Same as the string form but takes the UUID from entity.getUniqueId(), so a null entity
     * throws NullPointerException.
     */
    public EntityEffectsArmourModelBeen(Entity entity, String mark, String model, LocationBeen locationBeen){
        this.setUuidString(entity.getUniqueId().toString());
        this.setMark(mark);
        this.model = model;
        this.setLocationBeen(locationBeen);
    }

    public EntityEffectsArmourModelBeen(EntityEffectsArmourModelBeen entityEffectsArmourModelBeen){
        super(entityEffectsArmourModelBeen);
        this.model = entityEffectsArmourModelBeen.getModel();
    }

    @Override
    public EntityEffectsArmourModelBeen copy(){
        return new EntityEffectsArmourModelBeen(this);
    }

}
