// Stand-in for the Bukkit API's org.bukkit.configuration.ConfigurationSection (with MemorySection's work):
// only the members this plug-in calls. Paths are "."-separated; a missing value falls back to the root's defaults.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {

    protected final Map<String, Object> map = new LinkedHashMap<>();
    private final ConfigurationSection root;
    private final String fullPath;

    /** A root section. */
    protected ConfigurationSection() {
        this.root = this;
        this.fullPath = "";
    }

    private ConfigurationSection(ConfigurationSection parent, String key) {
        this.root = parent.root;
        this.fullPath = parent.fullPath.isEmpty() ? key : parent.fullPath + "." + key;
    }

    /** The defaults a root section falls back to; none for a plain section. */
    protected ConfigurationSection getDefaultSection() {
        return null;
    }

    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        collectKeys(keys, "", deep);
        return keys;
    }

    private void collectKeys(Set<String> keys, String prefix, boolean deep) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            keys.add(prefix + entry.getKey());
            if (deep && entry.getValue() instanceof ConfigurationSection section) {
                section.collectKeys(keys, prefix + entry.getKey() + ".", true);
            }
        }
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public Object get(String path) {
        return get(path, getDefault(path));
    }

    public Object get(String path, Object def) {
        if (path.isEmpty()) {
            return this;
        }
        ConfigurationSection section = this;
        String[] parts = path.split("\\.", -1);
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = section.map.get(parts[i]);
            if (!(next instanceof ConfigurationSection)) {
                return def;
            }
            section = (ConfigurationSection) next;
        }
        Object value = section.map.get(parts[parts.length - 1]);
        return value == null ? def : value;
    }

    private Object getDefault(String path) {
        ConfigurationSection defaults = root.getDefaultSection();
        if (defaults == null) {
            return null;
        }
        return defaults.get(fullPath.isEmpty() ? path : fullPath + "." + path, null);
    }

    /** A null value removes the path; a Map becomes a section. */
    public void set(String path, Object value) {
        ConfigurationSection section = this;
        String[] parts = path.split("\\.", -1);
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = section.map.get(parts[i]);
            if (!(next instanceof ConfigurationSection)) {
                if (value == null) {
                    return;
                }
                next = new ConfigurationSection(section, parts[i]);
                section.map.put(parts[i], next);
            }
            section = (ConfigurationSection) next;
        }
        String key = parts[parts.length - 1];
        if (value == null) {
            section.map.remove(key);
        } else if (value instanceof Map<?, ?> values) {
            ConfigurationSection child = new ConfigurationSection(section, key);
            section.map.put(key, child);
            for (Map.Entry<?, ?> entry : values.entrySet()) {
                child.set(String.valueOf(entry.getKey()), entry.getValue());
            }
        } else {
            section.map.put(key, value);
        }
    }

    public boolean isConfigurationSection(String path) {
        return get(path) instanceof ConfigurationSection;
    }

    /** Null when there is no section at the path; a section only the defaults have is created empty, as in Bukkit. */
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path, null);
        if (value != null) {
            return value instanceof ConfigurationSection section ? section : null;
        }
        if (getDefault(path) instanceof ConfigurationSection) {
            set(path, new LinkedHashMap<>());
            return (ConfigurationSection) get(path, null);
        }
        return null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        // A stored value that is not a number gives 0 here, while Bukkit falls back to the
        // defaults' number for the path: a stored "abc" with a default of 25565 reads as 0 here
        // and as 25565 in Bukkit.
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public double getDouble(String path) {
        // As with getInt, a stored non-number gives 0 here instead of the default's number that
        // Bukkit would return.
        return get(path) instanceof Number number ? number.doubleValue() : 0D;
    }

    public boolean getBoolean(String path) {
        // A stored value that is not a Boolean gives false here, where Bukkit would give a Boolean
        // default for the path.
        return get(path) instanceof Boolean bool && bool;
    }

    public List<?> getList(String path) {
        // A stored value that is not a list gives null even when the defaults hold a list, which
        // Bukkit would return; getStringList then yields an empty list.
        return get(path) instanceof List<?> list ? list : null;
    }

    /** Always a new, changeable list; items that are not strings or boxed primitives are left out. */
    public List<String> getStringList(String path) {
        List<String> result = new ArrayList<>();
        List<?> list = getList(path);
        if (list != null) {
            for (Object item : list) {
                if (item instanceof String || item instanceof Number || item instanceof Boolean || item instanceof Character) {
                    result.add(String.valueOf(item));
                }
            }
        }
        return result;
    }

    /** The values of this section with sub-sections as nested maps, ready for dumping. */
    protected Map<String, Object> toMap() {
        Map<String, Object> out = new LinkedHashMap<>();
        map.forEach((key, value) -> out.put(key, value instanceof ConfigurationSection section ? section.toMap() : value));
        return out;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[path='" + fullPath + "', values=" + map + "]";
    }
}
