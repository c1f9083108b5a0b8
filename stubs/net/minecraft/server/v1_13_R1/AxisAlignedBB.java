// Stand-in for the v1_13_R1 server's net.minecraft.server.v1_13_R1.AxisAlignedBB: only the constructor this plug-in calls.
package net.minecraft.server.v1_13_R1;

public class AxisAlignedBB {

    /**
     * Stores nothing, unlike the server class, which keeps the bounds.
     */
    public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    }
}
