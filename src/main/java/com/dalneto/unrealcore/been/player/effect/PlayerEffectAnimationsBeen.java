/*
 * Mutable Lombok data holder that pairs an identifier string with an animation name, a tick value
 * and a count, with generated getters, setters and toString.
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
public class PlayerEffectAnimationsBeen {

    private String uuidString = "";
    private String animation = "idle";
    private int tick = 10;
    private int count = 0;

    /**
     * Overwrites every default, so a null animation passed here replaces the non-null "idle"
     * default.
     */
    public PlayerEffectAnimationsBeen(String uuidString, String animation, int tick, int count){
        this.uuidString = uuidString;
        this.animation = animation;
        this.tick = tick;
        this.count = count;
    }

}
