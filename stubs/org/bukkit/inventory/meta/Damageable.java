// Stand-in for the Bukkit API's org.bukkit.inventory.meta.Damageable: only the members this plug-in calls, plus
// the setter that gives the meta its state.
package org.bukkit.inventory.meta;

public interface Damageable extends ItemMeta {

    int getDamage();

    void setDamage(int damage);
}
