// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_13_R1.entity.CraftEntity: only the member this plug-in calls. The
// stand-in server presents v1_21_R3, so no object of this class is made.
package org.bukkit.craftbukkit.v1_13_R1.entity;

public abstract class CraftEntity {

    public abstract net.minecraft.server.v1_13_R1.Entity getHandle();
}
