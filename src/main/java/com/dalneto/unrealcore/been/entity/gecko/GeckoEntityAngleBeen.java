/*
 * Holds a pitch and yaw for the entity given by a UUID string and a mark, with Lombok accessors.
 * The no-argument constructor leaves the mark "Default" and both angles at 0.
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
public class GeckoEntityAngleBeen {

    private String uuidString = "";
    private String mark = "Default";

    private float pitch = 0.0f;

    private float yaw = 0.0f;

    public GeckoEntityAngleBeen(String uuidString, String mark, float pitch, float yaw){
        this.uuidString = uuidString;
        this.mark = mark;
        this.pitch = pitch;
        this.yaw = yaw;
    }

}
