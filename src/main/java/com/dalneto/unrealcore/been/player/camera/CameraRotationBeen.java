/*
 * Describes how a player camera is turned: a camera type, a target type and a yaw and pitch kept
 * as text. Like the position setting it defaults to THIRD_PERSON_BACK on SELF, but it carries no
 * target id.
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
public class CameraRotationBeen {
    private PlayerCameraType playerCameraType = PlayerCameraType.THIRD_PERSON_BACK;

    private CameraTargetType cameraTargetType = CameraTargetType.SELF;

    /**
     * No default is set, so after the empty constructor yaw and pitch are null.
     */
    private String yaw;
    private String pitch;

    public CameraRotationBeen(PlayerCameraType playerCameraType, CameraTargetType cameraTargetType, String yaw, String pitch){
        this.playerCameraType = playerCameraType;
        this.cameraTargetType = cameraTargetType;

        this.yaw = yaw;
        this.pitch = pitch;

    }

    /**
     * String.valueOf turns each float into text, e.g. 90f becomes "90.0"; the string overload
     * keeps its text as given.
     */
    public CameraRotationBeen(PlayerCameraType playerCameraType, CameraTargetType cameraTargetType, float yaw, float pitch){

        this.playerCameraType = playerCameraType;
        this.cameraTargetType = cameraTargetType;
        this.yaw = String.valueOf(yaw);
        this.pitch = String.valueOf(pitch);
    }

}
