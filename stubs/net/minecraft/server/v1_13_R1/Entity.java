// Stand-in for the v1_13_R1 server's net.minecraft.server.v1_13_R1.Entity: only the member this plug-in calls (set the bounding box).
package net.minecraft.server.v1_13_R1;

public abstract class Entity {

    public abstract void a(AxisAlignedBB axisAlignedBB);
}
