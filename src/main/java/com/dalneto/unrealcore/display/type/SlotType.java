/*
 * Translates between raw integer slot numbers and named SlotType positions for two kinds of view
 * chosen by GUIType: Inventory, and Chest, which is further split by the ChestSizeType constants
 * One to Six. getSlotType turns a number into a constant, and getSlotID turns a constant back into
 * a number. For every number a view accepts, passing the result of one method into the other gives
 * back the starting value. Both methods are stateless static lookups built from nested if and
 * switch blocks, with no shared fields. Any input a view does not cover falls through to a
 * sentinel: the Null constant from getSlotType and -1 from getSlotID.
 */
package com.dalneto.unrealcore.display.type;

/**
 * The enum holds 101 constants. Every constant except Null names one position used by at least one
 * view. Within each Chest_ or Backpack_ group, the second index runs 1 to 9 across nine
 * consecutive slot numbers, and the first index goes up by one every nine numbers. The Hot_ group
 * is a single run of nine. Because the enum itself carries the lookup methods, adding, removing or
 * renaming a constant means editing the matching cases in both getSlotType and getSlotID, or the
 * round trip between them breaks.
 */
public enum SlotType {

    /**
     * Head, Chest, Legs and Feet map to 5 through 8, and OffHand maps to 45, but only in the
     * Inventory view. Every Chest view returns -1 for them from getSlotID and never produces them
     * from getSlotType. Inside this enum, the bare name Chest is this SlotType constant, not
     * GUIType.Chest. The two are compared against different arguments, so they never collide, but
     * they are easy to misread when editing the switch blocks.
     */
    Head,Chest,Legs,Feet,OffHand,
    /**
     * Crafting_1 to Crafting_5 map to 0 through 4, and only in the Inventory view. Chest views
     * reuse 0 through 4 for Chest_1_1 to Chest_1_5. The same number therefore stands for different
     * constants depending on the GUIType argument, and a caller that passes the wrong view gets a
     * valid but wrong answer instead of a sentinel.
     */
    Crafting_1,Crafting_2,Crafting_3,Crafting_4,Crafting_5,
    /**
     * Chest_r_c has the number 9*(r-1)+(c-1) in every Chest view whose size is at least r,
     * whatever the size. For example, Chest_3_4 is 9*2+3 = 21 for sizes Three, Four, Five and Six,
     * and -1 for One and Two, where row 3 is absent. The Inventory view lists none of these
     * constants.
     */
    Chest_1_1,Chest_1_2,Chest_1_3,Chest_1_4,Chest_1_5,Chest_1_6,Chest_1_7,Chest_1_8,Chest_1_9,
    Chest_2_1,Chest_2_2,Chest_2_3,Chest_2_4,Chest_2_5,Chest_2_6,Chest_2_7,Chest_2_8,Chest_2_9,
    Chest_3_1,Chest_3_2,Chest_3_3,Chest_3_4,Chest_3_5,Chest_3_6,Chest_3_7,Chest_3_8,Chest_3_9,
    Chest_4_1,Chest_4_2,Chest_4_3,Chest_4_4,Chest_4_5,Chest_4_6,Chest_4_7,Chest_4_8,Chest_4_9,
    Chest_5_1,Chest_5_2,Chest_5_3,Chest_5_4,Chest_5_5,Chest_5_6,Chest_5_7,Chest_5_8,Chest_5_9,
    Chest_6_1,Chest_6_2,Chest_6_3,Chest_6_4,Chest_6_5,Chest_6_6,Chest_6_7,Chest_6_8,Chest_6_9,
    /**
     * Backpack_r_c has the number offset+9*(r-1)+(c-1). The offset is 9 in the Inventory view and
     * 9 times the chest row count in a Chest view. For example, Backpack_2_5 is 9+9+4 = 22 in
     * Inventory, and 36+9+4 = 49 with ChestSizeType.Four. All three rows appear in every view, so
     * these constants never resolve to -1 while the view itself is recognised.
     */
    Backpack_1_1,Backpack_1_2,Backpack_1_3,Backpack_1_4,Backpack_1_5,Backpack_1_6,Backpack_1_7,Backpack_1_8,Backpack_1_9,
    Backpack_2_1,Backpack_2_2,Backpack_2_3,Backpack_2_4,Backpack_2_5,Backpack_2_6,Backpack_2_7,Backpack_2_8,Backpack_2_9,
    Backpack_3_1,Backpack_3_2,Backpack_3_3,Backpack_3_4,Backpack_3_5,Backpack_3_6,Backpack_3_7,Backpack_3_8,Backpack_3_9,
    /**
     * Hot_k has the number offset+27+(k-1), using the same offset as the Backpack group, so it
     * always follows the last Backpack slot directly. In Inventory, Hot_1 is 36; with
     * ChestSizeType.Six, Hot_1 is 54+27 = 81 and Hot_9 is 89.
     */
    Hot_1,Hot_2,Hot_3,Hot_4,Hot_5,Hot_6,Hot_7,Hot_8,Hot_9,
    /**
     * Null is the constant getSlotType returns when nothing matches. No case in getSlotID lists
     * it, so it maps to -1. Because it is an enum constant and not a null reference, a caller
     * checking the result with == null will miss it and must compare against SlotType.Null.
     */
    Null



    ;



