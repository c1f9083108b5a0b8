/*
 * Holds the colour settings for an entity, keyed by its UUID string and a mark. The settings are a
 * colour string, a transparency value and a tick count, each with a default for the no-argument
 * constructor.
 */
package com.dalneto.unrealcore.been.entity.gecko;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class CoreEntityColorBeen {

    private String uuidString = "";

    private String mark = "Default";

    /**
     * Colour is kept as a hex text string, not parsed into numbers.
     */
    private String color = "#FFFFFF";

    private int transparent = 255;

    private int tick = 10;

    /**
     * Assigns all five fields exactly as given and does no range or format checks.
     */
    public CoreEntityColorBeen(String uuidString, String mark, String color, int transparent, int tick) {
        this.uuidString = uuidString;
        this.mark = mark;
        this.color = color;
        this.transparent = transparent;
        this.tick = tick;
    }
}
