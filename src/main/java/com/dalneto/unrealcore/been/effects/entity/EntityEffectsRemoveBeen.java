/*
 * Pairs an entity's UUID, stored as text, with a mark string. Both fields have defaults for the
 * no-argument constructor, and Lombok supplies the accessors. `copy` builds a separate instance
 * with the same two values.
 */
package com.dalneto.unrealcore.been.effects.entity;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.bukkit.entity.Entity;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class EntityEffectsRemoveBeen {

    /**
     * Stays empty when the no-argument constructor is used, so it names no entity until a value is
     * set.
     */
    private String uuidString = "";

    private String mark = "Default";

    public EntityEffectsRemoveBeen(String uuidString, String mark) {
        this.uuidString = uuidString;
        this.mark = mark;
    }

    public EntityEffectsRemoveBeen(Entity entity, String mark) {
        // Only the UUID's string form is kept, not the `Entity` reference.
        this.uuidString = entity.getUniqueId().toString();
        this.mark = mark;
    }

    /**
     * Fills a fresh no-argument instance through its setters, so changing the copy's fields leaves
     * this object unchanged.
     */
    public EntityEffectsRemoveBeen copy(){
        EntityEffectsRemoveBeen entityEffectsRemoveBeen = new EntityEffectsRemoveBeen();
        entityEffectsRemoveBeen.setUuidString(this.uuidString);
        entityEffectsRemoveBeen.setMark(this.mark);
        return entityEffectsRemoveBeen;
    }

}
