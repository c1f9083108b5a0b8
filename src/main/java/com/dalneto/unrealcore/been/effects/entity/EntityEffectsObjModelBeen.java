/*
 * Holds the data for an object-model effect attached to an entity: a model string plus the
 * identifier, mark and location set through inherited setters. Instances come from one of the two
 * constructors or from copy(), which goes through the copy constructor.
 */
package com.dalneto.unrealcore.been.effects.entity;

import com.dalneto.unrealcore.been.effects.EffectsEntityBeen;
import com.dalneto.unrealcore.been.world.been.LocationBeen;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.entity.Entity;

@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
public class EntityEffectsObjModelBeen extends EffectsEntityBeen{

    private String model = "";

    public EntityEffectsObjModelBeen(String uuidString, String tag, String model, LocationBeen locationBeen) {

        this.setUuidString(uuidString);
        this.setMark(tag);
        this.model = model;
        this.setLocationBeen(locationBeen);

    }

    /**
     * Same as the string form, but takes the identifier from the entity's UUID as text, so a null
     * entity throws before any field is set.
     */
    public EntityEffectsObjModelBeen(Entity entity, String tag, String model, LocationBeen locationBeen) {

        this.setUuidString(entity.getUniqueId().toString());
        this.setMark(tag);
        this.model = model;
        this.setLocationBeen(locationBeen);

    }

    public EntityEffectsObjModelBeen(EntityEffectsObjModelBeen entityEffectsObjModelBeen) {
        super(entityEffectsObjModelBeen);
        this.model = entityEffectsObjModelBeen.getModel();


    }

    @Override
    public EntityEffectsObjModelBeen copy() {
        return new EntityEffectsObjModelBeen(this);
    }

}
