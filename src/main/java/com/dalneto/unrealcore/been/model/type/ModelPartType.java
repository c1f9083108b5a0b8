/*
 * Lists model body parts and parses names into them, falling back to BODY.
 */
package com.dalneto.unrealcore.been.model.type;

public enum ModelPartType {
    HEAD,
    HAT,
    BODY,
    RIGHT_ARM,
    LEFT_ARM,
    RIGHT_LEG,
    LEFT_LEG;

    /**
     * "right_arm" matches RIGHT_ARM, but "RightArm" or null falls back to BODY.
     */
    public static ModelPartType to(String name) {
        if (name == null) return BODY;
        try {
            return valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            return BODY;
        }
    }

}
