/*
 * Mutable Lombok data holder that pairs an identifier string with pitch and yaw floats, with
 * generated getters, setters and toString.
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
public class GeckoPlayerAngleBeen {
    private String uuidString = "";
    private float pitch = 0.0f;
    private float yaw = 0.0f;

    /**
     * Sets all three fields, while the no-argument constructor keeps the empty id and zero angles.
     */
    public GeckoPlayerAngleBeen(String uuidString, float pitch, float yaw){
        this.uuidString = uuidString;
        this.pitch = pitch;
        this.yaw = yaw;
    }

}
