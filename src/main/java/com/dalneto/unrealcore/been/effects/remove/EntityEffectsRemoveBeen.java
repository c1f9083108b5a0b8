/*
 * Identifies entity effects to remove by the attached entity's UUID string and a mark. When built
 * empty, the UUID is an empty string and the mark is "Default".
 */
package com.dalneto.unrealcore.been.effects.remove;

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
     * 附着的实体UUID
     */
    private String uuidString = "";

    /**
     * 标记
     */
    private String mark = "Default";

    public EntityEffectsRemoveBeen(String uuidString, String mark) {
        this.uuidString = uuidString;
        this.mark = mark;
    }

    /**
     * Takes only the entity's UUID, as text.
     */
    public EntityEffectsRemoveBeen(Entity entity, String mark) {
        this.uuidString = entity.getUniqueId().toString();
        this.mark = mark;
    }

    /**
     * Builds the copy through the no-argument constructor and setters, copying both strings as
     * they are.
     */
    public EntityEffectsRemoveBeen copy() {
        EntityEffectsRemoveBeen entityEffectsRemoveBeen = new EntityEffectsRemoveBeen();
        entityEffectsRemoveBeen.setUuidString(this.uuidString);
        entityEffectsRemoveBeen.setMark(this.mark);
        return entityEffectsRemoveBeen;
    }

}
