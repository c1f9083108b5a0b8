/*
 * Maps animation names to Animation objects in insertion order; normalize lower-cases the bone
 * keys of each animation in turn.
 */
package com.dalneto.unrealcore.api.blockbench.been;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnimationList {

    private final Map<String, Animation> animations = new LinkedHashMap<>();

    public void normalize() {
        for (Animation animation : this.animations.values())
            animation.normalize();
    }

    public Map<String, Animation> getAnimations() {
        return this.animations;
    }

    @Override
    public String toString() {
        return "AnimationList(animations=" + getAnimations() + ")";
    }
}
