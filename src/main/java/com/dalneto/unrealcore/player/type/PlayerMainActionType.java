package com.dalneto.unrealcore.player.type;

/**
 * Set of main player action states.
 */
public enum PlayerMainActionType {

    Idle, Walk, Run, Jump, Knell, Death, Fly, Mount, Swim, Sleep, Climb,
    Float,Fall, Sneak,

}
