/*
 * Pairs an entity uuid with a model name and a flag telling whether the original body stays shown,
 * sent as JSON under "ModelSet". The defaults are empty strings, with the body shown.
 */
package com.dalneto.unrealcore.player.been;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class CorePlayerModelBeen {

    private String uuidString = "";

    private  String module_name = "";

    private boolean displayOriginalBody = true;


    public CorePlayerModelBeen(String uuidString, String module_name, boolean displayOriginalBody){
        this.uuidString = uuidString;
        this.module_name = module_name;
        this.displayOriginalBody = displayOriginalBody;
    }


}
