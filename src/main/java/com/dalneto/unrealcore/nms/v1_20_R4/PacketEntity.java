package com.dalneto.unrealcore.nms.v1_20_R4;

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
import org.bukkit.craftbukkit.v1_20_R4.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

/**
 * 实体有关数据包
 */
public class PacketEntity {

    /**
     * 生成Entity
     * @param entityID entityID
     * @param uuid uuid
     * @param entityType 实体类型
     * @param inputLocation 位置
     * @param pitch 是否使用位置的pitch
     * @param yaw 是否使用位置的yaw
     * @return EntityType
     */
    @SuppressWarnings("unchecked")
    public static EntityType spawnEntity(int entityID, UUID uuid, String entityType, Location inputLocation, boolean pitch, boolean yaw){
        double x = inputLocation.getX();//X
        double y = inputLocation.getY();//Y
        double z = inputLocation.getZ();//Z
        float xRot = 0;//pitch
        if(pitch){
            xRot = inputLocation.getPitch();//pitch
        }
        float yRot = 0;//Yaw
        if(yaw){
            yRot = inputLocation.getYaw();//Yaw
        }

        int entityMessage = 0;//EntityMessage
        Vec3D vec3D = Vec3D.b;//velocity
        double yHeadRot = 0;//yHeadRot

        EntityTypes entityTypes;
        EntityType bukkitEntityType;

        try {
            // Both lookups use the same name, lowercased for the registry key and uppercased for
            // the Bukkit enum, so one name must be valid in both forms.
            entityTypes = EntityTypes.a(entityType.toLowerCase()).get();//EG: EntityTypes.a("armor_stand").get();
            bukkitEntityType = Enum.valueOf(EntityType.class, entityType.toUpperCase());//EG: EntityType.valueOf("ARMOR_STAND");
        }catch (IllegalArgumentException | NoSuchElementException e){
            // Any unknown type falls back to an armor stand, and the returned type reports that
            // fallback.
            entityTypes = EntityTypes.a("armor_stand").get();
            bukkitEntityType = EntityType.ARMOR_STAND;
        }

        // The entity exists only as a packet; no server-side entity is created, so the caller must
        // keep entityID and uuid unique.
        PacketPlayOutSpawnEntity packetPlayOutSpawnEntity = new PacketPlayOutSpawnEntity(entityID, uuid, x, y, z, xRot, yRot, entityTypes, entityMessage, vec3D, yHeadRot);
        sendPack(packetPlayOutSpawnEntity);

        return bukkitEntityType;
    }

    /**
     * 生成EntityLiving
     * @param entityID entityID
     * @param uuid uuid
     * @param entityType 实体类型
     * @param inputLocation 位置
     * @param item 物品
     * @param pitch 是否使用位置的pitch
     * @param yaw 是否使用位置的yaw
     */
    @SuppressWarnings("unchecked")
    public static void spawnEntityLiving(int entityID, UUID uuid, String entityType, Location inputLocation, ItemStack item, boolean pitch, boolean yaw){

        double x = inputLocation.getX();//X
        double y = inputLocation.getY();//Y
        double z = inputLocation.getZ();//Z
        float xRot = 0;//pitch
        float yRot = 0;//Yaw

        int entityMessage = 0;//EntityMessage
        Vec3D vec3D = Vec3D.b;//velocity
        double yHeadRot = 0;//yHeadRot

        EntityTypes entityTypes = EntityTypes.d;
        EntityTypes armorStandType = EntityTypes.a("armor_stand").get();//EG: EntityTypes.a("armor_stand").get();

        // The packet is built but never sent, and the computed position and types are not used.
        PacketPlayOutSpawnEntityLiving packetPlayOutSpawnEntityLiving = new PacketPlayOutSpawnEntityLiving();

    }

    /**
     * 发包
     * @param packet 包PacketPlayOutSpawnEntityLiving, PacketPlayOutSpawnEntity, ...
     */
    public static void sendPack(Packet<PacketListenerPlayOut> packet){
        // Sends to every online player, whatever their world or distance from the location.
        Bukkit.getOnlinePlayers().forEach(player -> {
            ((CraftPlayer)player).getHandle().c.a(packet);
        });
    }

}
