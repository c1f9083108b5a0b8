/*
 * Mutable holder for an entity UUID string, a hex color text, a transparency value and a tick
 * value. The no-argument constructor keeps the defaults of white, 255 and 10.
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
public class CoreEntityColor {

    private String uuidString = "";

    private String color = "#FFFFFF";
    private int transparent = 255;
    private int tick = 10;

    public CoreEntityColor(String uuidString, String color, int transparent, int tick){
        this.uuidString = uuidString;
        this.color = color;
        this.transparent = transparent;
        this.tick = tick;

    }

}
