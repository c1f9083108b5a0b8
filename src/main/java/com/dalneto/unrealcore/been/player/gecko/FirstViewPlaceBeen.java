/*
 * Mutable Lombok data holder of five floats named distance, height, pitch, yaw and tilt, with
 * generated accessors and toString.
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
public class FirstViewPlaceBeen {

    private float distance = 0.4f;
    private float height = -2.0f;
    private float pitch = 0.0f;
    private float yaw = 0.0f;
    private float tilt = 0.0f;

    /**
     * The two-argument form sets only distance and height, and pitch, yaw and tilt stay at 0.0f.
     * For example, FirstViewPlaceBeen(0.4f, -2.0f) matches the no-argument defaults.
     */
    public FirstViewPlaceBeen(float distance, float height){
        this.distance = distance;
        this.height = height;
    }

    public FirstViewPlaceBeen(float distance, float height, float pitch, float yaw, float tilt){
        this.distance = distance;
        this.height = height;
        this.pitch = pitch;
        this.yaw = yaw;
        this.tilt = tilt;
    }


}