    /**
     * The method tests guiType first and then, for Chest only, chestSizeType. Each matching case
     * returns at once. An unmatched slotID hits a default break and falls through to the final
     * return Null. chestSizeType is never read for Inventory, so any value, including null, works
     * there. Both arguments are compared with ==, so null arguments simply miss every branch and
     * give Null rather than throwing. Negative IDs match no case and also give Null.
     */
    public static SlotType getSlotType(GUIType guiType, ChestSizeType chestSizeType, int slotID){

        // The Inventory table covers the 46 numbers from 0 to 45. It is the only table that
        // returns Crafting_, Head, Chest, Legs, Feet or OffHand.
        if(guiType == GUIType.Inventory){
            switch (slotID){
                // In this view the Crafting_ constants take the lowest numbers, 0 through 4. Chest
                // views give those same numbers to the first chest row instead.
                case 0:
                    return Crafting_1;
                case 1:
                    return Crafting_2;
                case 2:
                    return Crafting_3;
                case 3:
                    return Crafting_4;
                case 4:
                    return Crafting_5;
                // Slots 5 to 8 come directly after the crafting block and hold the four constants
                // Head, Chest, Legs and Feet. Here Chest is SlotType.Chest, not a chest row.
                case 5:
                    return Head;
                case 6:
                    return Chest;
                case 7:
                    return Legs;
                case 8:
                    return Feet;
                // The backpack rows start at 9 here. Any ID from 9 to 35 can be worked out as row
                // = (id-9)/9+1 and column = (id-9)%9+1. For example, 23 gives 14, so row 2 and
                // column 6, and the case returns Backpack_2_6.
                case 9:
                    return Backpack_1_1;
                case 10:
                    return Backpack_1_2;
                case 11:
                    return Backpack_1_3;
                case 12:
                    return Backpack_1_4;
                case 13:
                    return Backpack_1_5;
                case 14:
                    return Backpack_1_6;
                case 15:
                    return Backpack_1_7;
                case 16:
                    return Backpack_1_8;
                case 17:
                    return Backpack_1_9;
                case 18:
                    return Backpack_2_1;
                case 19:
                    return Backpack_2_2;
                case 20:
                    return Backpack_2_3;
                case 21:
                    return Backpack_2_4;
                case 22:
                    return Backpack_2_5;
                case 23:
                    return Backpack_2_6;
                case 24:
                    return Backpack_2_7;
                case 25:
                    return Backpack_2_8;
                case 26:
                    return Backpack_2_9;
                case 27:
                    return Backpack_3_1;
                case 28:
                    return Backpack_3_2;
                case 29:
                    return Backpack_3_3;
                case 30:
                    return Backpack_3_4;
                case 31:
                    return Backpack_3_5;
                case 32:
                    return Backpack_3_6;
                case 33:
                    return Backpack_3_7;
                case 34:
                    return Backpack_3_8;
                case 35:
                    return Backpack_3_9;
                // The Hot_ run takes 36 to 44, directly after Backpack_3_9 at 35, which matches
                // the offset+27 rule with offset 9.
                case 36:
                    return Hot_1;
                case 37:
                    return Hot_2;
                case 38:
                    return Hot_3;
                case 39:
                    return Hot_4;
                case 40:
                    return Hot_5;
                case 41:
                    return Hot_6;
                case 42:
                    return Hot_7;
                case 43:
                    return Hot_8;
                case 44:
                    return Hot_9;
                // OffHand sits at 45, after the Hot_ run, not next to Head through Feet. It is the
                // only slot in any table placed outside the grouped blocks, and only the Inventory
                // view has this 46th number.
                case 45:
                    return OffHand;
                // The break does not return. Control leaves this switch, fails the GUIType.Chest
                // test because guiType is Inventory, and reaches return Null. This happens for any
                // ID below 0 or above 45.
                default:
                    break;
            }

        }

        // Each of the six size blocks has the same shape: n rows of Chest_ slots first, then the
        // 27 Backpack slots, then the 9 Hot_ slots. That makes 9n+36 numbers, from 0 to 9n+35. For
        // One that is 0 to 44; for Six it is 0 to 89. No Chest view maps to Crafting_, Head,
        // Chest, Legs, Feet or OffHand.
        if(guiType == GUIType.Chest){

            // At most one of the six size tests can be true for a given chestSizeType. When a
            // switch here breaks on an unknown ID, the later size tests all fail and control
            // reaches return Null. The six ifs therefore behave like an else-if chain, even though
            // each is written as a separate if.
            if(chestSizeType == ChestSizeType.One) {
                switch (slotID) {
                    case 0:
                        return Chest_1_1;
                    case 1:
                        return Chest_1_2;
                    case 2:
                        return Chest_1_3;
                    case 3:
                        return Chest_1_4;
                    case 4:
                        return Chest_1_5;
                    case 5:
                        return Chest_1_6;
                    case 6:
                        return Chest_1_7;
                    case 7:
                        return Chest_1_8;
                    case 8:
                        return Chest_1_9;
                    // With one chest row, Backpack_1_1 starts at 9, the same as in Inventory. For
                    // IDs 9 to 44 this view and Inventory return identical constants; for example,
                    // 20 gives Backpack_2_3 in both. They differ only at 0 to 8 (Chest_1_ here,
                    // Crafting_ and Head to Feet there) and at 45.
                    case 9:
                        return Backpack_1_1;
                    case 10:
                        return Backpack_1_2;
                    case 11:
                        return Backpack_1_3;
                    case 12:
                        return Backpack_1_4;
                    case 13:
                        return Backpack_1_5;
                    case 14:
                        return Backpack_1_6;
                    case 15:
                        return Backpack_1_7;
                    case 16:
                        return Backpack_1_8;
                    case 17:
                        return Backpack_1_9;
                    case 18:
                        return Backpack_2_1;
                    case 19:
                        return Backpack_2_2;
                    case 20:
                        return Backpack_2_3;
                    case 21:
                        return Backpack_2_4;
                    case 22:
                        return Backpack_2_5;
                    case 23:
                        return Backpack_2_6;
                    case 24:
                        return Backpack_2_7;
                    case 25:
                        return Backpack_2_8;
                    case 26:
                        return Backpack_2_9;
                    case 27:
                        return Backpack_3_1;
                    case 28:
                        return Backpack_3_2;
                    case 29:
                        return Backpack_3_3;
                    case 30:
                        return Backpack_3_4;
                    case 31:
                        return Backpack_3_5;
                    case 32:
                        return Backpack_3_6;
                    case 33:
                        return Backpack_3_7;
                    case 34:
                        return Backpack_3_8;
                    case 35:
                        return Backpack_3_9;
                    // Hot_1 to Hot_9 take 36 to 44. ID 45, which is OffHand in Inventory, has no
                    // case here and falls to Null.
                    case 36:
                        return Hot_1;
                    case 37:
                        return Hot_2;
                    case 38:
                        return Hot_3;
                    case 39:
                        return Hot_4;
                    case 40:
                        return Hot_5;
                    case 41:
                        return Hot_6;
                    case 42:
                        return Hot_7;
                    case 43:
                        return Hot_8;
                    case 44:
                        return Hot_9;
                    // Unknown IDs break out here. The Two to Six tests below all fail for
                    // chestSizeType One, so the result is Null.
                    default:
                        break;
                }

            }

            // With two rows, the Chest_ block covers 0 to 17, and everything after it moves up by
            // 9 compared with size One. Backpack starts at 18, Hot_ at 45, and 53 is the last
            // valid ID.
            if(chestSizeType == ChestSizeType.Two) {
                switch (slotID) {
                    case 0:
                        return Chest_1_1;
                    case 1:
                        return Chest_1_2;
                    case 2:
                        return Chest_1_3;
                    case 3:
                        return Chest_1_4;
                    case 4:
                        return Chest_1_5;
                    case 5:
                        return Chest_1_6;
                    case 6:
                        return Chest_1_7;
                    case 7:
                        return Chest_1_8;
                    case 8:
                        return Chest_1_9;
                    // The second row continues straight after the first. IDs 9 to 17 map to
                    // Chest_2_1 to Chest_2_9; for example, 13 gives 13-9 = 4, so column 5 and
                    // Chest_2_5.
                    case 9:
                        return Chest_2_1;
                    case 10:
                        return Chest_2_2;
                    case 11:
                        return Chest_2_3;
                    case 12:
                        return Chest_2_4;
                    case 13:
                        return Chest_2_5;
                    case 14:
                        return Chest_2_6;
                    case 15:
                        return Chest_2_7;
                    case 16:
                        return Chest_2_8;
                    case 17:
                        return Chest_2_9;
                    // ID 18 is Backpack_1_1 here but Backpack_2_1 under size One. A caller that
                    // passes the wrong ChestSizeType gets a real slot from the wrong row instead
                    // of Null, so the size must match the view actually shown.
                    case 18:
                        return Backpack_1_1;
                    case 19:
                        return Backpack_1_2;
                    case 20:
                        return Backpack_1_3;
                    case 21:
                        return Backpack_1_4;
                    case 22:
                        return Backpack_1_5;
                    case 23:
                        return Backpack_1_6;
                    case 24:
                        return Backpack_1_7;
                    case 25:
                        return Backpack_1_8;
                    case 26:
                        return Backpack_1_9;
                    case 27:
                        return Backpack_2_1;
                    case 28:
                        return Backpack_2_2;
                    case 29:
                        return Backpack_2_3;
                    case 30:
                        return Backpack_2_4;
                    case 31:
                        return Backpack_2_5;
                    case 32:
                        return Backpack_2_6;
                    case 33:
                        return Backpack_2_7;
                    case 34:
                        return Backpack_2_8;
                    case 35:
                        return Backpack_2_9;
                    case 36:
                        return Backpack_3_1;
                    case 37:
                        return Backpack_3_2;
                    case 38:
                        return Backpack_3_3;
                    case 39:
                        return Backpack_3_4;
                    case 40:
                        return Backpack_3_5;
                    case 41:
                        return Backpack_3_6;
                    case 42:
                        return Backpack_3_7;
                    case 43:
                        return Backpack_3_8;
                    case 44:
                        return Backpack_3_9;
                    // Hot_1 is 18+27 = 45 and Hot_9 is 53. Any ID of 54 or more has no case and
                    // ends as Null.
                    case 45:
                        return Hot_1;
                    case 46:
                        return Hot_2;
                    case 47:
                        return Hot_3;
                    case 48:
                        return Hot_4;
                    case 49:
                        return Hot_5;
                    case 50:
                        return Hot_6;
                    case 51:
                        return Hot_7;
                    case 52:
                        return Hot_8;
                    case 53:
                        return Hot_9;
                    default:
                        break;
                }

            }

            // With three rows, Chest_ covers 0 to 26, Backpack 27 to 53 and Hot_ 54 to 62. For
            // example, ID 40 gives 40-27 = 13, so row 2 and column 5, and returns Backpack_2_5.
            if(chestSizeType == ChestSizeType.Three) {
                switch (slotID) {
                    case 0:
                        return Chest_1_1;
                    case 1:
                        return Chest_1_2;
                    case 2:
                        return Chest_1_3;
                    case 3:
                        return Chest_1_4;
                    case 4:
                        return Chest_1_5;
                    case 5:
                        return Chest_1_6;
                    case 6:
                        return Chest_1_7;
                    case 7:
                        return Chest_1_8;
                    case 8:
                        return Chest_1_9;
                    case 9:
                        return Chest_2_1;
                    case 10:
                        return Chest_2_2;
                    case 11:
                        return Chest_2_3;
                    case 12:
                        return Chest_2_4;
                    case 13:
                        return Chest_2_5;
                    case 14:
                        return Chest_2_6;
                    case 15:
                        return Chest_2_7;
                    case 16:
                        return Chest_2_8;
                    case 17:
                        return Chest_2_9;
                    case 18:
                        return Chest_3_1;
                    case 19:
                        return Chest_3_2;
                    case 20:
                        return Chest_3_3;
                    case 21:
                        return Chest_3_4;
                    case 22:
                        return Chest_3_5;
                    case 23:
                        return Chest_3_6;
                    case 24:
                        return Chest_3_7;
                    case 25:
                        return Chest_3_8;
                    case 26:
                        return Chest_3_9;
                    // Backpack_1_1 starts at 27, which is 9 times the three chest rows. Every
                    // backpack number here is exactly 18 more than the same constant under size
                    // One.
                    case 27:
                        return Backpack_1_1;
                    case 28:
                        return Backpack_1_2;
                    case 29:
                        return Backpack_1_3;
                    case 30:
                        return Backpack_1_4;
                    case 31:
                        return Backpack_1_5;
                    case 32:
                        return Backpack_1_6;
                    case 33:
                        return Backpack_1_7;
                    case 34:
                        return Backpack_1_8;
                    case 35:
                        return Backpack_1_9;
                    case 36:
                        return Backpack_2_1;
                    case 37:
                        return Backpack_2_2;
                    case 38:
                        return Backpack_2_3;
                    case 39:
                        return Backpack_2_4;
                    case 40:
                        return Backpack_2_5;
                    case 41:
                        return Backpack_2_6;
                    case 42:
                        return Backpack_2_7;
                    case 43:
                        return Backpack_2_8;
                    case 44:
                        return Backpack_2_9;
                    case 45:
                        return Backpack_3_1;
                    case 46:
                        return Backpack_3_2;
                    case 47:
                        return Backpack_3_3;
                    case 48:
                        return Backpack_3_4;
                    case 49:
                        return Backpack_3_5;
                    case 50:
                        return Backpack_3_6;
                    case 51:
                        return Backpack_3_7;
                    case 52:
                        return Backpack_3_8;
                    case 53:
                        return Backpack_3_9;
                    // Hot_1 to Hot_9 take 54 to 62. 63 is the first ID that falls through to Null
                    // for this size.
                    case 54:
                        return Hot_1;
                    case 55:
                        return Hot_2;
                    case 56:
                        return Hot_3;
                    case 57:
                        return Hot_4;
                    case 58:
                        return Hot_5;
                    case 59:
                        return Hot_6;
                    case 60:
                        return Hot_7;
                    case 61:
                        return Hot_8;
                    case 62:
                        return Hot_9;
                    default:
                        break;
                }

            }

            // With four rows, Chest_ covers 0 to 35, Backpack 36 to 62 and Hot_ 63 to 71. Rows 1
            // to 3 keep the same numbers they have in the smaller sizes; only the fourth row and
            // the blocks after it are new or shifted.
            if(chestSizeType == ChestSizeType.Four) {
                switch (slotID) {
                    case 0:
                        return Chest_1_1;
                    case 1:
                        return Chest_1_2;
                    case 2:
                        return Chest_1_3;
                    case 3:
                        return Chest_1_4;
                    case 4:
                        return Chest_1_5;
                    case 5:
                        return Chest_1_6;
                    case 6:
                        return Chest_1_7;
                    case 7:
                        return Chest_1_8;
                    case 8:
                        return Chest_1_9;
                    case 9:
                        return Chest_2_1;
                    case 10:
                        return Chest_2_2;
                    case 11:
                        return Chest_2_3;
                    case 12:
                        return Chest_2_4;
                    case 13:
                        return Chest_2_5;
                    case 14:
                        return Chest_2_6;
                    case 15:
                        return Chest_2_7;
                    case 16:
                        return Chest_2_8;
                    case 17:
                        return Chest_2_9;
                    case 18:
                        return Chest_3_1;
                    case 19:
                        return Chest_3_2;
                    case 20:
                        return Chest_3_3;
                    case 21:
                        return Chest_3_4;
                    case 22:
                        return Chest_3_5;
                    case 23:
                        return Chest_3_6;
                    case 24:
                        return Chest_3_7;
                    case 25:
                        return Chest_3_8;
                    case 26:
                        return Chest_3_9;
                    case 27:
                        return Chest_4_1;
                    case 28:
                        return Chest_4_2;
                    case 29:
                        return Chest_4_3;
                    case 30:
                        return Chest_4_4;
                    case 31:
                        return Chest_4_5;
                    case 32:
                        return Chest_4_6;
                    case 33:
                        return Chest_4_7;
                    case 34:
                        return Chest_4_8;
                    case 35:
                        return Chest_4_9;
                    // Backpack_1_1 starts at 36. For example, ID 50 gives 50-36 = 14, so row 2 and
                    // column 6, and returns Backpack_2_6.
                    case 36:
                        return Backpack_1_1;
                    case 37:
                        return Backpack_1_2;
                    case 38:
                        return Backpack_1_3;
                    case 39:
                        return Backpack_1_4;
                    case 40:
                        return Backpack_1_5;
                    case 41:
                        return Backpack_1_6;
                    case 42:
                        return Backpack_1_7;
                    case 43:
                        return Backpack_1_8;
                    case 44:
                        return Backpack_1_9;
                    case 45:
                        return Backpack_2_1;
                    case 46:
                        return Backpack_2_2;
                    case 47:
                        return Backpack_2_3;
                    case 48:
                        return Backpack_2_4;
                    case 49:
                        return Backpack_2_5;
                    case 50:
                        return Backpack_2_6;
                    case 51:
                        return Backpack_2_7;
                    case 52:
                        return Backpack_2_8;
                    case 53:
                        return Backpack_2_9;
                    case 54:
                        return Backpack_3_1;
                    case 55:
                        return Backpack_3_2;
                    case 56:
                        return Backpack_3_3;
                    case 57:
                        return Backpack_3_4;
                    case 58:
                        return Backpack_3_5;
                    case 59:
                        return Backpack_3_6;
                    case 60:
                        return Backpack_3_7;
                    case 61:
                        return Backpack_3_8;
                    case 62:
                        return Backpack_3_9;
                    // Hot_1 is 36+27 = 63. IDs from 72 up match nothing and return Null.
                    case 63:
                        return Hot_1;
                    case 64:
                        return Hot_2;
                    case 65:
                        return Hot_3;
                    case 66:
                        return Hot_4;
                    case 67:
                        return Hot_5;
                    case 68:
                        return Hot_6;
                    case 69:
                        return Hot_7;
                    case 70:
                        return Hot_8;
                    case 71:
                        return Hot_9;
                    default:
                        break;
                }

            }

            // With five rows, Chest_ covers 0 to 44, Backpack 45 to 71 and Hot_ 72 to 80. Chest_6_
            // constants cannot be produced by this size.
            if(chestSizeType == ChestSizeType.Five) {
                switch (slotID) {
                    case 0:
                        return Chest_1_1;
                    case 1:
                        return Chest_1_2;
                    case 2:
                        return Chest_1_3;
                    case 3:
                        return Chest_1_4;
                    case 4:
                        return Chest_1_5;
                    case 5:
                        return Chest_1_6;
                    case 6:
                        return Chest_1_7;
                    case 7:
                        return Chest_1_8;
                    case 8:
                        return Chest_1_9;
                    case 9:
                        return Chest_2_1;
                    case 10:
                        return Chest_2_2;
                    case 11:
                        return Chest_2_3;
                    case 12:
                        return Chest_2_4;
                    case 13:
                        return Chest_2_5;
                    case 14:
                        return Chest_2_6;
                    case 15:
                        return Chest_2_7;
                    case 16:
                        return Chest_2_8;
                    case 17:
                        return Chest_2_9;
                    case 18:
                        return Chest_3_1;
                    case 19:
                        return Chest_3_2;
                    case 20:
                        return Chest_3_3;
                    case 21:
                        return Chest_3_4;
                    case 22:
                        return Chest_3_5;
                    case 23:
                        return Chest_3_6;
                    case 24:
                        return Chest_3_7;
                    case 25:
                        return Chest_3_8;
                    case 26:
                        return Chest_3_9;
                    case 27:
                        return Chest_4_1;
                    case 28:
                        return Chest_4_2;
                    case 29:
                        return Chest_4_3;
                    case 30:
                        return Chest_4_4;
                    case 31:
                        return Chest_4_5;
                    case 32:
                        return Chest_4_6;
                    case 33:
                        return Chest_4_7;
                    case 34:
                        return Chest_4_8;
                    case 35:
                        return Chest_4_9;
                    case 36:
                        return Chest_5_1;
                    case 37:
                        return Chest_5_2;
                    case 38:
                        return Chest_5_3;
                    case 39:
                        return Chest_5_4;
                    case 40:
                        return Chest_5_5;
                    case 41:
                        return Chest_5_6;
                    case 42:
                        return Chest_5_7;
                    case 43:
                        return Chest_5_8;
                    case 44:
                        return Chest_5_9;
                    // Backpack_1_1 starts at 45. For example, ID 70 gives 70-45 = 25, so row 3 and
                    // column 8, and returns Backpack_3_8.
                    case 45:
                        return Backpack_1_1;
                    case 46:
                        return Backpack_1_2;
                    case 47:
                        return Backpack_1_3;
                    case 48:
                        return Backpack_1_4;
                    case 49:
                        return Backpack_1_5;
                    case 50:
                        return Backpack_1_6;
                    case 51:
                        return Backpack_1_7;
                    case 52:
                        return Backpack_1_8;
                    case 53:
                        return Backpack_1_9;
                    case 54:
                        return Backpack_2_1;
                    case 55:
                        return Backpack_2_2;
                    case 56:
                        return Backpack_2_3;
                    case 57:
                        return Backpack_2_4;
                    case 58:
                        return Backpack_2_5;
                    case 59:
                        return Backpack_2_6;
                    case 60:
                        return Backpack_2_7;
                    case 61:
                        return Backpack_2_8;
                    case 62:
                        return Backpack_2_9;
                    case 63:
                        return Backpack_3_1;
                    case 64:
                        return Backpack_3_2;
                    case 65:
                        return Backpack_3_3;
                    case 66:
                        return Backpack_3_4;
                    case 67:
                        return Backpack_3_5;
                    case 68:
                        return Backpack_3_6;
                    case 69:
                        return Backpack_3_7;
                    case 70:
                        return Backpack_3_8;
                    case 71:
                        return Backpack_3_9;
                    // Hot_1 to Hot_9 take 72 to 80. 81 and above fall through to Null.
                    case 72:
                        return Hot_1;
                    case 73:
                        return Hot_2;
                    case 74:
                        return Hot_3;
                    case 75:
                        return Hot_4;
                    case 76:
                        return Hot_5;
                    case 77:
                        return Hot_6;
                    case 78:
                        return Hot_7;
                    case 79:
                        return Hot_8;
                    case 80:
                        return Hot_9;
                    default:
                        break;
                }

            }

            // Six is the largest table. All 54 Chest_ constants take 0 to 53, Backpack 54 to 80
            // and Hot_ 81 to 89, so 90 numbers in all. Any ID of 90 or more, or below 0, gives
            // Null.
            if(chestSizeType == ChestSizeType.Six) {
                switch (slotID) {
                    case 0:
                        return Chest_1_1;
                    case 1:
                        return Chest_1_2;
                    case 2:
                        return Chest_1_3;
                    case 3:
                        return Chest_1_4;
                    case 4:
                        return Chest_1_5;
                    case 5:
                        return Chest_1_6;
                    case 6:
                        return Chest_1_7;
                    case 7:
                        return Chest_1_8;
                    case 8:
                        return Chest_1_9;
                    case 9:
                        return Chest_2_1;
                    case 10:
                        return Chest_2_2;
                    case 11:
                        return Chest_2_3;
                    case 12:
                        return Chest_2_4;
                    case 13:
                        return Chest_2_5;
                    case 14:
                        return Chest_2_6;
                    case 15:
                        return Chest_2_7;
                    case 16:
                        return Chest_2_8;
                    case 17:
                        return Chest_2_9;
                    case 18:
                        return Chest_3_1;
                    case 19:
                        return Chest_3_2;
                    case 20:
                        return Chest_3_3;
                    case 21:
                        return Chest_3_4;
                    case 22:
                        return Chest_3_5;
                    case 23:
                        return Chest_3_6;
                    case 24:
                        return Chest_3_7;
                    case 25:
                        return Chest_3_8;
                    case 26:
                        return Chest_3_9;
                    case 27:
                        return Chest_4_1;
                    case 28:
                        return Chest_4_2;
                    case 29:
                        return Chest_4_3;
                    case 30:
                        return Chest_4_4;
                    case 31:
                        return Chest_4_5;
                    case 32:
                        return Chest_4_6;
                    case 33:
                        return Chest_4_7;
                    case 34:
                        return Chest_4_8;
                    case 35:
                        return Chest_4_9;
                    case 36:
                        return Chest_5_1;
                    case 37:
                        return Chest_5_2;
                    case 38:
                        return Chest_5_3;
                    case 39:
                        return Chest_5_4;
                    case 40:
                        return Chest_5_5;
                    case 41:
                        return Chest_5_6;
                    case 42:
                        return Chest_5_7;
                    case 43:
                        return Chest_5_8;
                    case 44:
                        return Chest_5_9;
                    case 45:
                        return Chest_6_1;
                    case 46:
                        return Chest_6_2;
                    case 47:
                        return Chest_6_3;
                    case 48:
                        return Chest_6_4;
                    case 49:
                        return Chest_6_5;
                    case 50:
                        return Chest_6_6;
                    case 51:
                        return Chest_6_7;
                    case 52:
                        return Chest_6_8;
                    case 53:
                        return Chest_6_9;
                    // Backpack_1_1 starts at 54. For example, ID 64 gives 64-54 = 10, so row 2 and
                    // column 2, and returns Backpack_2_2.
                    case 54:
                        return Backpack_1_1;
                    case 55:
                        return Backpack_1_2;
                    case 56:
                        return Backpack_1_3;
                    case 57:
                        return Backpack_1_4;
                    case 58:
                        return Backpack_1_5;
                    case 59:
                        return Backpack_1_6;
                    case 60:
                        return Backpack_1_7;
                    case 61:
                        return Backpack_1_8;
                    case 62:
                        return Backpack_1_9;
                    case 63:
                        return Backpack_2_1;
                    case 64:
                        return Backpack_2_2;
                    case 65:
                        return Backpack_2_3;
                    case 66:
                        return Backpack_2_4;
                    case 67:
                        return Backpack_2_5;
                    case 68:
                        return Backpack_2_6;
                    case 69:
                        return Backpack_2_7;
                    case 70:
                        return Backpack_2_8;
                    case 71:
                        return Backpack_2_9;
                    case 72:
                        return Backpack_3_1;
                    case 73:
                        return Backpack_3_2;
                    case 74:
                        return Backpack_3_3;
                    case 75:
                        return Backpack_3_4;
                    case 76:
                        return Backpack_3_5;
                    case 77:
                        return Backpack_3_6;
                    case 78:
                        return Backpack_3_7;
                    case 79:
                        return Backpack_3_8;
                    case 80:
                        return Backpack_3_9;
                    // Hot_1 is 54+27 = 81 and Hot_9 is 89, the highest number any table returns a
                    // constant for.
                    case 81:
                        return Hot_1;
                    case 82:
                        return Hot_2;
                    case 83:
                        return Hot_3;
                    case 84:
                        return Hot_4;
                    case 85:
                        return Hot_5;
                    case 86:
                        return Hot_6;
                    case 87:
                        return Hot_7;
                    case 88:
                        return Hot_8;
                    case 89:
                        return Hot_9;
                    default:
                        break;
                }

            }

        }

        // This is reached in three cases: guiType is neither Inventory nor Chest (null included);
        // guiType is Chest and chestSizeType is not One to Six (null included); or slotID lies
        // outside the chosen table's range.
        return Null;
    }

