/*
 * Mutable holder like the entity action record but with an extra place string, so an animation,
 * tick and count are tied to one placed item of a UUID. Lombok supplies accessors and toString.
 */
package com.dalneto.unrealcore.item.been;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class CoreItemAction {

    private String uuidString = "";
    private String place = "";
    private String animation = "";
    private int tick = 10;
    private int count = 0;

    public CoreItemAction(String uuidString, String place, String animation, int tick, int count){
        this.uuidString = uuidString;
        this.place = place;
        this.animation = animation;
        this.tick = tick;
        this.count = count;
    }


}
