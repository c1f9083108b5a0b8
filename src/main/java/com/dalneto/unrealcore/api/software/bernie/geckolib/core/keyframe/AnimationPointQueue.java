/*
 * A LinkedList of AnimationPoint under its own final type name, adding no behaviour.
 */
package com.dalneto.unrealcore.api.software.bernie.geckolib.core.keyframe;

import java.util.LinkedList;

public final class AnimationPointQueue
        extends LinkedList<AnimationPoint> {
    private static final long serialVersionUID = 5472797438476621193L;
}
