/*
 * Mutable Lombok data holder of an identifier, an animation name, a tick value, a count and a
 * cover flag, with generated getters, setters and toString.
 */
package com.dalneto.unrealcore.been.player.gecko;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class GeckoPlayerAnimationsBeen {

    private String uuidString = "";
    private String animation = "idle";
    private int tick = 10;
    private int count = 0;
    private boolean cover = true;

    public GeckoPlayerAnimationsBeen(String uuidString, String animation, int tick, int count, boolean cover){
        this.uuidString = uuidString;
        this.animation = animation;
        this.tick = tick;
        this.count = count;
        this.cover = cover;
    }

    /**
     * The four-argument form leaves cover at its default of true. For example, (id, "idle", 10, 0)
     * gives the same state as the five-argument form called with cover true.
     */
    public GeckoPlayerAnimationsBeen(String uuidString, String animation, int tick, int count){
        this.uuidString = uuidString;
        this.animation = animation;
        this.tick = tick;
        this.count = count;
    }


}
