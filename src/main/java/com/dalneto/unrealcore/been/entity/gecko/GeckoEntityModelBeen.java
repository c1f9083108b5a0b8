/*
 * Holds the module_name used for an entity identified by uuidString and mark, with two flags,
 * player and original_material, that default to false.
 */
package com.dalneto.unrealcore.been.entity.gecko;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class GeckoEntityModelBeen {

    private String uuidString = "";
    //鑒別碼
    private String mark = "Default";

    private String module_name = "";

    private boolean player = false;

    private boolean original_material = false;

    /**
     * Both flags keep their false defaults here.
     */
    public GeckoEntityModelBeen(String uuidString, String mark, String module_name) {
        this.uuidString = uuidString;
        this.mark = mark;
        this.module_name = module_name;
    }

    public GeckoEntityModelBeen(String uuidString, String mark, String module_name, boolean player) {
        this.uuidString = uuidString;
        this.mark = mark;
        this.module_name = module_name;
        this.player = player;
    }

    public GeckoEntityModelBeen copy(){
        // Arguments follow the all-field constructor's declaration order; swapping player and
        // original_material in the class would swap them here without a compile error.
        return new GeckoEntityModelBeen(this.uuidString, this.mark, this.module_name, this.player, this.original_material);
    }

}
