/*
 * Shows spawned entities to clients by sending spawn packets. spawnEntity resolves a type name and
 * a Location into one PacketPlayOutSpawnEntity, passes it to sendPack, and returns the Bukkit
 * EntityType it settled on. sendPack writes the packet to each player who is online at that
 * moment. spawnEntityLiving reads the same kind of inputs but never calls sendPack.
 */
package com.dalneto.unrealcore.nms.v1_19_R3;

import java.util.NoSuchElementException;
import java.util.UUID;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.PacketListenerPlayOut;
import net.minecraft.network.protocol.game.PacketPlayOutSpawnEntity;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.server.v1_16_R3.PacketPlayOutSpawnEntityLiving;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.phys.Vec3D;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_19_R3.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class PacketEntity {

    //送出指定生物
    public static EntityType spawnEntity(int entityID, UUID uuid, String entityTypeString, Location inputLocation, boolean pitch, boolean yaw) {
        double x = inputLocation.getX();
        double y = inputLocation.getY();
        double z = inputLocation.getZ();
        // Rotation is copied only when its flag is true, otherwise 0 goes into the packet;
        // pitch=false, yaw=true on a Location at pitch 30, yaw 90 gives pitchValue 0 and yawValue
        // 90.
        float pitchValue = 0;
        if (pitch) {
            pitchValue = inputLocation.getPitch();
        }
        float yawValue = 0;
        if (yaw) {
            yawValue = inputLocation.getYaw();
        }
        // The data field and headYaw are 0 on every call, whatever the inputs.
        int data = 0;
        Vec3D vec3D = Vec3D.b;
        double headYaw = 0;

        //找不到類型時改用盔甲架
        EntityTypes entityTypes;
        EntityType entityType;
        // The lower-case name feeds the EntityTypes lookup and the upper-case name feeds
        // Enum.valueOf, so "Zombie" becomes "zombie" and "ZOMBIE". If either step throws, both
        // values are replaced with armor stand values, so an unknown name like "foo" returns
        // ARMOR_STAND and the packet never mixes a resolved type with the fallback.
        try {
            entityTypes = EntityTypes.a(entityTypeString.toLowerCase()).get();
            entityType = Enum.valueOf(EntityType.class, entityTypeString.toUpperCase());
        } catch (IllegalArgumentException | NoSuchElementException exception){
            entityTypes = EntityTypes.a("armor_stand").get();
            entityType =  Enum.valueOf(EntityType.class, "ARMOR_STAND");
        }


        PacketPlayOutSpawnEntity packetPlayOutSpawnEntity = new PacketPlayOutSpawnEntity(entityID, uuid, x, y, z, pitchValue, yawValue, entityTypes, data, vec3D, headYaw);
        // sendPack runs before the return, so the type reaches the caller only after every online
        // player has been handled.
        sendPack(packetPlayOutSpawnEntity);

        return entityType;
    }

    //目前只建立封包，不送出
    public static void spawnEntityLiving(int entityID, UUID uuid, String entityTypeString, Location inputLocation, ItemStack itemStack, boolean pitch, boolean yaw) {
        double x = inputLocation.getX();
        double y = inputLocation.getY();
        double z = inputLocation.getZ();
        float pitchValue = 0;
        float yawValue = 0;
        int data = 0;
        Vec3D vec3D = Vec3D.b;
        double headYaw = 0;

        EntityTypes entityTypes = EntityTypes.d;

        EntityTypes armorStandType = entityTypes.a("armor_stand").get();


        PacketPlayOutSpawnEntityLiving packetPlayOutSpawnEntityLiving = new PacketPlayOutSpawnEntityLiving();

    }


    //送出send
    public static void sendPack(Packet<PacketListenerPlayOut> packet) {
        // The player list is read when this runs, so players who join afterwards never get this
        // packet. Each player is cast to CraftPlayer to reach its server-side handle.
        Bukkit.getOnlinePlayers().forEach(player -> {
            EntityPlayer entityPlayer = ((CraftPlayer) player).getHandle();
            entityPlayer.b.a(packet);

        });

    }

}
