package com.dalneto.unrealcore.been.player.type;

/**
 * Main body action states, named by their constants.
 */
public enum PlayerMainActionType {

    /** 站立 */
    Idle,

    /** 走路 */
    Walk,

    /** 跑步 */
    Run,

    /** 跳跃 */
    Jump,

    /** 跪下 */
    Knell,

    /** 死亡 */
    Death,

    /** 飞行 */
    Fly,

    /** 坐骑 */
    Mount,

    /** 游泳 */
    Swim,

    /** 睡觉 */
    Sleep,

    /** 爬墙 */
    Climb,

    Float,

    /** 摔落 */
    Fall,

    Sneak
}
