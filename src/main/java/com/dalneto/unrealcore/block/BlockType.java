/*
 * Lists the two block kinds, Chest and Sign.
 */
package com.dalneto.unrealcore.block;

public enum BlockType {

    Chest,

    Sign

}
