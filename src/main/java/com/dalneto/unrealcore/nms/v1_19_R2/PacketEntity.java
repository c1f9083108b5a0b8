/*
 * Sends a spawn packet without creating a server entity. spawnEntity converts a type name into a
 * registry entry and a Bukkit EntityType, using an armor stand if either lookup fails. It builds
 * the packet from the caller's id, UUID, coordinates and a zero head yaw, then passes it to
 * sendPack for all online players. Nothing persists between calls, so ids and UUIDs are used
 * exactly as the caller supplies them.
 */
package com.dalneto.unrealcore.nms.v1_19_R2;

import java.util.NoSuchElementException;
import java.util.UUID;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.PacketListenerPlayOut;
import net.minecraft.network.protocol.game.PacketPlayOutSpawnEntity;
import net.minecraft.server.v1_16_R3.PacketPlayOutSpawnEntityLiving;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.phys.Vec3D;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_19_R2.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class PacketEntity {

    /**
     * The EntityType returned is the one encoded in the packet, which is ARMOR_STAND rather than
     * the request whenever the fallback applied.
     */
    public static EntityType spawnEntity(int entityID, UUID uuid, String entityTypeString, Location inputLocation, boolean pitch, boolean yaw){
        double x = inputLocation.getX();
        double y = inputLocation.getY();
        double z = inputLocation.getZ();

        //取得使用者的 pitch, yaw
        float pitchValue = 0;
        // Unrequested angles are sent as 0, e.g. with pitch false a location at pitch 45 spawns
        // the entity looking straight ahead.
        if(pitch) pitchValue = inputLocation.getPitch();
        float yawValue = 0;
        if(yaw) yawValue = inputLocation.getYaw();
        int data = 0;

        Vec3D vec3D = Vec3D.b;//0.0D, 0.0D, 0.0D

        double headYaw = 0.0D;

        EntityTypes<?> entityTypes;
        EntityType entityType;

        // Unknown entity names fall back to an armor stand
        try {
            // The name goes lowercased to the registry and uppercased to the enum, so "Bat"
            // becomes "bat" and "BAT". A null name throws NullPointerException, which is not
            // caught here.
            entityTypes = EntityTypes.a(entityTypeString.toLowerCase()).get();
            entityType = EntityType.valueOf(entityTypeString.toUpperCase());
        }catch (IllegalArgumentException | NoSuchElementException ex){
            // Reached when the registry or the Bukkit enum has no entry for the name.
            entityTypes = (EntityTypes) EntityTypes.a("armor_stand").get();
            // Assigning both in the fallback keeps registry type and Bukkit type in agreement,
            // even when just one lookup failed.
            entityType = EntityType.ARMOR_STAND;
        }
        // This packet constructor also takes the extra double headYaw, passed here as 0.
        PacketPlayOutSpawnEntity packetPlayOutSpawnEntity = new PacketPlayOutSpawnEntity(
                entityID,
                uuid,
                x, y, z,
                pitchValue, yawValue,
                entityTypes, data, vec3D, headYaw
        );
        // The type is returned only after sendPack completes, so any exception there means the
        // caller gets no result.
        sendPack(packetPlayOutSpawnEntity);
        return entityType;
    }


    public static void spawnEntityLiving(int entityID, UUID uuid, String entityTypeString, Location inputLocation, ItemStack itemStack, boolean pitch, boolean yaw){
        double x = inputLocation.getX();
        double y = inputLocation.getY();
        double z = inputLocation.getZ();
        float pitchValue = 0;
        float yawValue = 0;

        int data = 0;

        Vec3D vec3D = Vec3D.b;//0.0D, 0.0D, 0.0D

        double headYaw = 0.0D;

        EntityTypes<?> entityTypes = EntityTypes.d;

        entityTypes = EntityTypes.a("armor_stand").get();

        PacketPlayOutSpawnEntityLiving packetPlayOutSpawnEntityLiving = new PacketPlayOutSpawnEntityLiving();

    }

    public static void sendPack(Packet<PacketListenerPlayOut> pack){
        // Every online player's handle receives this single packet object via b.a. The cast throws
        // ClassCastException for a Player that is not a CraftPlayer, ending the loop early.
        Bukkit.getOnlinePlayers().forEach(player -> ((CraftPlayer) player).getHandle().b.a(pack));
    }
}
