/*
 * Maps GeckoLib animation loop behaviour, taken from an Animation or from text, onto a local enum
 * whose DEFAULT covers anything missing or unmatched.
 */
package com.dalneto.unrealcore.been.model.type;

import com.dalneto.unrealcore.api.software.bernie.geckolib.core.animation.Animation;

public enum GeckoLoopType {
    DEFAULT,
    LOOP,
    PLAY_ONCE,
    HOLD_ON_LAST_FRAME;

    /**
     * A null animation, or a loop type other than the three checked, yields DEFAULT.
     */
    public static GeckoLoopType to(Animation animation) {
        if (animation == null) return DEFAULT;
        Animation.LoopType loopType = animation.loopType();
        if (loopType == Animation.LoopType.LOOP) return LOOP;
        if (loopType == Animation.LoopType.PLAY_ONCE) return PLAY_ONCE;
        if (loopType == Animation.LoopType.HOLD_ON_LAST_FRAME) return HOLD_ON_LAST_FRAME;

        return DEFAULT;
    }

    /**
     * Ignores case and accepts short aliases, so "once" gives PLAY_ONCE and "hold" gives
     * HOLD_ON_LAST_FRAME.
     */
    public static GeckoLoopType to(String name) {
        if (name == null) return DEFAULT;
        name = name.toUpperCase();
        switch (name) {
            case "ONCE":
            case "PLAY_ONCE":
                return PLAY_ONCE;
            case "LOOP":
                return LOOP;
            case "HOLD":
            case "HOLD_ON_LAST_FRAME":
                return HOLD_ON_LAST_FRAME;
        }
        return DEFAULT;
    }
}
