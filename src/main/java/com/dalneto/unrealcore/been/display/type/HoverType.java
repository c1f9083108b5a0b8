/*
 * Two-state enter/leave constant, built from a boolean through the static helper.
 */
package com.dalneto.unrealcore.been.display.type;

/**
 * 滑鼠進入或離開Type
 */
public enum HoverType {

    ENTER,
    LEAVE

    ;

    public static HoverType getHoverType(boolean enterBoolean){
        if(enterBoolean){
            return ENTER;
        }

        return LEAVE;
    }

}
