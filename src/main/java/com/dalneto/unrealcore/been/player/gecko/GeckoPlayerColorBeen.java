/*
 * Mutable Lombok data holder that pairs an identifier string with a color string, a transparency
 * int and a tick value.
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
public class GeckoPlayerColorBeen {

    private String uuidString = "";
    private String color = "#FFFFFF";
    /**
     * Stored as given: no range check is made, although 255 is the top of an 8-bit channel.
     */
    private int transparent = 255;
    private int tick = 10;

    public GeckoPlayerColorBeen(String uuidString, String color, int transparent, int tick){
        this.uuidString = uuidString;
        this.color = color;
        this.transparent = transparent;
        this.tick = tick;
    }
}
