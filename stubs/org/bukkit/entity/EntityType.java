// Stand-in for the Bukkit API's org.bukkit.entity.EntityType: only the kinds of entity the stand-in makes.
package org.bukkit.entity;

public enum EntityType {
    PLAYER,
    PIG
}
