/*
 * Lists four camera target choices: free, self, a target, or none.
 */
package com.dalneto.unrealcore.been.player.type;

public enum CameraTargetType {
    FREE,
    SELF,
    TARGET,
    NONE
}
