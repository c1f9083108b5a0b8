/*
 * Enumerates the two hands: main hand and off hand.
 */
package com.dalneto.unrealcore.been.player.type;

public enum HandType {

    MAIN_HAND, OFF_HAND

}
