/*
 * Mutable Lombok data holder that pairs an identifier string with a color string, a transparency
 * int and a tick value.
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
public class PlayerEffectColorBeen {

    private String uuidString = "";
    /**
     * The color is kept as plain text and the transparency as an unchecked int, so nothing here
     * rejects a malformed color or a value outside 0 to 255.
     */
    private String color = "#FFFFFF";
    private int transparent = 255;
    private int tick = 10;

    public PlayerEffectColorBeen(String uuidString, String color, int transparent, int tick){
        this.uuidString = uuidString;
        this.color = color;
        this.transparent = transparent;
        this.tick = tick;
    }
}
