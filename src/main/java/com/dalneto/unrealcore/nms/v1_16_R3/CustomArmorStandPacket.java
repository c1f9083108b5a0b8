/*
 * Creates an armor stand at the player's position and facing, gives it a visible custom name, and
 * sends a living-entity spawn packet for it to that one player only.
 */
package com.dalneto.unrealcore.nms.v1_16_R3;

import com.google.gson.JsonPrimitive;

import net.minecraft.server.v1_16_R3.EntityArmorStand;
import net.minecraft.server.v1_16_R3.IChatBaseComponent;
import net.minecraft.server.v1_16_R3.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_16_R3.WorldServer;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CustomArmorStandPacket {

    public static void spawnCustomArmorStand(Player player, String customName) {
        Location location = player.getLocation();
        WorldServer world = ((CraftWorld) location.getWorld()).getHandle();

        EntityArmorStand customArmorStand = new EntityArmorStand(world, location.getX(), location.getY(), location.getZ());
        // JsonPrimitive quotes and escapes the name, so Bob "X" becomes {"text":"Bob \"X\""}, and
        // a null name becomes the text null through String.valueOf.
        IChatBaseComponent chatBaseComponent = IChatBaseComponent.ChatSerializer.a("{\"text\":" + new JsonPrimitive(String.valueOf(customName)) + "}");
        customArmorStand.setCustomName(chatBaseComponent);
        customArmorStand.setCustomNameVisible(true);
        // The constructor took only x, y and z, so this call adds the player's yaw and pitch.
        customArmorStand.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());



        PacketPlayOutSpawnEntityLiving spawnPacket = new PacketPlayOutSpawnEntityLiving(customArmorStand);
        (((CraftPlayer)player).getHandle()).playerConnection.sendPacket(spawnPacket);
    }

}
