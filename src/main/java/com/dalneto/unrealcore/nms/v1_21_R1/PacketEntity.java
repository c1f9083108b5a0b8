/*
 * Builds spawn packets from a Bukkit location and an entity type name and sends them to every
 * online player, without this code creating a server-side entity. spawnEntity resolves the name to
 * both a server entity type and a Bukkit EntityType, falling back to armor stand when either
 * lookup fails, and returns the Bukkit type it used.
 */
package com.dalneto.unrealcore.nms.v1_21_R1;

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
import org.bukkit.craftbukkit.v1_21_R1.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class PacketEntity {

    /**
     * The pitch and yaw flags choose between the location's angles and zero; for example, yaw=true
     * with a location yaw of 90 sends 90 while pitch stays 0.
     */
    public static EntityType spawnEntity(int entityID, UUID uuid, String entityTypeString, Location inputLocation, boolean pitch, boolean yaw){
        double x = inputLocation.getX();
        double y = inputLocation.getY();
        double z = inputLocation.getZ();

        float pitchValue = 0.0f;
        if(pitch){
            pitchValue = inputLocation.getPitch();
        }

        float yawValue = 0.0f;
        if(yaw){
            yawValue = inputLocation.getYaw();
        }

        int data = 0;
        Vec3D vec3D = Vec3D.b;
        double headYaw = 0.0;

        EntityTypes<?> entityTypes = null;
        EntityType entityType = null;
        // Both lookups share one try block, so a failure in either resets both to armor stand. A
        // name missing from the registry makes get() on the empty Optional throw
        // NoSuchElementException, and a name without a matching enum constant makes valueOf throw
        // IllegalArgumentException; "zombie" resolves both ways, while "not_a_mob" falls back. A
        // null name is not caught.
        try {
            entityTypes = net.minecraft.world.entity.EntityTypes.a(entityTypeString.toLowerCase()).get();
            entityType = Enum.valueOf(EntityType.class, entityTypeString.toUpperCase());
        }catch (IllegalArgumentException | NoSuchElementException noSuchElementException){
            entityTypes = net.minecraft.world.entity.EntityTypes.a("armor_stand").get();
            entityType = EntityType.ARMOR_STAND;
        }

        PacketPlayOutSpawnEntity packetPlayOutSpawnEntity = new PacketPlayOutSpawnEntity(entityID, uuid, x, y, z, pitchValue, yawValue, entityTypes, data, vec3D, headYaw);
        sendPack(packetPlayOutSpawnEntity);

        return entityType;
    }

    public static void spawnEntityLiving(int entityID, UUID uuid, String entityTypeString, Location inputLocation, ItemStack itemStack, boolean pitch, boolean yaw){
        double x = inputLocation.getX();
        double y = inputLocation.getY();
        double z = inputLocation.getZ();

        float pitchValue = 0.0f;

        float yawValue = 0.0f;


        int data = 0;
        Vec3D vec3D = Vec3D.b;
        double headYaw = 0.0;

        EntityTypes<?> entityTypes = EntityTypes.d;
        EntityTypes<?> armorStandType = net.minecraft.world.entity.EntityTypes.a("armor_stand").get();
        PacketPlayOutSpawnEntityLiving spawnEntityLiving = new PacketPlayOutSpawnEntityLiving();

    }

    /**
     * The same packet instance is passed to each online player's connection field, read directly
     * from the server player.
     */
    public static void sendPack(Packet<PacketListenerPlayOut> packet){
        Bukkit.getOnlinePlayers().forEach(player -> ((CraftPlayer) player).getHandle().c.b(packet));
    }

}
