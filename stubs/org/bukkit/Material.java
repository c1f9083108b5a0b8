// Stand-in for the Bukkit API's org.bukkit.Material: only the constants and members this plug-in uses.
package org.bukkit;

public enum Material {
    AIR(false),
    STONE(true),
    WATER(false),
    DIAMOND_SWORD(false),
    DIAMOND_AXE(false);

    private final boolean solid;

    Material(boolean solid) {
        this.solid = solid;
    }

    public boolean isSolid() {
        return solid;
    }

    /** The constant for a name such as "stone" or "minecraft:stone", or null when there is none. */
    public static Material matchMaterial(String name) {
        String key = name.toUpperCase(java.util.Locale.ROOT);
        if (key.startsWith("MINECRAFT:")) {
            key = key.substring("MINECRAFT:".length());
        }
        try {
            // Unlike Bukkit, spaces are not turned into underscores here.
            return valueOf(key);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
