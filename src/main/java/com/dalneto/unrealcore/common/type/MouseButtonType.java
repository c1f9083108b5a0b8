/*
 * Maps button codes 0, 1 and 2 to Left, Right and Roller, and any other code to Left; the codes
 * don't follow declaration order, so ordinal() differs from them.
 */
package com.dalneto.unrealcore.common.type;

public enum MouseButtonType {
    Left, Roller, Right;

    public static MouseButtonType to(int i){

        switch (i){
            case 0:
                return Left;
            case 1:
                return Right;
            case 2:
                return Roller;
            default:
                return Left;
        }

    }

}
