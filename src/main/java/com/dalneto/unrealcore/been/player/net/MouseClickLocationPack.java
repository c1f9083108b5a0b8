/*
 * Carries a mouse button, an action and a clicked point as three doubles. A new pack holds Left,
 * On and 0, 0, 0 until its setters fill it in; Lombok generates the accessors.
 */
package com.dalneto.unrealcore.been.player.net;

import com.dalneto.unrealcore.common.type.MouseActionType;
import com.dalneto.unrealcore.common.type.MouseButtonType;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 点击视野内3D位置的封包: 滑鼠按键, 动作, 被点击的位置
 */
@Getter
@Setter
@ToString
public class MouseClickLocationPack {

    /**
     * 滑鼠按鍵
     */
    private MouseButtonType mouseButtonType = MouseButtonType.Left;

    /**
     * 動作
     */
    private MouseActionType mouseActionType = MouseActionType.On;

    private double positionX;

    private double positionY;

    private double positionZ;

}
