package com.dalneto.unrealcore.api.aims;

import org.bukkit.Location;
import org.bukkit.util.Vector;

/**
 * 由位置的朝向算出方向向量
 */
public class PathDeviation {

    /**
     * The direction the location faces, turned by the two offsets (degrees, yaw positive to the
     * right) and scaled to the given length.
     * @param ignorePitch true: the location's pitch is left out, only pitchOffset counts
     * @param horizontal true: the vertical part is dropped
     */
    public static Vector getDirection(Location location, boolean ignorePitch, boolean horizontal, double pitchOffset, double yawOffset, double length){
        double yaw = Math.toRadians(location.getYaw() + yawOffset);
        double pitch = Math.toRadians((ignorePitch ? 0 : location.getPitch()) + pitchOffset);
        // When horizontal, xz stays 1, so the full length lies in the ground plane instead of
        // shrinking by cos(pitch).
        double xz = horizontal ? 1 : Math.cos(pitch);
        double y = horizontal ? 0 : -Math.sin(pitch);
        // Yaw 0 gives (0, 0, length) and yaw 90 gives (-length, 0, 0). A positive pitch points
        // down, giving a negative y.
        return new Vector(-xz * Math.sin(yaw) * length, y * length, xz * Math.cos(yaw) * length);
    }

}