    /**
     * The branch structure mirrors getSlotType, and for each view the returned numbers are the
     * exact inverse of that method's table. A constant the view does not list breaks out of its
     * switch and ends at return -1. Java throws NullPointerException when it switches on a null
     * enum, so a null slotType throws whenever a switch is reached: for Inventory, or for Chest
     * with a size from One to Six. Otherwise the result is -1.
     */
    public static int getSlotID(GUIType guiType, ChestSizeType chestSizeType, SlotType slotType){

        // chestSizeType is ignored here, just as in getSlotType. The 46 constants listed are
        // everything except the Chest_ rows and Null, and they map to 0 through 45 with no gaps.
        if(guiType == GUIType.Inventory){
            // The cases are listed in ascending order of the returned number, matching the order
            // in getSlotType. Keep the two in step, so that a change to one number is made in both
            // methods.
            switch (slotType){
                case Crafting_1:
                    return 0;
                case Crafting_2:
                    return 1;
                case Crafting_3:
                    return 2;
                case Crafting_4:
                    return 3;
                case Crafting_5:
                    return 4;
                case Head:
                    return 5;
                case Chest:
                    return 6;
                case Legs:
                    return 7;
                case Feet:
                    return 8;
                case Backpack_1_1:
                    return 9;
                case Backpack_1_2:
                    return 10;
                case Backpack_1_3:
                    return 11;
                case Backpack_1_4:
                    return 12;
                case Backpack_1_5:
                    return 13;
                case Backpack_1_6:
                    return 14;
                case Backpack_1_7:
                    return 15;
                case Backpack_1_8:
                    return 16;
                case Backpack_1_9:
                    return 17;
                case Backpack_2_1:
                    return 18;
                case Backpack_2_2:
                    return 19;
                case Backpack_2_3:
                    return 20;
                case Backpack_2_4:
                    return 21;
                case Backpack_2_5:
                    return 22;
                case Backpack_2_6:
                    return 23;
                case Backpack_2_7:
                    return 24;
                case Backpack_2_8:
                    return 25;
                case Backpack_2_9:
                    return 26;
                case Backpack_3_1:
                    return 27;
                case Backpack_3_2:
                    return 28;
                case Backpack_3_3:
                    return 29;
                case Backpack_3_4:
                    return 30;
                case Backpack_3_5:
                    return 31;
                case Backpack_3_6:
                    return 32;
                case Backpack_3_7:
                    return 33;
                case Backpack_3_8:
                    return 34;
                case Backpack_3_9:
                    return 35;
                case Hot_1:
                    return 36;
                case Hot_2:
                    return 37;
                case Hot_3:
                    return 38;
                case Hot_4:
                    return 39;
                case Hot_5:
                    return 40;
                case Hot_6:
                    return 41;
                case Hot_7:
                    return 42;
                case Hot_8:
                    return 43;
                case Hot_9:
                    return 44;
                // OffHand is the only constant mapped to 45, and no Chest view lists it, so it
                // resolves only in the Inventory view.
                case OffHand:
                    return 45;
                // Chest_ constants and Null reach this break. The following GUIType.Chest test
                // fails for Inventory, so they end as -1.
                default:
                    break;
            }

        }

        // In each size block the cases list Backpack first, then Hot_, then the Chest_ rows. Since
        // every case label is distinct, the order has no effect on the result. The numbers still
        // match getSlotType, where the Chest_ rows come first.
        if(guiType == GUIType.Chest){

            // Only Chest_1_ rows are listed for size One. Chest_2_1 and later are real constants
            // but return -1 here, because this size has no second row.
            if(chestSizeType == ChestSizeType.One) {
                switch (slotType) {
                    // The backpack offset is 9 for size One, the same as in Inventory. For
                    // example, Backpack_3_1 is 9+18+0 = 27.
                    case Backpack_1_1:
                        return 9;
                    case Backpack_1_2:
                        return 10;
                    case Backpack_1_3:
                        return 11;
                    case Backpack_1_4:
                        return 12;
                    case Backpack_1_5:
                        return 13;
                    case Backpack_1_6:
                        return 14;
                    case Backpack_1_7:
                        return 15;
                    case Backpack_1_8:
                        return 16;
                    case Backpack_1_9:
                        return 17;
                    case Backpack_2_1:
                        return 18;
                    case Backpack_2_2:
                        return 19;
                    case Backpack_2_3:
                        return 20;
                    case Backpack_2_4:
                        return 21;
                    case Backpack_2_5:
                        return 22;
                    case Backpack_2_6:
                        return 23;
                    case Backpack_2_7:
                        return 24;
                    case Backpack_2_8:
                        return 25;
                    case Backpack_2_9:
                        return 26;
                    case Backpack_3_1:
                        return 27;
                    case Backpack_3_2:
                        return 28;
                    case Backpack_3_3:
                        return 29;
                    case Backpack_3_4:
                        return 30;
                    case Backpack_3_5:
                        return 31;
                    case Backpack_3_6:
                        return 32;
                    case Backpack_3_7:
                        return 33;
                    case Backpack_3_8:
                        return 34;
                    case Backpack_3_9:
                        return 35;
                    // Hot_1 to Hot_9 return 36 to 44, which is 9+27 onward.
                    case Hot_1:
                        return 36;
                    case Hot_2:
                        return 37;
                    case Hot_3:
                        return 38;
                    case Hot_4:
                        return 39;
                    case Hot_5:
                        return 40;
                    case Hot_6:
                        return 41;
                    case Hot_7:
                        return 42;
                    case Hot_8:
                        return 43;
                    case Hot_9:
                        return 44;
                    // The first chest row takes 0 through 8. These are the numbers Inventory gives
                    // to Crafting_1 through Feet.
                    case Chest_1_1:
                        return 0;
                    case Chest_1_2:
                        return 1;
                    case Chest_1_3:
                        return 2;
                    case Chest_1_4:
                        return 3;
                    case Chest_1_5:
                        return 4;
                    case Chest_1_6:
                        return 5;
                    case Chest_1_7:
                        return 6;
                    case Chest_1_8:
                        return 7;
                    case Chest_1_9:
                        return 8;
                    // Head, Chest, Legs, Feet, OffHand, the Crafting_ constants, any Chest_ row
                    // beyond the first, and Null all break here and end as -1.
                    default:
                        break;
                }

            }

            // For size Two the backpack offset is 18. For example, Backpack_3_2 is 18+18+1 = 37,
            // and Hot_1 is 18+27 = 45.
            if(chestSizeType == ChestSizeType.Two) {
                switch (slotType) {
                    case Backpack_1_1:
                        return 18;
                    case Backpack_1_2:
                        return 19;
                    case Backpack_1_3:
                        return 20;
                    case Backpack_1_4:
                        return 21;
                    case Backpack_1_5:
                        return 22;
                    case Backpack_1_6:
                        return 23;
                    case Backpack_1_7:
                        return 24;
                    case Backpack_1_8:
                        return 25;
                    case Backpack_1_9:
                        return 26;
                    case Backpack_2_1:
                        return 27;
                    case Backpack_2_2:
                        return 28;
                    case Backpack_2_3:
                        return 29;
                    case Backpack_2_4:
                        return 30;
                    case Backpack_2_5:
                        return 31;
                    case Backpack_2_6:
                        return 32;
                    case Backpack_2_7:
                        return 33;
                    case Backpack_2_8:
                        return 34;
                    case Backpack_2_9:
                        return 35;
                    case Backpack_3_1:
                        return 36;
                    case Backpack_3_2:
                        return 37;
                    case Backpack_3_3:
                        return 38;
                    case Backpack_3_4:
                        return 39;
                    case Backpack_3_5:
                        return 40;
                    case Backpack_3_6:
                        return 41;
                    case Backpack_3_7:
                        return 42;
                    case Backpack_3_8:
                        return 43;
                    case Backpack_3_9:
                        return 44;
                    case Hot_1:
                        return 45;
                    case Hot_2:
                        return 46;
                    case Hot_3:
                        return 47;
                    case Hot_4:
                        return 48;
                    case Hot_5:
                        return 49;
                    case Hot_6:
                        return 50;
                    case Hot_7:
                        return 51;
                    case Hot_8:
                        return 52;
                    case Hot_9:
                        return 53;
                    // Rows 1 and 2 cover 0 to 17. Chest_3_ and later return -1 for this size.
                    case Chest_1_1:
                        return 0;
                    case Chest_1_2:
                        return 1;
                    case Chest_1_3:
                        return 2;
                    case Chest_1_4:
                        return 3;
                    case Chest_1_5:
                        return 4;
                    case Chest_1_6:
                        return 5;
                    case Chest_1_7:
                        return 6;
                    case Chest_1_8:
                        return 7;
                    case Chest_1_9:
                        return 8;
                    case Chest_2_1:
                        return 9;
                    case Chest_2_2:
                        return 10;
                    case Chest_2_3:
                        return 11;
                    case Chest_2_4:
                        return 12;
                    case Chest_2_5:
                        return 13;
                    case Chest_2_6:
                        return 14;
                    case Chest_2_7:
                        return 15;
                    case Chest_2_8:
                        return 16;
                    case Chest_2_9:
                        return 17;
                    default:
                        break;
                }

            }

            // For size Three the offset is 27. For example, Hot_4 is 27+27+3 = 57, and
            // Backpack_1_1 is 27.
            if(chestSizeType == ChestSizeType.Three) {
                switch (slotType) {
                    case Backpack_1_1:
                        return 27;
                    case Backpack_1_2:
                        return 28;
                    case Backpack_1_3:
                        return 29;
                    case Backpack_1_4:
                        return 30;
                    case Backpack_1_5:
                        return 31;
                    case Backpack_1_6:
                        return 32;
                    case Backpack_1_7:
                        return 33;
                    case Backpack_1_8:
                        return 34;
                    case Backpack_1_9:
                        return 35;
                    case Backpack_2_1:
                        return 36;
                    case Backpack_2_2:
                        return 37;
                    case Backpack_2_3:
                        return 38;
                    case Backpack_2_4:
                        return 39;
                    case Backpack_2_5:
                        return 40;
                    case Backpack_2_6:
                        return 41;
                    case Backpack_2_7:
                        return 42;
                    case Backpack_2_8:
                        return 43;
                    case Backpack_2_9:
                        return 44;
                    case Backpack_3_1:
                        return 45;
                    case Backpack_3_2:
                        return 46;
                    case Backpack_3_3:
                        return 47;
                    case Backpack_3_4:
                        return 48;
                    case Backpack_3_5:
                        return 49;
                    case Backpack_3_6:
                        return 50;
                    case Backpack_3_7:
                        return 51;
                    case Backpack_3_8:
                        return 52;
                    case Backpack_3_9:
                        return 53;
                    case Hot_1:
                        return 54;
                    case Hot_2:
                        return 55;
                    case Hot_3:
                        return 56;
                    case Hot_4:
                        return 57;
                    case Hot_5:
                        return 58;
                    case Hot_6:
                        return 59;
                    case Hot_7:
                        return 60;
                    case Hot_8:
                        return 61;
                    case Hot_9:
                        return 62;
                    case Chest_1_1:
                        return 0;
                    case Chest_1_2:
                        return 1;
                    case Chest_1_3:
                        return 2;
                    case Chest_1_4:
                        return 3;
                    case Chest_1_5:
                        return 4;
                    case Chest_1_6:
                        return 5;
                    case Chest_1_7:
                        return 6;
                    case Chest_1_8:
                        return 7;
                    case Chest_1_9:
                        return 8;
                    case Chest_2_1:
                        return 9;
                    case Chest_2_2:
                        return 10;
                    case Chest_2_3:
                        return 11;
                    case Chest_2_4:
                        return 12;
                    case Chest_2_5:
                        return 13;
                    case Chest_2_6:
                        return 14;
                    case Chest_2_7:
                        return 15;
                    case Chest_2_8:
                        return 16;
                    case Chest_2_9:
                        return 17;
                    // The third row continues at 18, so Chest_3_9 is 26, one below the backpack
                    // offset. This gap-free layout is what lets getSlotType reverse it.
                    case Chest_3_1:
                        return 18;
                    case Chest_3_2:
                        return 19;
                    case Chest_3_3:
                        return 20;
                    case Chest_3_4:
                        return 21;
                    case Chest_3_5:
                        return 22;
                    case Chest_3_6:
                        return 23;
                    case Chest_3_7:
                        return 24;
                    case Chest_3_8:
                        return 25;
                    case Chest_3_9:
                        return 26;
                    default:
                        break;
                }

            }

            // For size Four the offset is 36. Chest_4_7 is 27+6 = 33, Backpack_1_1 is 36 and Hot_9
            // is 36+27+8 = 71. Chest_5_ and Chest_6_ return -1.
            if(chestSizeType == ChestSizeType.Four) {
                switch (slotType) {
                    case Backpack_1_1:
                        return 36;
                    case Backpack_1_2:
                        return 37;
                    case Backpack_1_3:
                        return 38;
                    case Backpack_1_4:
                        return 39;
                    case Backpack_1_5:
                        return 40;
                    case Backpack_1_6:
                        return 41;
                    case Backpack_1_7:
                        return 42;
                    case Backpack_1_8:
                        return 43;
                    case Backpack_1_9:
                        return 44;
                    case Backpack_2_1:
                        return 45;
                    case Backpack_2_2:
                        return 46;
                    case Backpack_2_3:
                        return 47;
                    case Backpack_2_4:
                        return 48;
                    case Backpack_2_5:
                        return 49;
                    case Backpack_2_6:
                        return 50;
                    case Backpack_2_7:
                        return 51;
                    case Backpack_2_8:
                        return 52;
                    case Backpack_2_9:
                        return 53;
                    case Backpack_3_1:
                        return 54;
                    case Backpack_3_2:
                        return 55;
                    case Backpack_3_3:
                        return 56;
                    case Backpack_3_4:
                        return 57;
                    case Backpack_3_5:
                        return 58;
                    case Backpack_3_6:
                        return 59;
                    case Backpack_3_7:
                        return 60;
                    case Backpack_3_8:
                        return 61;
                    case Backpack_3_9:
                        return 62;
                    case Hot_1:
                        return 63;
                    case Hot_2:
                        return 64;
                    case Hot_3:
                        return 65;
                    case Hot_4:
                        return 66;
                    case Hot_5:
                        return 67;
                    case Hot_6:
                        return 68;
                    case Hot_7:
                        return 69;
                    case Hot_8:
                        return 70;
                    case Hot_9:
                        return 71;
                    case Chest_1_1:
                        return 0;
                    case Chest_1_2:
                        return 1;
                    case Chest_1_3:
                        return 2;
                    case Chest_1_4:
                        return 3;
                    case Chest_1_5:
                        return 4;
                    case Chest_1_6:
                        return 5;
                    case Chest_1_7:
                        return 6;
                    case Chest_1_8:
                        return 7;
                    case Chest_1_9:
                        return 8;
                    case Chest_2_1:
                        return 9;
                    case Chest_2_2:
                        return 10;
                    case Chest_2_3:
                        return 11;
                    case Chest_2_4:
                        return 12;
                    case Chest_2_5:
                        return 13;
                    case Chest_2_6:
                        return 14;
                    case Chest_2_7:
                        return 15;
                    case Chest_2_8:
                        return 16;
                    case Chest_2_9:
                        return 17;
                    case Chest_3_1:
                        return 18;
                    case Chest_3_2:
                        return 19;
                    case Chest_3_3:
                        return 20;
                    case Chest_3_4:
                        return 21;
                    case Chest_3_5:
                        return 22;
                    case Chest_3_6:
                        return 23;
                    case Chest_3_7:
                        return 24;
                    case Chest_3_8:
                        return 25;
                    case Chest_3_9:
                        return 26;
                    case Chest_4_1:
                        return 27;
                    case Chest_4_2:
                        return 28;
                    case Chest_4_3:
                        return 29;
                    case Chest_4_4:
                        return 30;
                    case Chest_4_5:
                        return 31;
                    case Chest_4_6:
                        return 32;
                    case Chest_4_7:
                        return 33;
                    case Chest_4_8:
                        return 34;
                    case Chest_4_9:
                        return 35;
                    default:
                        break;
                }

            }

            // For size Five the offset is 45. For example, Backpack_2_9 is 45+9+8 = 62, Hot_1 is
            // 72, and Chest_5_9 is 44. Chest_6_ constants return -1.
            if(chestSizeType == ChestSizeType.Five) {
                switch (slotType) {
                    case Backpack_1_1:
                        return 45;
                    case Backpack_1_2:
                        return 46;
                    case Backpack_1_3:
                        return 47;
                    case Backpack_1_4:
                        return 48;
                    case Backpack_1_5:
                        return 49;
                    case Backpack_1_6:
                        return 50;
                    case Backpack_1_7:
                        return 51;
                    case Backpack_1_8:
                        return 52;
                    case Backpack_1_9:
                        return 53;
                    case Backpack_2_1:
                        return 54;
                    case Backpack_2_2:
                        return 55;
                    case Backpack_2_3:
                        return 56;
                    case Backpack_2_4:
                        return 57;
                    case Backpack_2_5:
                        return 58;
                    case Backpack_2_6:
                        return 59;
                    case Backpack_2_7:
                        return 60;
                    case Backpack_2_8:
                        return 61;
                    case Backpack_2_9:
                        return 62;
                    case Backpack_3_1:
                        return 63;
                    case Backpack_3_2:
                        return 64;
                    case Backpack_3_3:
                        return 65;
                    case Backpack_3_4:
                        return 66;
                    case Backpack_3_5:
                        return 67;
                    case Backpack_3_6:
                        return 68;
                    case Backpack_3_7:
                        return 69;
                    case Backpack_3_8:
                        return 70;
                    case Backpack_3_9:
                        return 71;
                    case Hot_1:
                        return 72;
                    case Hot_2:
                        return 73;
                    case Hot_3:
                        return 74;
                    case Hot_4:
                        return 75;
                    case Hot_5:
                        return 76;
                    case Hot_6:
                        return 77;
                    case Hot_7:
                        return 78;
                    case Hot_8:
                        return 79;
                    case Hot_9:
                        return 80;
                    case Chest_1_1:
                        return 0;
                    case Chest_1_2:
                        return 1;
                    case Chest_1_3:
                        return 2;
                    case Chest_1_4:
                        return 3;
                    case Chest_1_5:
                        return 4;
                    case Chest_1_6:
                        return 5;
                    case Chest_1_7:
                        return 6;
                    case Chest_1_8:
                        return 7;
                    case Chest_1_9:
                        return 8;
                    case Chest_2_1:
                        return 9;
                    case Chest_2_2:
                        return 10;
                    case Chest_2_3:
                        return 11;
                    case Chest_2_4:
                        return 12;
                    case Chest_2_5:
                        return 13;
                    case Chest_2_6:
                        return 14;
                    case Chest_2_7:
                        return 15;
                    case Chest_2_8:
                        return 16;
                    case Chest_2_9:
                        return 17;
                    case Chest_3_1:
                        return 18;
                    case Chest_3_2:
                        return 19;
                    case Chest_3_3:
                        return 20;
                    case Chest_3_4:
                        return 21;
                    case Chest_3_5:
                        return 22;
                    case Chest_3_6:
                        return 23;
                    case Chest_3_7:
                        return 24;
                    case Chest_3_8:
                        return 25;
                    case Chest_3_9:
                        return 26;
                    case Chest_4_1:
                        return 27;
                    case Chest_4_2:
                        return 28;
                    case Chest_4_3:
                        return 29;
                    case Chest_4_4:
                        return 30;
                    case Chest_4_5:
                        return 31;
                    case Chest_4_6:
                        return 32;
                    case Chest_4_7:
                        return 33;
                    case Chest_4_8:
                        return 34;
                    case Chest_4_9:
                        return 35;
                    case Chest_5_1:
                        return 36;
                    case Chest_5_2:
                        return 37;
                    case Chest_5_3:
                        return 38;
                    case Chest_5_4:
                        return 39;
                    case Chest_5_5:
                        return 40;
                    case Chest_5_6:
                        return 41;
                    case Chest_5_7:
                        return 42;
                    case Chest_5_8:
                        return 43;
                    case Chest_5_9:
                        return 44;
                    // Besides the constants outside the chest views, the Chest_6_ row also ends
                    // here for size Five, because this size has only five rows.
                    default:
                        break;
                }

            }

            // Size Six is the only block that resolves every Chest_ constant. The offset is 54, so
            // Chest_6_1 is 45, Backpack_1_1 is 54 and Hot_9 is 54+27+8 = 89.
            if(chestSizeType == ChestSizeType.Six) {
                switch (slotType) {
                    case Backpack_1_1:
                        return 54;
                    case Backpack_1_2:
                        return 55;
                    case Backpack_1_3:
                        return 56;
                    case Backpack_1_4:
                        return 57;
                    case Backpack_1_5:
                        return 58;
                    case Backpack_1_6:
                        return 59;
                    case Backpack_1_7:
                        return 60;
                    case Backpack_1_8:
                        return 61;
                    case Backpack_1_9:
                        return 62;
                    case Backpack_2_1:
                        return 63;
                    case Backpack_2_2:
                        return 64;
                    case Backpack_2_3:
                        return 65;
                    case Backpack_2_4:
                        return 66;
                    case Backpack_2_5:
                        return 67;
                    case Backpack_2_6:
                        return 68;
                    case Backpack_2_7:
                        return 69;
                    case Backpack_2_8:
                        return 70;
                    case Backpack_2_9:
                        return 71;
                    case Backpack_3_1:
                        return 72;
                    case Backpack_3_2:
                        return 73;
                    case Backpack_3_3:
                        return 74;
                    case Backpack_3_4:
                        return 75;
                    case Backpack_3_5:
                        return 76;
                    case Backpack_3_6:
                        return 77;
                    case Backpack_3_7:
                        return 78;
                    case Backpack_3_8:
                        return 79;
                    case Backpack_3_9:
                        return 80;
                    case Hot_1:
                        return 81;
                    case Hot_2:
                        return 82;
                    case Hot_3:
                        return 83;
                    case Hot_4:
                        return 84;
                    case Hot_5:
                        return 85;
                    case Hot_6:
                        return 86;
                    case Hot_7:
                        return 87;
                    case Hot_8:
                        return 88;
                    case Hot_9:
                        return 89;
                    case Chest_1_1:
                        return 0;
                    case Chest_1_2:
                        return 1;
                    case Chest_1_3:
                        return 2;
                    case Chest_1_4:
                        return 3;
                    case Chest_1_5:
                        return 4;
                    case Chest_1_6:
                        return 5;
                    case Chest_1_7:
                        return 6;
                    case Chest_1_8:
                        return 7;
                    case Chest_1_9:
                        return 8;
                    case Chest_2_1:
                        return 9;
                    case Chest_2_2:
                        return 10;
                    case Chest_2_3:
                        return 11;
                    case Chest_2_4:
                        return 12;
                    case Chest_2_5:
                        return 13;
                    case Chest_2_6:
                        return 14;
                    case Chest_2_7:
                        return 15;
                    case Chest_2_8:
                        return 16;
                    case Chest_2_9:
                        return 17;
                    case Chest_3_1:
                        return 18;
                    case Chest_3_2:
                        return 19;
                    case Chest_3_3:
                        return 20;
                    case Chest_3_4:
                        return 21;
                    case Chest_3_5:
                        return 22;
                    case Chest_3_6:
                        return 23;
                    case Chest_3_7:
                        return 24;
                    case Chest_3_8:
                        return 25;
                    case Chest_3_9:
                        return 26;
                    case Chest_4_1:
                        return 27;
                    case Chest_4_2:
                        return 28;
                    case Chest_4_3:
                        return 29;
                    case Chest_4_4:
                        return 30;
                    case Chest_4_5:
                        return 31;
                    case Chest_4_6:
                        return 32;
                    case Chest_4_7:
                        return 33;
                    case Chest_4_8:
                        return 34;
                    case Chest_4_9:
                        return 35;
                    case Chest_5_1:
                        return 36;
                    case Chest_5_2:
                        return 37;
                    case Chest_5_3:
                        return 38;
                    case Chest_5_4:
                        return 39;
                    case Chest_5_5:
                        return 40;
                    case Chest_5_6:
                        return 41;
                    case Chest_5_7:
                        return 42;
                    case Chest_5_8:
                        return 43;
                    case Chest_5_9:
                        return 44;
                    case Chest_6_1:
                        return 45;
                    case Chest_6_2:
                        return 46;
                    case Chest_6_3:
                        return 47;
                    case Chest_6_4:
                        return 48;
                    case Chest_6_5:
                        return 49;
                    case Chest_6_6:
                        return 50;
                    case Chest_6_7:
                        return 51;
                    case Chest_6_8:
                        return 52;
                    case Chest_6_9:
                        return 53;
                    // For size Six, the only constants that reach this break are Head, Chest,
                    // Legs, Feet, OffHand, the Crafting_ constants and Null.
                    default:
                        break;
                }

            }

        }

        // This sentinel is returned for an unrecognised or null guiType, for a Chest view whose
        // size is not One to Six, or for a constant the chosen view does not list. Every valid
        // number is 0 or more, so -1 cannot be confused with a real slot.
        return -1;
    }

}
