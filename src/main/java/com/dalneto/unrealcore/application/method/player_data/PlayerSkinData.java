package com.dalneto.unrealcore.application.method.player_data;

import java.util.List;

/**
 * The Mojang session profile answer: id, name and properties, whose "textures" entry holds the
 * skin as Base64 JSON in value. Gson fills the fields by name.
 */
public class PlayerSkinData {
    private String id;
    private String name;
    /**
     * Stays null when the answer has no properties member. Gson also skips JSON members that have
     * no field here.
     */
    private List<PlayerSkinData.Property> properties;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PlayerSkinData.Property> getProperties() {
        return properties;
    }

    public void setProperties(List<PlayerSkinData.Property> properties) {
        this.properties = properties;
    }

    public static class Property {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            // The textures value is Base64 JSON text, which Base64Util.decode reads back as a
            // UTF-8 string.
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
