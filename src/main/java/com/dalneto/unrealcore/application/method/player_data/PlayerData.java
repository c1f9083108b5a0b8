package com.dalneto.unrealcore.application.method.player_data;

/**
 * The Mojang profile look-up answer, {"id":"32 hex digits","name":"..."}. Gson fills the fields
 * by name.
 */
public class PlayerData {
    /**
     * The UUID without dashes, so UUID.fromString cannot read it as it stands.
     */
    private String id;
    private String name;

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
}
