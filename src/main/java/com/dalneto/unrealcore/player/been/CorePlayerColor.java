/*
 * Describes a color change for one entity, sent as JSON under "ModelColor". The no-arg constructor
 * keeps the defaults: an empty uuid, "#FFFFFF", transparent 255 and tick 10. The two-argument
 * color constructor values pass straight through without checking.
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
public class CorePlayerColor {

    private String uuidString = "";

    private  String color = "#FFFFFF";

    private int transparent = 255;

    private int tick = 10;


    public CorePlayerColor(String uuidString, String color, int transparent, int tick){
        this.uuidString = uuidString;
        this.color = color;
        this.transparent = transparent;
        this.tick = tick;
    }
}
