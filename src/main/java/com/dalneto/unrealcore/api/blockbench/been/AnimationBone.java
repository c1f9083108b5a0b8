/*
 * Keeps one bone's keyframes in three channel maps, each from time to Keyframe, iterated in the
 * order add inserts them.
 */
package com.dalneto.unrealcore.api.blockbench.been;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnimationBone {
    private final Map<Float, Keyframe> rotation = new LinkedHashMap<>();
    private final Map<Float, Keyframe> scale = new LinkedHashMap<>();
    private final Map<Float, Keyframe> position = new LinkedHashMap<>();

    /**
     * Builds the Keyframe first, then files it by channel name; any channel other than rotation,
     * scale or position is dropped. A second keyframe at the same time replaces the first but
     * keeps its original place in iteration order.
     */
    public void add(String channel, String[] post, String[] postPost, float time, JsonObject keyframeObject) {
        Keyframe keyframe = new Keyframe(post, postPost, keyframeObject);
        switch (channel) {
            case "rotation" -> this.rotation.put(time, keyframe);
            case "scale" -> this.scale.put(time, keyframe);
            case "position" -> this.position.put(time, keyframe);
        }
    }

    public Map<Float, Keyframe> getRotation() {
        return this.rotation;
    }

    public Map<Float, Keyframe> getScale() {
        return this.scale;
    }

    public Map<Float, Keyframe> getPosition() {
        return this.position;
    }

    @Override
    public String toString() {
        return "AnimationBone(rotation=" + getRotation() + ", scale=" + getScale() + ", position=" + getPosition() + ")";
    }
}
