/*
 * Mutable Lombok data holder that pairs an identifier string with a model string, both empty by
 * default.
 */
package com.dalneto.unrealcore.been.player.effect;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class PlayerEffectModelBeen {

    private String uuidString = "";
    private String model = "";

    /**
     * Overwrites both defaults, so null arguments are stored as given.
     */
    public PlayerEffectModelBeen(String uuidString, String model){
        this.uuidString = uuidString;
        this.model = model;
    }

}
