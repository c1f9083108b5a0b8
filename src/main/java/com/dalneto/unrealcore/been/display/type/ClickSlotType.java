/*
 * Seven bare slot-click constants with no fields or methods.
 */
package com.dalneto.unrealcore.been.display.type;

public enum ClickSlotType {

    PICKUP,
    QUICK_MOVE,
    SWAP,
    CLONE,
    THROW,
    QUICK_CRAFT,
    PICKUP_ALL

    ;

}
