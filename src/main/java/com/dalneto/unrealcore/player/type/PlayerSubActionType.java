/*
 * Secondary player action states such as shield blocking, weapon aiming, crossbow reloading and
 * eating.
 */
package com.dalneto.unrealcore.player.type;

public enum PlayerSubActionType {

    ShieldBlockOff, ShieldBlockMain, BowAim, TridentAim, Hold_CrossBow, CrossbowAim, CrossbowReload, Eat


}
