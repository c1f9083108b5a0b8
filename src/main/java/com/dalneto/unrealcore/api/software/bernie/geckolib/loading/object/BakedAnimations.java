/*
 * Holds a map from name to Animation, compares and hashes by that map, and looks animations up by
 * name.
 */
package com.dalneto.unrealcore.api.software.bernie.geckolib.loading.object;

import com.dalneto.unrealcore.api.software.bernie.geckolib.core.animation.Animation;

import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class BakedAnimations {
    private Map<String, Animation> animations;

    public BakedAnimations(Map<String, Animation> animations) {
        // The map is kept by reference, so later changes the caller makes to it show through
        // animations() and getAnimation.
        this.animations = animations;
    }

    public Map<String, Animation> animations() {
        return this.animations;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        BakedAnimations that = (BakedAnimations)o;
        return Objects.equals(this.animations, that.animations);
    }

    public int hashCode() {
        return Objects.hash(this.animations);
    }

    public String toString() {
        return "BakedAnimations{animations=" + this.animations + '}';
    }

    @Nullable
    public Animation getAnimation(String name) {
        // Returns null when the map holds no entry for name.
        return this.animations.get(name);
    }
}
