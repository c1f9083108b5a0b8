/*
 * Enum of the three axes X, Y and Z.
 */
package com.dalneto.unrealcore.api.software.bernie.geckolib.core.object;

public enum Axis {
    X, Y, Z;
}
