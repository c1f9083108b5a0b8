/*
 * Pairs a living-entity pose with an animation name, optionally tied to an entity by an id string.
 * With no arguments it means the IDLE pose with "idle". copy gives callers a separate instance to
 * change.
 */
package com.dalneto.unrealcore.been.player;

import com.dalneto.unrealcore.been.entity.type.LivingEntityPoseType;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@ToString
public class PoseAnimationsBeen {

    /**
     * Stays empty when the two-argument constructor is used, so code reading it must allow "".
     */
    private String uuidString = "";

    private LivingEntityPoseType livingEntityPoseType = LivingEntityPoseType.IDLE;

    private String animation = "idle";

    public PoseAnimationsBeen(LivingEntityPoseType livingEntityPoseType, String animation){

        this.livingEntityPoseType = livingEntityPoseType;
        this.animation = animation;

    }

    public PoseAnimationsBeen(String uuidString, LivingEntityPoseType livingEntityPoseType, String animation){

        this.uuidString = uuidString;
        this.livingEntityPoseType = livingEntityPoseType;
        this.animation = animation;

    }

    /**
     * Builds a new object from the same three values; the enum and the strings cannot change, so
     * later setter calls on either object leave the other untouched.
     */
    public PoseAnimationsBeen copy(){
        return new PoseAnimationsBeen(
            this.uuidString,
            this.livingEntityPoseType,
            this.animation
        );
    }

}
