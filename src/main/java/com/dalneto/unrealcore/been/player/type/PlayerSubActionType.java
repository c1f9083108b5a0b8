package com.dalneto.unrealcore.been.player.type;

/**
 * Secondary actions such as aiming, blocking or eating that can run alongside a main action.
 */
public enum PlayerSubActionType {

    /** 副手盾牌防备 */
    ShieldBlockOff,

    /** 主手盾牌防备 */
    ShieldBlockMain,

    /** 弓箭瞄准 */
    BowAim,

    /** 三叉戟瞄准 */
    TridentAim,

    /** 拿起弩 */
    Hold_CrossBow,

    /** 弩瞄准 */
    CrossbowAim,

    /** 弩装填 */
    CrossbowReload,

    Eat


}
