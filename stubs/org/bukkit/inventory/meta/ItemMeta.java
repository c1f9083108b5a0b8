// Stand-in for the Bukkit API's org.bukkit.inventory.meta.ItemMeta: only the members this plug-in calls, plus
// the setter that gives the meta its state.
package org.bukkit.inventory.meta;

public interface ItemMeta {

    boolean hasCustomModelData();

    /** Throws IllegalStateException when there is none, as in Bukkit. */
    int getCustomModelData();

    void setCustomModelData(Integer data);

    boolean hasDisplayName();

    String getDisplayName();

    void setDisplayName(String name);
}
