package com.dalneto.unrealcore.display.type;

/**
 * HUD elements that can be addressed by name. Experiance is spelled this way in the constant, so
 * it must be matched as written.
 */
public enum HUDType {

    /**
     * 十字準星
     */
    Crosshair,
    /**
     * 盔甲
     */
    Armor,
    /**
     * 生命
     */
    Health,
    /**
     * 飢餓
     */
    Food,
    /**
     * 經驗
     */
    Experiance,
    /**
     * 手持物品
     */
    HotBar,
    /**
     * 聊天視窗
     */
    Chat,
    /**
     * 氧氣
     */
    Air,
    /**
     * 計分板
     */
    Scoreboard,
    /**
     * 玩家清單
     */
    PlayerTab,
    /**
     * 乘騎生命
     */
    VehicleHealth,
    /**
     * 跳躍量表
     */
    JumpMeter;

}
