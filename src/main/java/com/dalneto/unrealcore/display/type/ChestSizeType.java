/*
 * Chest sizes from Zero to Six, with a static lookup from a total slot count.
 */
package com.dalneto.unrealcore.display.type;

public enum ChestSizeType {

    /**
     * 未定義
     */
    Zero,
    /**
     * 一排
     */
    One,
    /**
     * 兩排
     */
    Two,
    /**
     * 三排
     */
    Three,
    /**
     * 四排
     */
    Four,
    /**
     * 五排
     */
    Five,
    /**
     * 六排
     */
    Six;

    /**
     * Maps totals in steps of nine from 45 to 90 onto One through Six; for example 63 gives Three,
     * and any other count, such as 27 or a negative, gives Zero.
     */
    public static ChestSizeType getChestSize(int slotAmount) {
        switch (slotAmount) {
            case 45 -> {
                return One;
            }
            case 54 -> {
                return Two;
            }
            case 63 -> {
                return Three;
            }
            case 72 -> {
                return Four;
            }
            case 81 -> {
                return Five;
            }
            case 90 -> {
                return Six;
            }
        }
        return Zero;
    }
}
