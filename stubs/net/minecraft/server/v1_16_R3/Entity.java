// Stand-in for the v1_16_R3 server's net.minecraft.server.v1_16_R3.Entity: only the member this plug-in calls (set the bounding box).
package net.minecraft.server.v1_16_R3;

public abstract class Entity {

    public abstract void a(AxisAlignedBB axisAlignedBB);
}
