/*
 * Six coordinates describing a vertex and a center, with Lombok accessors and toString. The
 * no-argument constructor keeps the preset values, and the six-argument constructor replaces all
 * of them.
 */
package com.dalneto.unrealcore.been.epicfight;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Setter
@Getter
@ToString
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
public class EpicFightHitColliderBeen {

    double vertexX = 0.8;
    double vertexY = 0.5;
    double vertexZ = 1.0;
    double centerX = 0.0;
    double centerY = 0.5;
    double centerZ = -1.0;

    /**
     * Arguments go vertex first, then center, each in x, y, z order.
     */
    public EpicFightHitColliderBeen(double vertexX, double vertexY, double vertexZ,
                                    double centerX, double centerY, double centerZ){
        this.vertexX = vertexX;
        this.vertexY = vertexY;
        this.vertexZ = vertexZ;
        this.centerX = centerX;
        this.centerY = centerY;
        this.centerZ = centerZ;

    }


}
