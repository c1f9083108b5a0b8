/*
 * Lists player camera views: first person, third person from back or front, all, and free.
 */
package com.dalneto.unrealcore.been.player.type;

public enum PlayerCameraType {

    FIRST_PERSON,
    THIRD_PERSON_BACK,
    THIRD_PERSON_FRONT,
    ALL,
    FREE;


}
