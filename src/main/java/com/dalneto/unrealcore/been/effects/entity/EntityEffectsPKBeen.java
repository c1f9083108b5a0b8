/*
 * Holds the data for a model-and-animation effect attached to an entity, storing model and
 * animation next to the inherited identifier, mark and location. copy() returns a new object built
 * by the copy constructor.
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
public class EntityEffectsPKBeen extends EffectsEntityBeen {

    /**
     * Both strings default to empty, which is what the Lombok no-argument constructor leaves in
     * place.
     */
    private String model = "";
    private String animation = "";

    public EntityEffectsPKBeen(String uuidString, String tag, String model, String animation, LocationBeen locationBeen) {

        this.setUuidString(uuidString);
        this.setMark(tag);
        this.model = model;
        this.animation = animation;
        this.setLocationBeen(locationBeen);

    }

    /**
     * The entity is used only for its UUID, converted to text, and a null entity throws before any
     * field is set.
     */
    public EntityEffectsPKBeen(Entity entity, String tag, String model, String animation, LocationBeen locationBeen) {

        this.setUuidString(entity.getUniqueId().toString());
        this.setMark(tag);
        this.model = model;
        this.animation = animation;
        this.setLocationBeen(locationBeen);

    }

    /**
     * The superclass state is copied first, then model and animation.
     */
    public EntityEffectsPKBeen(EntityEffectsPKBeen entityEffectsPKBeen) {
        super(entityEffectsPKBeen);
        this.model = entityEffectsPKBeen.getModel();
        this.animation = entityEffectsPKBeen.getAnimation();
    }

    @Override
    public EntityEffectsPKBeen copy() {
        return new EntityEffectsPKBeen(this);
    }

}
