/*
 * Mutable holder for the color of one placed item: UUID string, place, hex color text,
 * transparency and tick. The no-argument constructor keeps the defaults, while the five-argument
 * one overwrites every field.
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
public class CoreItemColor {

    private String uuidString = "";
    private String place = "";
    private String color = "#FFFFFF";
    private int transparent = 255;
    private int tick = 10;

    public CoreItemColor(String uuidString, String place, String color, int transparent, int tick){
        this.uuidString = uuidString;
        this.place = place;
        this.color = color;
        this.transparent = transparent;
        this.tick = tick;

    }

}
