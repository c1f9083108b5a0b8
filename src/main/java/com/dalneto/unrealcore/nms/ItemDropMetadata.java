/*
 * Sends an item-drop metadata update by passing the call to the class for the server's NMS
 * version, as NMSVersion.getNMSVersion() reports it. Each case calls the static send of the same
 * class name in a package named after that version, with the arguments unchanged. A version string
 * that matches no case runs no branch, so nothing is sent and no error is raised.
 */
package com.dalneto.unrealcore.nms;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class ItemDropMetadata {
    /**
     * entityID, itemStack and inputLocation are forwarded as given; what they must hold is up to
     * the versioned class.
     */
    public static void send(int entityID, ItemStack itemStack, Location inputLocation) {
        // A string switch matches exactly, so "v1_20_R3" must equal the reported version;
        // supporting a new version takes a new case and a class in a package of that name.
        switch (NMSVersion.getNMSVersion()) {
            case "v1_20_R3" -> com.dalneto.unrealcore.nms.v1_20_R3.ItemDropMetadata.send(entityID, itemStack, inputLocation);
            case "v1_20_R2" -> com.dalneto.unrealcore.nms.v1_20_R2.ItemDropMetadata.send(entityID, itemStack, inputLocation);
            case "v1_20_R1" -> com.dalneto.unrealcore.nms.v1_20_R1.ItemDropMetadata.send(entityID, itemStack, inputLocation);
            case "v1_19_R3" -> com.dalneto.unrealcore.nms.v1_19_R3.ItemDropMetadata.send(entityID, itemStack, inputLocation);
            case "v1_19_R2" -> com.dalneto.unrealcore.nms.v1_19_R2.ItemDropMetadata.send(entityID, itemStack, inputLocation);
            case "v1_19_R1" -> com.dalneto.unrealcore.nms.v1_19_R1.ItemDropMetadata.send(entityID, itemStack, inputLocation);
            case "v1_18_R2" -> com.dalneto.unrealcore.nms.v1_18_R2.ItemDropMetadata.send(entityID, itemStack, inputLocation);
            case "v1_18_R1" -> com.dalneto.unrealcore.nms.v1_18_R1.ItemDropMetadata.send(entityID, itemStack, inputLocation);
            case "v1_17_R1" -> com.dalneto.unrealcore.nms.v1_17_R1.ItemDropMetadata.send(entityID, itemStack, inputLocation);
            case "v1_16_R3" -> com.dalneto.unrealcore.nms.v1_16_R3.ItemDropMetadata.send(entityID, itemStack, inputLocation);
            case "v1_16_R2" -> com.dalneto.unrealcore.nms.v1_16_R2.ItemDropMetadata.send(entityID, itemStack, inputLocation);
            case "v1_16_R1" -> com.dalneto.unrealcore.nms.v1_16_R1.ItemDropMetadata.send(entityID, itemStack, inputLocation);
            case "v1_15_R1" -> com.dalneto.unrealcore.nms.v1_15_R1.ItemDropMetadata.send(entityID, itemStack, inputLocation);
            case "v1_14_R1" -> com.dalneto.unrealcore.nms.v1_14_R1.ItemDropMetadata.send(entityID, itemStack, inputLocation);
            case "v1_13_R2" -> com.dalneto.unrealcore.nms.v1_13_R2.ItemDropMetadata.send(entityID, itemStack, inputLocation);
            case "v1_13_R1" -> com.dalneto.unrealcore.nms.v1_13_R1.ItemDropMetadata.send(entityID, itemStack, inputLocation);
        }
    }
}
