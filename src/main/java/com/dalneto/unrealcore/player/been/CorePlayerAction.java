/*
 * Describes an animation to play on one entity, serialized by CorePlayerController.entityAction
 * under "ModelAction". Lombok supplies the accessors, toString and a no-arg constructor that keeps
 * the defaults: empty uuid and animation, tick 10, count 0.
 */
package com.dalneto.unrealcore.player.been;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class CorePlayerAction {

    private String uuidString = "";

    private  String animation = "";

    private int tick = 10;

    private int count = 0;


    public CorePlayerAction(String uuidString, String animation, int tick, int count){
        this.uuidString = uuidString;
        this.animation = animation;
        this.tick = tick;
        this.count = count;
    }

}
