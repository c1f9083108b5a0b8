/*
 * Body part names, plain and Model forms; CoreItemController sends the chosen constant's name()
 * string.
 */
package com.dalneto.unrealcore.item.type;

public enum EquipmentPartsType {
    Head,
    Body,
    ArmRight,
    ArmLeft,
    LegRight,
    LegLeft,

    HeadModel,
    BodyModel,
    WaistModel,
    ArmRightModel,
    ArmForeRightModel,
    ArmLeftModel,
    ArmForeLeftModel,
    LegRightModel,
    LegForeRightModel,
    LegLeftModel,
    LegForeLeftModel
}
