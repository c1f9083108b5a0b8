/*
 * Enumerates the rendering modes a caller can choose; with no fields or methods, its constants
 * compare by identity and are ordered DEFAULT, GLOW, NO_DEPTH.
 */
package com.dalneto.unrealcore.been.common.type;

public enum RenderingType {
    /**
     * 默认
     */
    DEFAULT,
    /**
     * 发光
     */
    GLOW,
    /**
     * 置于顶层
     */
    NO_DEPTH,
    ;
}
