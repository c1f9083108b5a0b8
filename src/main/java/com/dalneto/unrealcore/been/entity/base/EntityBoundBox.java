/*
 * Bound box tied to an entity by UUID string; the no-argument constructor gives a 1 by 1 by 1 box
 * with an empty UUID.
 */
package com.dalneto.unrealcore.been.entity.base;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 實體的碰撞箱: x 與 z 為寬度, y 為高度
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class EntityBoundBox {

    private String uuidString = "";

    private double x = 1;

    private double y = 1;

    private double z = 1;

    public EntityBoundBox(String uuidString, double x, double y, double z) {
        this.uuidString = uuidString;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
