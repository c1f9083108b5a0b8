/*
 * Holds a colour setting for the entity named by a UUID string and a mark: a colour string, a
 * transparency int and a tick count. The no-argument constructor keeps the defaults shown, and the
 * other constructor sets all five fields.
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
public class GeckoEntityColorBeen {

    private String uuidString = "";

    private String mark = "Default";

    private String color = "#FFFFFF";

    private int transparent = 255;

    private int tick = 10;

    public GeckoEntityColorBeen(String uuidString, String mark, String color, int transparent, int tick){
        this.uuidString = uuidString;
        this.mark = mark;
        this.color = color;
        this.transparent = transparent;
        this.tick = tick;
    }

}
