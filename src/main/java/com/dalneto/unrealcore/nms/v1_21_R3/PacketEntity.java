/*
 * Builds entity spawn packets from a type name and a Bukkit Location and hands them to sendPack,
 * which passes them to the connection of every online player. spawnEntity resolves the name
 * against both the server registry and Bukkit's EntityType enum, so the caller gets back the
 * Bukkit type matching what was sent. Only a packet is built here; no server entity is created.
 */
package com.dalneto.unrealcore.nms.v1_21_R3;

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
import org.bukkit.craftbukkit.v1_21_R3.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class PacketEntity {

    public static EntityType spawnEntity(int entityID, UUID uuid, String entityTypeString, Location inputLocation , boolean pitch, boolean yaw){
        double x = inputLocation.getX();
        double y = inputLocation.getY();
        double z = inputLocation.getZ();
        // Rotation is sent as 0 unless the matching flag is true. For example, pitch=false and
        // yaw=true on a location with yaw 90 sends pitch 0 and yaw 90.
        float pitchValue = 0F;
        if(pitch){
            pitchValue = inputLocation.getPitch();
        }
        float yawValue = 0F;
        if(yaw){
            yawValue = inputLocation.getYaw();
        }
        int data = 0;
        Vec3D velocity = Vec3D.c;
        double headYaw = 0.0D;

        EntityTypes<?> entityTypes;
        EntityType entityType;
        // Unknown type names fall back to an armor stand, whether the registry lookup fails or a
        // name found in the registry has no matching EntityType constant.
        try {
            // The registry key is looked up in lower case and the enum constant in upper case, so
            // "Zombie" becomes "zombie" and ZOMBIE. A null name throws NullPointerException, which
            // the catch below does not handle.
            entityTypes = EntityTypes.a(entityTypeString.toLowerCase()).get();
            entityType = Enum.valueOf(EntityType.class, entityTypeString.toUpperCase());
        }catch (IllegalArgumentException | NoSuchElementException e){
            entityTypes = EntityTypes.a("armor_stand").get();
            entityType = EntityType.ARMOR_STAND;
        }
        PacketPlayOutSpawnEntity packetPlayOutSpawnEntity = new PacketPlayOutSpawnEntity(entityID, uuid, x, y, z, pitchValue, yawValue, entityTypes, data, velocity, headYaw);
        // entityID and uuid go into the packet unchanged; choosing them is left to the caller.
        sendPack(packetPlayOutSpawnEntity);
        return entityType;
    }

    public static void spawnEntityLiving(int entityID, UUID uuid, String entityTypeString, Location inputLocation , ItemStack itemStack, boolean pitch, boolean yaw){
        double x = inputLocation.getX();
        double y = inputLocation.getY();
        double z = inputLocation.getZ();
        float pitchValue = 0F;
        float yawValue = 0F;
        int data = 0;
        Vec3D velocity = Vec3D.c;
        double headYaw = 0.0D;

        EntityTypes<?> entityTypes = EntityTypes.d;
        EntityTypes<?> armorStandType = EntityTypes.a("armor_stand").get();

        PacketPlayOutSpawnEntityLiving packetPlayOutSpawnEntityLiving = new PacketPlayOutSpawnEntityLiving();
    }

    public static void sendPack(Packet<PacketListenerPlayOut> packet){
        // Hands the same packet object to the connection field of each player online at call time;
        // with no players online nothing is sent.
        Bukkit.getOnlinePlayers().forEach(player -> {
            ((CraftPlayer) player).getHandle().f.b(packet);
        });
    }

}
