/*
 * Data holder for an entity name, an animation name, a tick, a count and a cover flag; its getters
 * clamp tick and count.
 */
package com.dalneto.unrealcore.been.player.fake;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class FakePlayerAnimationsBeen {

    private String entityName = "";

    private String animation = "";

    private int tick = 10;

    private int count = 0;

    //动画是否覆盖上一个
    private boolean cover = true;

    /**
     * A negative tick reads as 0.
     */
    public int getTick() {
        return Math.max(this.tick, 0);
    }

    /**
     * A zero tick with no positive count reads as 1, so tick -5 with count 0 gives 1. Otherwise a
     * negative count reads as 0, so tick 10 with count -3 gives 0.
     */
    public int getCount() {
        if (getTick() == 0 && this.count <= 0) {
            return 1;
        }
        return Math.max(this.count, 0);
    }

}
