/*
 * Holds one keyframe's values as strings, post from the first data point and postPost from an
 * optional second, plus interpolation mode and easing settings. The JSON constructor reads those
 * settings from the keyframe object, leaving each at its default when its key is absent.
 */
package com.dalneto.unrealcore.api.blockbench.been;

import com.google.gson.JsonObject;

import java.util.Arrays;

public class Keyframe {
    private final String[] post;
    private String[] postPost;
    private String lerp_mode;
    public String easing;
    public float easingArgs;

    /**
     * Sets only post and lerp mode; postPost and easing stay null and easingArgs stays 0.
     */
    public Keyframe(String[] post, String lerp_mode) {
        this.post = post;
        this.lerp_mode = lerp_mode;
    }

    public Keyframe(String[] post, String[] postPost, JsonObject keyframeObject) {
        this.post = post;
        this.postPost = postPost;
        if (keyframeObject.has("interpolation"))
            this.lerp_mode = keyframeObject.get("interpolation").getAsString();
        if (keyframeObject.has("easing"))
            this.easing = keyframeObject.get("easing").getAsString();
        if (keyframeObject.has("easingArgs"))
            this.easingArgs = keyframeObject.get("easingArgs").getAsFloat();
    }

    public String[] getPost() {
        return this.post;
    }

    public String[] getPostPost() {
        return this.postPost;
    }

    public String getLerp_mode() {
        return this.lerp_mode;
    }

    public String getEasing() {
        return this.easing;
    }

    public float getEasingArgs() {
        return this.easingArgs;
    }

    @Override
    public String toString() {
        // deepToString prints null for a missing postPost instead of throwing.
        return "Keyframe(post=" + Arrays.deepToString(getPost()) + ", postPost=" + Arrays.deepToString(getPostPost()) + ", lerp_mode=" + getLerp_mode() + ", easing=" + getEasing() + ", easingArgs=" + getEasingArgs() + ")";
    }
}
