/*
 * Enum with a single constant, NONE.
 */
package com.dalneto.unrealcore.been.entity.type;

/**
 * OBJ 實體模型的模板
 */
public enum ObjTemplateType {

    NONE

}
