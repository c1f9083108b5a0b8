// Stand-in for the Bukkit API's org.bukkit.plugin.Plugin: only the members this plug-in calls.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.util.logging.Logger;

import org.bukkit.Server;

public interface Plugin {

    String getName();

    File getDataFolder();

    InputStream getResource(String filename);

    Logger getLogger();

    Server getServer();

    boolean isEnabled();
}
