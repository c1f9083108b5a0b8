/*
 * Mutable Lombok data holder of a model string and an original_material flag, with no identifier
 * field.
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
public class HandModelBeen {

    private String model = "";
    /**
     * Because of the snake_case name, Lombok generates isOriginal_material() and
     * setOriginal_material() for this field.
     */
    private boolean original_material = false;

    public HandModelBeen(String model, boolean original_material){
        this.model = model;
        this.original_material = original_material;
    }

}
