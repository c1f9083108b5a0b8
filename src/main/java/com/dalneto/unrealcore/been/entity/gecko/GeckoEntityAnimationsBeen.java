/*
 * Describes one animation request for the entity named by a UUID string and a mark: the animation
 * name, timing, priority, speed, lerp values, loop type and several flags. Each constructor fills
 * a different subset of fields and leaves the rest at their field defaults. copy() rebuilds an
 * instance from all fourteen fields through the widest constructor. Lombok provides accessors,
 * toString and the no-argument constructor.
 */
package com.dalneto.unrealcore.been.entity.gecko;

import com.dalneto.unrealcore.been.model.type.GeckoLoopType;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class GeckoEntityAnimationsBeen {

    private String uuidString = "";

    private String mark = "Default";

    private String animation = "";

    /**
     * tick and count start at -1 and keep that value under any constructor that does not take
     * them, such as the one taking a loop type name.
     */
    private int tick = -1;

    private int count = -1;

    private int priority = 1;

    private double speed = 1.0;

    private int lerpin = 0;

    private int lerpout = 1;

    private boolean override = false;

    private boolean force = false;

    private boolean remove = false;

    /**
     * Stays GeckoLoopType.DEFAULT unless a constructor sets it.
     */
    private GeckoLoopType geckoLoopType = GeckoLoopType.DEFAULT;

    private boolean ignorelerp = false;

    public GeckoEntityAnimationsBeen(String uuidString, String mark, String animation, int tick, int count){
        this.uuidString = uuidString;
        this.mark = mark;
        this.animation = animation;
        this.tick = tick;
        this.count = count;
    }

    /**
     * Omits the mark, so it stays "Default"; priority, speed, the lerp values, the flags and the
     * loop type keep their field defaults.
     */
    public GeckoEntityAnimationsBeen(String uuidString, String animation, int tick, int count){
        this.uuidString = uuidString;
        this.animation = animation;
        this.tick = tick;
        this.count = count;
    }

    public GeckoEntityAnimationsBeen(String uuidString, String mark, String animation, int tick, int count, boolean override){
        this.uuidString = uuidString;
        this.mark = mark;
        this.animation = animation;
        this.tick = tick;
        this.count = count;
        this.override = override;
    }

    /**
     * Takes the loop type as a string and converts it with GeckoLoopType.to. tick and count are
     * not parameters here, so they remain -1, and ignorelerp remains false.
     */
    public GeckoEntityAnimationsBeen(String uuidString, String mark,  String animation,
                                     int priority, double speed, int lerpin, int lerpout,
                                     boolean override, boolean force, boolean remove,
                                     String geckoLoopType) {
        this.uuidString = uuidString;
        this.mark = mark;
        this.animation = animation;
        this.priority = priority;
        this.speed = speed;
        this.lerpin = lerpin;
        this.lerpout = lerpout;
        this.override = override;
        this.force = force;
        this.remove = remove;
        this.geckoLoopType = GeckoLoopType.to(geckoLoopType);
    }

    /**
     * Matches the widest constructor except for ignorelerp, which stays false.
     */
    public GeckoEntityAnimationsBeen(String uuidString, String mark, String animation,
                                     int tick, int count,
                                     int priority, double speed, int lerpin, int lerpout,
                                     boolean override, boolean force, boolean remove,
                                     GeckoLoopType geckoLoopType){
        this.uuidString = uuidString;
        this.mark = mark;
        this.animation = animation;
        this.tick = tick;
        this.count = count;
        this.priority = priority;
        this.speed = speed;
        this.lerpin = lerpin;
        this.lerpout = lerpout;
        this.override = override;
        this.force = force;
        this.remove = remove;
        this.geckoLoopType = geckoLoopType;
    }

    public GeckoEntityAnimationsBeen(String uuidString, String mark, String animation, int tick, int count, int priority, double speed, int lerpin, int lerpout, boolean override, boolean force, boolean remove, GeckoLoopType geckoLoopType, boolean ignorelerp){
        this.uuidString = uuidString;
        this.mark = mark;
        this.animation = animation;
        this.tick = tick;
        this.count = count;
        this.priority = priority;
        this.speed = speed;
        this.lerpin = lerpin;
        this.lerpout = lerpout;
        this.override = override;
        this.force = force;
        this.remove = remove;
        this.geckoLoopType = geckoLoopType;
        this.ignorelerp = ignorelerp;
    }

    /**
     * Passes every field in the order the fourteen-argument constructor expects; any field not
     * listed here would fall back to its default in the copy.
     */
    public GeckoEntityAnimationsBeen copy(){
        return new GeckoEntityAnimationsBeen(uuidString, mark, animation, tick, count, priority, speed, lerpin, lerpout, override, force, remove, geckoLoopType, ignorelerp);
    }

}
