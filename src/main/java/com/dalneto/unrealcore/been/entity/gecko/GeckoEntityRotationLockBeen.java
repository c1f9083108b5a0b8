/*
 * Carries whether rotation is locked for an entity identified by uuidString and mark; the no-arg
 * constructor leaves rotationLocked false.
 */
package com.dalneto.unrealcore.been.entity.gecko;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@NoArgsConstructor
@ToString
public class GeckoEntityRotationLockBeen {

    private String uuidString = "";
    //鑒別碼
    private String mark = "Default";

    private boolean rotationLocked;


    public GeckoEntityRotationLockBeen(String uuidString, String mark, boolean rotationLocked) {
        this.uuidString = uuidString;
        this.mark = mark;
        this.rotationLocked = rotationLocked;
    }
}
