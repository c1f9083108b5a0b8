/*
 * Mutable Lombok data holder of an animations string, a tick value, a count and a cover flag, with
 * no identifier field.
 */
package com.dalneto.unrealcore.been.player.hand;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class HandAnimationBeen {

    private String animations = "";
    private int tick = 10;
    private int count = 0;
    private boolean cover = true;

    public HandAnimationBeen(String animations, int tick, int count, boolean cover){
        this.animations = animations;
        this.tick = tick;
        this.count = count;
        this.cover = cover;
    }

    /**
     * This form leaves cover true, so (anim, 10, 0) gives the same state as (anim, 10, 0, true).
     */
    public HandAnimationBeen(String animations, int tick, int count){
        this.animations = animations;
        this.tick = tick;
        this.count = count;
    }

}
