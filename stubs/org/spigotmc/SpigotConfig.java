// Stand-in for Spigot's org.spigotmc.SpigotConfig: only the field this plug-in reads. The launcher sets it from
// spigot.yml (settings.bungeecord).
package org.spigotmc;

public class SpigotConfig {

    public static boolean bungee;
}
