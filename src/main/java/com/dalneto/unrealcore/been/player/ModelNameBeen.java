/*
 * Links a body type and a pose type to a model name. The defaults give `UP`, `IDLE` and "idle" for
 * the no-argument constructor.
 */
package com.dalneto.unrealcore.been.player;

import com.dalneto.unrealcore.been.entity.type.LivingEntityPoseType;
import com.dalneto.unrealcore.been.player.type.PlayerBodyType;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class ModelNameBeen {

    private PlayerBodyType playerBodyType = PlayerBodyType.UP;
    /**
     * Has no access modifier, but the class-level Lombok annotations still generate a getter and
     * setter for it.
     */
    LivingEntityPoseType livingEntityPoseType = LivingEntityPoseType.IDLE;

    String model = "idle";

    /**
     * Sets all three fields directly. Null arguments are stored as they are and replace the
     * defaults.
     */
    public ModelNameBeen(PlayerBodyType playerBodyType, LivingEntityPoseType livingEntityPoseType  , String model) {
        this.playerBodyType = playerBodyType;
        this.livingEntityPoseType = livingEntityPoseType;
        this.model = model;
    }

}
