/*
 * Describes where a player camera sits: a camera type, whether it follows itself or another
 * target, that target's id and an x, y, z position. The position is kept as text, taken either as
 * ready strings or as doubles turned to text. Without arguments it means THIRD_PERSON_BACK on SELF
 * with an empty target id.
 */
package com.dalneto.unrealcore.been.player.camera;

import com.dalneto.unrealcore.been.player.type.CameraTargetType;
import com.dalneto.unrealcore.been.player.type.PlayerCameraType;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@ToString
public class CameraPositionBeen {
    private PlayerCameraType playerCameraType = PlayerCameraType.THIRD_PERSON_BACK;

    private CameraTargetType cameraTargetType = CameraTargetType.SELF;

    /**
     * Empty by default, which is the value a SELF target keeps unless a constructor or setter
     * gives one.
     */
    private String targetUUID = "";

    /**
     * No default is set, so after the empty constructor all three are null.
     */
    private String posX;
    private String posY;
    private String posZ;

    public CameraPositionBeen(PlayerCameraType playerCameraType, CameraTargetType cameraTargetType, String targetUUID, String posX, String posY, String posZ){
        this.playerCameraType = playerCameraType;
        this.cameraTargetType = cameraTargetType;
        this.targetUUID = targetUUID;

        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;

    }

    /**
     * String.valueOf turns each double into text, e.g. 1.5 becomes "1.5" and 10 becomes "10.0";
     * the string overload stores its text unchanged.
     */
    public CameraPositionBeen(PlayerCameraType playerCameraType, CameraTargetType cameraTargetType, String targetUUID, double posX, double posY, double posZ){
        this.playerCameraType = playerCameraType;
        this.cameraTargetType = cameraTargetType;
        this.targetUUID = targetUUID;

        this.posX = String.valueOf(posX);
        this.posY = String.valueOf(posY);
        this.posZ = String.valueOf(posZ);

    }

}
