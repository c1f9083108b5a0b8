/*
 * Slot names; itemDisplay puts the constant's name() in its text message.
 */
package com.dalneto.unrealcore.item.type;

public enum EquipmentSlotType {
    MainHand,
    OffHand,
    Head,
    Chest,
    Legs,
    Feet
}
