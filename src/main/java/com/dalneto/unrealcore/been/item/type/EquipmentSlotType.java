/*
 * Lists equipment slots plus a NONE fallback, and parses text into them.
 */
package com.dalneto.unrealcore.been.item.type;

public enum EquipmentSlotType {
    MAIN_HAND,
    OFF_HAND,
    HEAD,
    CHEST,
    LEGS,
    FEET,
    NONE;

    /**
     * Matching ignores case and also accepts the forms without an underscore, so "mainhand" gives
     * MAIN_HAND. Null or any unknown text gives NONE instead of throwing.
     */
    public static EquipmentSlotType to(String typeString) {
        if (typeString == null) return NONE;
        typeString = typeString.toUpperCase();
        switch (typeString) {
            case "MAIN_HAND": case "MAINHAND": return MAIN_HAND;
            case "OFF_HAND": case "OFFHAND": return OFF_HAND;
            case "HEAD": return HEAD;
            case "CHEST": return CHEST;
            case "LEGS": return LEGS;
            case "FEET": return FEET;
        }
        return NONE;
    }
}
