/*
 * Mutable holder pairing an entity UUID string with an animation name, a tick value and a count.
 * Lombok generates getters, setters, toString and the no-argument constructor, which keeps tick at
 * 10.
 */
package com.dalneto.unrealcore.entity.been;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class CoreEntityAction {

    private String uuidString = "";
    private String animation = "";
    private int tick = 10;
    private int count = 0;

    public CoreEntityAction(String uuidString, String animation, int tick, int count){
        this.uuidString = uuidString;
        this.animation = animation;
        this.tick = tick;
        this.count = count;
    }



}
