package com.dalneto.unrealcore.display.type;

/**
 * Kinds of GUI module. The net pack classes cover the interactive ones, such as Button, Check,
 * Range, Select, Slot, Input, ChatInput and AreaInput.
 */
public enum ModuleType {

    /**
     * 物件
     */
    Entity,
    /**
     * 圖像
     */
    Image,
    /**
     * 物品
     */
    Item,
    /**
     * 文字
     */
    Text,
    /**
     * 欄位
     */
    Slot,
    /**
     * 欄位組
     */
    HotSlot,
    /**
     * 進度條
     */
    Progress,
    /**
     * 按鈕
     */
    Button,
    /**
     * 選擇框
     */
    Check,
    /**
     * 容器
     */
    Container,
    /**
     * 範圍框
     */
    Range,
    /**
     * 選取框
     */
    Select,
    /**
     * 捲軸
     */
    Scroll,
    /**
     * 聊天顯示
     */
    ChatDisplay,
    /**
     * 區域輸入框
     */
    AreaInput,
    /**
     * 輸入框
     */
    Input,
    /**
     * 聊天輸入框
     */
    ChatInput,
    /**
     * 模組
     */
    Module,
    /**
     * 模型
     */
    Model;

}
