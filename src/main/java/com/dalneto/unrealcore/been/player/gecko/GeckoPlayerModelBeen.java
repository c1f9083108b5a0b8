/*
 * Mutable Lombok data holder that pairs an identifier string with a model string and an
 * original_material flag.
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
public class GeckoPlayerModelBeen {

    private String uuidString = "";
    private String model = "";
    /**
     * Because of the snake_case name, Lombok generates isOriginal_material() and
     * setOriginal_material() for this field.
     */
    private boolean original_material = false;

    public GeckoPlayerModelBeen(String uuidString, String model, boolean original_material){
        this.uuidString = uuidString;
        this.model = model;
        this.original_material = original_material;
    }

}
