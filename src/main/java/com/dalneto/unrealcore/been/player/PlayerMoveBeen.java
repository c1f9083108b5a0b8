/*
 * Carries one snapshot of movement input: forward and sideways impulse plus a sprint flag, with
 * Lombok accessors and toString.
 */
package com.dalneto.unrealcore.been.player;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@NoArgsConstructor
@ToString
public class PlayerMoveBeen {
    /**
     * 前後輸入移動
     */
    private float forwardImpulse;
    /**
     * 左右輸入移動
     */
    private float leftImpulse;

    /**
     * 是否為衝刺狀態
     */
    private boolean sprinting;

    /**
     * Sets all three fields at once; the empty constructor instead leaves them at 0, 0 and false.
     */
    public PlayerMoveBeen(float forwardImpulse, float leftImpulse, boolean sprinting){
        this.forwardImpulse = forwardImpulse;
        this.leftImpulse = leftImpulse;
        this.sprinting = sprinting;
    }

}
