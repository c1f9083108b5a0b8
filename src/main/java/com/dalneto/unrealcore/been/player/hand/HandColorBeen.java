/*
 * Mutable Lombok data holder of a color string, a transparency int and a tick value, with no
 * identifier field.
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
public class HandColorBeen {
    private String color = "#FFFFFF";
    private int transparent = 255;
    private int tick = 10;

    /**
     * Stores all three values without checking the color format or the transparency range.
     */
    public HandColorBeen(String color, int transparent, int tick){
        this.color = color;
        this.transparent = transparent;
        this.tick = tick;
    }
}
