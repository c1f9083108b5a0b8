/*
 * Two-valued state enum with the constants CONTINUE and STOP.
 */
package com.dalneto.unrealcore.api.software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE, STOP;
}
