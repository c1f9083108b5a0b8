/*
 * Holds one parsed animation: its loop mode, whether it overrides the previous animation, its
 * length, and per-bone keyframe timelines keyed by bone name. BlockbenchDeserializer fills it
 * through setLoop, setOverride and setLength and by writing into the map returned from getBones.
 */
package com.dalneto.unrealcore.api.blockbench.been;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Animation {
    private String loop = "once";
    private Boolean override_previous_animation = false;
    private Float animation_length = 0.0F;
    /**
     * Keys are bone names; getBones hands out this live map itself, so entries callers write land
     * here directly.
     */
    private Map<String, AnimationBone> bones = new ConcurrentHashMap<>();

    public void normalize() {
        // Builds a new map rather than rekeying in place; keys that differ only in case, such as
        // "Arm" and "arm", collapse to one entry.
        Map<String, AnimationBone> bones = new ConcurrentHashMap<>();
        for (String key : this.bones.keySet())
            bones.put(key.toLowerCase(), this.bones.get(key));
        this.bones = bones;
    }

    /**
     * Rewrites short forms, so "once" becomes "play_once" and "hold" becomes "hold_on_last_frame";
     * any other value is stored unchanged. The argument must not be null.
     */
    public void setLoop(String loop) {
        this.loop = loop;
        if (loop.equals("once"))
            this.loop = "play_once";
        if (loop.equals("hold"))
            this.loop = "hold_on_last_frame";
    }

    public void setOverride(boolean override) {
        this.override_previous_animation = override;
    }

    public void setLength(float length) {
        this.animation_length = length;
    }

    public float getAnimationLength(){
        return animation_length;
    }

    public String getLoop() {
        return this.loop;
    }

    public Boolean getOverride_previous_animation() {
        return this.override_previous_animation;
    }

    public Float getAnimation_length() {
        return this.animation_length;
    }

    public Map<String, AnimationBone> getBones() {
        return this.bones;
    }

    public void setOverride_previous_animation(Boolean override_previous_animation) {
        this.override_previous_animation = override_previous_animation;
    }

    public void setAnimation_length(Float animation_length) {
        this.animation_length = animation_length;
    }

    public void setBones(Map<String, AnimationBone> bones) {
        this.bones = bones;
    }

    @Override
    public String toString() {
        return "Animation(loop=" + getLoop() + ", override_previous_animation=" + getOverride_previous_animation() + ", animation_length=" + getAnimation_length() + ", bones=" + getBones() + ")";
    }
}
