/*
 * Passes entity queries to per-version classes, picking the class by an NMS version string. The
 * two entityNBTtoString methods turn an entity into a string; one picks the version from a given
 * player's client, the other from the server. The two getEntityID overloads map an entity type,
 * given as a name or as the Bukkit enum, to an int, always by the server's version. Each of the
 * four switches lists the same sixteen versions, and a version matching none falls through to a
 * fixed default.
 */
package com.dalneto.unrealcore.nms;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class NMSEntity {

    /**
     * Unlike entityNBTtoString, the class is picked by NMSVersion.getClientNMSVersion(player), not
     * the server version; for example, a client reported as "v1_19_R3" gets the v1_19_R3 class
     * even on a v1_20_R3 server.
     */
    public static String entityNBTtoStringClient(@NotNull Entity entity, Player player){
        // Arrow cases never fall through; each branch returns from inside its block, so reaching
        // the end of the switch means no case matched.
        switch (NMSVersion.getClientNMSVersion(player)){
            case "v1_20_R3" ->  { return com.dalneto.unrealcore.nms.v1_20_R3.NMSEntity.entityNBTtoString(entity); }
            case "v1_20_R2" ->  { return com.dalneto.unrealcore.nms.v1_20_R2.NMSEntity.entityNBTtoString(entity); }
            case "v1_20_R1" ->  { return com.dalneto.unrealcore.nms.v1_20_R1.NMSEntity.entityNBTtoString(entity); }
            case "v1_19_R3" ->  { return com.dalneto.unrealcore.nms.v1_19_R3.NMSEntity.entityNBTtoString(entity); }
            case "v1_19_R2" ->  { return com.dalneto.unrealcore.nms.v1_19_R2.NMSEntity.entityNBTtoString(entity); }
            case "v1_19_R1" ->  { return com.dalneto.unrealcore.nms.v1_19_R1.NMSEntity.entityNBTtoString(entity); }
            case "v1_18_R2" ->  { return com.dalneto.unrealcore.nms.v1_18_R2.NMSEntity.entityNBTtoString(entity); }
            case "v1_18_R1" ->  { return com.dalneto.unrealcore.nms.v1_18_R1.NMSEntity.entityNBTtoString(entity); }
            case "v1_17_R1" ->  { return com.dalneto.unrealcore.nms.v1_17_R1.NMSEntity.entityNBTtoString(entity); }
            case "v1_16_R3" ->  { return com.dalneto.unrealcore.nms.v1_16_R3.NMSEntity.entityNBTtoString(entity); }
            case "v1_16_R2" ->  { return com.dalneto.unrealcore.nms.v1_16_R2.NMSEntity.entityNBTtoString(entity); }
            case "v1_16_R1" ->  { return com.dalneto.unrealcore.nms.v1_16_R1.NMSEntity.entityNBTtoString(entity); }
            case "v1_15_R1" ->  { return com.dalneto.unrealcore.nms.v1_15_R1.NMSEntity.entityNBTtoString(entity); }
            case "v1_14_R1" ->  { return com.dalneto.unrealcore.nms.v1_14_R1.NMSEntity.entityNBTtoString(entity); }
            case "v1_13_R2" ->  { return com.dalneto.unrealcore.nms.v1_13_R2.NMSEntity.entityNBTtoString(entity); }
            case "v1_13_R1" ->  { return com.dalneto.unrealcore.nms.v1_13_R1.NMSEntity.entityNBTtoString(entity); }

        }
        // An unlisted client version yields an empty string, not an exception, which looks the
        // same to a caller as an empty result from a versioned class.
        return "";
    }

    /**
     * Same dispatch as entityNBTtoStringClient, but keyed on the server's version, so no player is
     * needed.
     */
    public static String entityNBTtoString(@NotNull Entity entity){
        // This case list must stay in step with the other three switches and with
        // ItemDropMetadata, or one method will quietly default on a version the others support.
        switch (NMSVersion.getNMSVersion()){
            case "v1_20_R3" ->  { return com.dalneto.unrealcore.nms.v1_20_R3.NMSEntity.entityNBTtoString(entity); }
            case "v1_20_R2" ->  { return com.dalneto.unrealcore.nms.v1_20_R2.NMSEntity.entityNBTtoString(entity); }
            case "v1_20_R1" ->  { return com.dalneto.unrealcore.nms.v1_20_R1.NMSEntity.entityNBTtoString(entity); }
            case "v1_19_R3" ->  { return com.dalneto.unrealcore.nms.v1_19_R3.NMSEntity.entityNBTtoString(entity); }
            case "v1_19_R2" ->  { return com.dalneto.unrealcore.nms.v1_19_R2.NMSEntity.entityNBTtoString(entity); }
            case "v1_19_R1" ->  { return com.dalneto.unrealcore.nms.v1_19_R1.NMSEntity.entityNBTtoString(entity); }
            case "v1_18_R2" ->  { return com.dalneto.unrealcore.nms.v1_18_R2.NMSEntity.entityNBTtoString(entity); }
            case "v1_18_R1" ->  { return com.dalneto.unrealcore.nms.v1_18_R1.NMSEntity.entityNBTtoString(entity); }
            case "v1_17_R1" ->  { return com.dalneto.unrealcore.nms.v1_17_R1.NMSEntity.entityNBTtoString(entity); }
            case "v1_16_R3" ->  { return com.dalneto.unrealcore.nms.v1_16_R3.NMSEntity.entityNBTtoString(entity); }
            case "v1_16_R2" ->  { return com.dalneto.unrealcore.nms.v1_16_R2.NMSEntity.entityNBTtoString(entity); }
            case "v1_16_R1" ->  { return com.dalneto.unrealcore.nms.v1_16_R1.NMSEntity.entityNBTtoString(entity); }
            case "v1_15_R1" ->  { return com.dalneto.unrealcore.nms.v1_15_R1.NMSEntity.entityNBTtoString(entity); }
            case "v1_14_R1" ->  { return com.dalneto.unrealcore.nms.v1_14_R1.NMSEntity.entityNBTtoString(entity); }
            case "v1_13_R2" ->  { return com.dalneto.unrealcore.nms.v1_13_R2.NMSEntity.entityNBTtoString(entity); }
            case "v1_13_R1" ->  { return com.dalneto.unrealcore.nms.v1_13_R1.NMSEntity.entityNBTtoString(entity); }
        }
        // As in the client variant, an unmatched version returns an empty string.
        return "";
    }

    /**
     * The type name is passed unchanged to the versioned lookup; how names are matched and what an
     * unknown name returns are decided there.
     */
    public static int getEntityID(String entityTypeString){
        // Uses the server's version even when the id is meant for a player's client, unlike
        // entityNBTtoStringClient.
        switch (NMSVersion.getNMSVersion()){
            case "v1_20_R3" ->  { return com.dalneto.unrealcore.nms.v1_20_R3.NMSEntity.getEntityID(entityTypeString); }
            case "v1_20_R2" ->  { return com.dalneto.unrealcore.nms.v1_20_R2.NMSEntity.getEntityID(entityTypeString); }
            case "v1_20_R1" ->  { return com.dalneto.unrealcore.nms.v1_20_R1.NMSEntity.getEntityID(entityTypeString); }
            case "v1_19_R3" ->  { return com.dalneto.unrealcore.nms.v1_19_R3.NMSEntity.getEntityID(entityTypeString); }
            case "v1_19_R2" ->  { return com.dalneto.unrealcore.nms.v1_19_R2.NMSEntity.getEntityID(entityTypeString); }
            case "v1_19_R1" ->  { return com.dalneto.unrealcore.nms.v1_19_R1.NMSEntity.getEntityID(entityTypeString); }
            case "v1_18_R2" ->  { return com.dalneto.unrealcore.nms.v1_18_R2.NMSEntity.getEntityID(entityTypeString); }
            case "v1_18_R1" ->  { return com.dalneto.unrealcore.nms.v1_18_R1.NMSEntity.getEntityID(entityTypeString); }
            case "v1_17_R1" ->  { return com.dalneto.unrealcore.nms.v1_17_R1.NMSEntity.getEntityID(entityTypeString); }
            case "v1_16_R3" ->  { return com.dalneto.unrealcore.nms.v1_16_R3.NMSEntity.getEntityID(entityTypeString); }
            case "v1_16_R2" ->  { return com.dalneto.unrealcore.nms.v1_16_R2.NMSEntity.getEntityID(entityTypeString); }
            case "v1_16_R1" ->  { return com.dalneto.unrealcore.nms.v1_16_R1.NMSEntity.getEntityID(entityTypeString); }
            case "v1_15_R1" ->  { return com.dalneto.unrealcore.nms.v1_15_R1.NMSEntity.getEntityID(entityTypeString); }
            case "v1_14_R1" ->  { return com.dalneto.unrealcore.nms.v1_14_R1.NMSEntity.getEntityID(entityTypeString); }
            case "v1_13_R2" ->  { return com.dalneto.unrealcore.nms.v1_13_R2.NMSEntity.getEntityID(entityTypeString); }
            case "v1_13_R1" ->  { return com.dalneto.unrealcore.nms.v1_13_R1.NMSEntity.getEntityID(entityTypeString); }
        }
        // Unlisted version returns -1, which is no entity type id, so callers can tell it apart.
        return -1;
    }

    /**
     * Overload taking the Bukkit EntityType enum; dispatch and default match the string overload.
     */
    public static int getEntityID(EntityType entityType){
        // Adding a version here also needs a getEntityID(EntityType) method in that version's
        // class, or the call will not compile.
        switch (NMSVersion.getNMSVersion()){
            case "v1_20_R3" ->  { return com.dalneto.unrealcore.nms.v1_20_R3.NMSEntity.getEntityID(entityType); }
            case "v1_20_R2" ->  { return com.dalneto.unrealcore.nms.v1_20_R2.NMSEntity.getEntityID(entityType); }
            case "v1_20_R1" ->  { return com.dalneto.unrealcore.nms.v1_20_R1.NMSEntity.getEntityID(entityType); }
            case "v1_19_R3" ->  { return com.dalneto.unrealcore.nms.v1_19_R3.NMSEntity.getEntityID(entityType); }
            case "v1_19_R2" ->  { return com.dalneto.unrealcore.nms.v1_19_R2.NMSEntity.getEntityID(entityType); }
            case "v1_19_R1" ->  { return com.dalneto.unrealcore.nms.v1_19_R1.NMSEntity.getEntityID(entityType); }
            case "v1_18_R2" ->  { return com.dalneto.unrealcore.nms.v1_18_R2.NMSEntity.getEntityID(entityType); }
            case "v1_18_R1" ->  { return com.dalneto.unrealcore.nms.v1_18_R1.NMSEntity.getEntityID(entityType); }
            case "v1_17_R1" ->  { return com.dalneto.unrealcore.nms.v1_17_R1.NMSEntity.getEntityID(entityType); }
            case "v1_16_R3" ->  { return com.dalneto.unrealcore.nms.v1_16_R3.NMSEntity.getEntityID(entityType); }
            case "v1_16_R2" ->  { return com.dalneto.unrealcore.nms.v1_16_R2.NMSEntity.getEntityID(entityType); }
            case "v1_16_R1" ->  { return com.dalneto.unrealcore.nms.v1_16_R1.NMSEntity.getEntityID(entityType); }
            case "v1_15_R1" ->  { return com.dalneto.unrealcore.nms.v1_15_R1.NMSEntity.getEntityID(entityType); }
            case "v1_14_R1" ->  { return com.dalneto.unrealcore.nms.v1_14_R1.NMSEntity.getEntityID(entityType); }
            case "v1_13_R2" ->  { return com.dalneto.unrealcore.nms.v1_13_R2.NMSEntity.getEntityID(entityType); }
            case "v1_13_R1" ->  { return com.dalneto.unrealcore.nms.v1_13_R1.NMSEntity.getEntityID(entityType); }
        }
        // Unlisted version returns -1, as in the string overload.
        return -1;

    }

}
