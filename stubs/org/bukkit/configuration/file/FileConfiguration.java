// Stand-in for the Bukkit API's org.bukkit.configuration.file.FileConfiguration: only the members this plug-in
// calls, plus the defaults JavaPlugin.getConfig gives it.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;

public abstract class FileConfiguration extends ConfigurationSection {

    private ConfigurationSection defaults;

    public void setDefaults(ConfigurationSection defaults) {
        // Null is accepted here and clears the defaults, while Bukkit rejects a null argument.
        this.defaults = defaults;
    }

    @Override
    protected ConfigurationSection getDefaultSection() {
        return defaults;
    }

    public abstract String saveToString();

    public abstract void loadFromString(String contents) throws InvalidConfigurationException;

    /** Creates the parent folders when missing. */
    public void save(File file) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            Files.createDirectories(parent.toPath());
        }
        Files.writeString(file.toPath(), saveToString(), StandardCharsets.UTF_8);
    }

    public void load(File file) throws IOException, InvalidConfigurationException {
        loadFromString(Files.readString(file.toPath(), StandardCharsets.UTF_8));
    }
}
