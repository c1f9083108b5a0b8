/*
 * Holds an id string and a model name, with Lombok accessors, toString and a no-argument
 * constructor that leaves both empty.
 */
package com.dalneto.unrealcore.been.epicfight;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import org.bukkit.entity.Entity;

@Setter
@Getter
@ToString
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
public class EpicFightModelBeen {

    //客戶UUID
    String uuidString = "";
    //Entity模型
    String model = "";


    public EpicFightModelBeen(String uuidString, String model){
        this.uuidString = uuidString;
        this.model = model;
    }

    /**
     * Takes the id as text from the Bukkit entity's unique id, so a null entity throws
     * NullPointerException.
     */
    public EpicFightModelBeen(Entity entity, String model){
        this.uuidString = entity.getUniqueId().toString();
        this.model = model;
    }

}
