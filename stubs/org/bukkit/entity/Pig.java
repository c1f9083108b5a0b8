// Stand-in for the Bukkit API's org.bukkit.entity.Pig: only the members this plug-in calls.
package org.bukkit.entity;

public interface Pig extends Mob {
}
