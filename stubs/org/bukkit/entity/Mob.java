// Stand-in for the Bukkit API's org.bukkit.entity.Mob: only the members this plug-in calls.
package org.bukkit.entity;

public interface Mob extends LivingEntity {

    LivingEntity getTarget();
}
