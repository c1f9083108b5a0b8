package com.dalneto.unrealcore.display.type;

/**
 * Kinds of screen. None means no valid screen, and All means every screen is disabled.
 */
public enum GUIType {

    /**
     * 無效
     */
    None,
    /**
     * 全部禁用
     */
    All,
    /**
     * 背包
     */
    Inventory,
    /**
     * 聊天框
     */
    Chat,
    /**
     * ESC菜單
     */
    EscMenu,
    /**
     * 箱子
     */
    Chest,
    /**
     * 告示牌編輯
     */
    SignEdit,
    /**
     * 熔爐
     */
    Furnace,
    /**
     * 工作台
     */
    Crafting,
    /**
     * 鐵砧
     */
    Anvil,
    /**
     * 附魔台
     */
    Enchantment,
    /**
     * 界伏盒潛影盒精美木桶
     */
    ShulkerBox,
    /**
     * 織布機
     */
    Loom,
    /**
     * 切石機
     */
    Stonecutter,
    /**
     * 燻爐
     */
    Smoker,
    /**
     * 高爐
     */
    BlastFurnace,
    /**
     * 製圖台
     */
    CartographyTable,
    /**
     * 砂輪
     */
    Grindstone,
    /**
     * 床
     */
    Bed
}
