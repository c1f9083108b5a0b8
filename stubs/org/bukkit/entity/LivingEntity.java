// Stand-in for the Bukkit API's org.bukkit.entity.LivingEntity: only the members this plug-in calls.
package org.bukkit.entity;

public interface LivingEntity extends Entity {
}
