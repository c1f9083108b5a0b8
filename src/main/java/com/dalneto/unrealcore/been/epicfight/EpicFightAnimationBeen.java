/*
 * Mutable settings for one animation, tied to an id string: a name, a time modifier, a speed and
 * four flags. Lombok supplies getters, setters, toString and a no-argument constructor. Each
 * constructor fills a longer run of the fields, and anything not passed keeps its initializer:
 * empty strings, 0.0f for numbers, false for flags.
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
public class EpicFightAnimationBeen {

    String uuidString = "";
    String animationsName = "";
    /**
     * Left at 0.0f by the one-, two- and three-argument constructors.
     */
    float convertTimeModifier;
    float speed;
    //是否是身體動畫
    boolean bodyAnimation = false;
    //停止移動
    boolean moveStop = false;
    /**
     * rootMove and useHitCollider are set only by the eight-argument constructor or their setters.
     */
    boolean rootMove = false;
    boolean useHitCollider = false;


    /**
     * Only the id is set; animationsName stays the empty string rather than null.
     */
    public EpicFightAnimationBeen(String uuidString){
        this.uuidString = uuidString;
    }
    public EpicFightAnimationBeen(String uuidString, String animationsName){
        this.uuidString = uuidString;
        this.animationsName = animationsName;
    }

    /**
     * Sets speed but not convertTimeModifier, which stays 0.0f. The longer constructors take the
     * modifier before the speed, so the same float position means different fields across
     * overloads.
     */
    public EpicFightAnimationBeen(String uuidString, String animationsName, float speed){
        this.uuidString = uuidString;
        this.animationsName = animationsName;
        this.speed = speed;
    }

    public EpicFightAnimationBeen(String uuidString, String animationsName, float convertTimeModifier, float speed, boolean bodyAnimation){
        this.uuidString = uuidString;
        this.animationsName = animationsName;
        this.convertTimeModifier = convertTimeModifier;
        this.speed = speed;
        this.bodyAnimation = bodyAnimation;
    }

    public EpicFightAnimationBeen(String uuidString, String animationsName, float convertTimeModifier, float speed, boolean bodyAnimation, boolean moveStop){
        this.uuidString = uuidString;
        this.animationsName = animationsName;
        this.convertTimeModifier = convertTimeModifier;
        this.speed = speed;
        this.bodyAnimation = bodyAnimation;
        this.moveStop = moveStop;
    }

    public EpicFightAnimationBeen(String uuidString, String animationsName, float convertTimeModifier, float speed, boolean bodyAnimation, boolean moveStop, boolean rootMove, boolean useHitCollider){
        this.uuidString = uuidString;
        this.animationsName = animationsName;
        this.convertTimeModifier = convertTimeModifier;
        this.speed = speed;
        this.bodyAnimation = bodyAnimation;
        this.moveStop = moveStop;
        this.rootMove = rootMove;
        this.useHitCollider = useHitCollider;
    }

}
