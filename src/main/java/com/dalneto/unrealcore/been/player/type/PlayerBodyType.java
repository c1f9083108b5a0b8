package com.dalneto.unrealcore.been.player.type;

/**
 * Which part of the player body an action applies to.
 */
public enum PlayerBodyType {
    /** 全身 */
    ALL,
    /** 上半身 */
    UP,
    /** 下半身 */
    DOWN,
}
