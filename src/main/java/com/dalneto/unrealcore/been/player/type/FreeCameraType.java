/*
 * Groups four nested enums of free-camera settings: which side takes control input, the flight
 * style, which side interactions act through, and the view perspective.
 */
package com.dalneto.unrealcore.been.player.type;

public class FreeCameraType {

    public enum ControlMode {
        /**
         * 只能控制玩家.
         */
        PLAYER,
        /**
         * 只能控制相机.
         */
        CAMERA,
        /**
         * 玩家和相机都能控制.
         */
        ALL
    }

    public enum FlightMode {
        CREATIVE,
        DEFAULT
    }

    public enum InteractionMode {
        CAMERA,
        PLAYER
    }

    public enum Perspective {
        FIRST_PERSON,
        THIRD_PERSON,
        THIRD_PERSON_MIRROR,
        INSIDE
    }

}
