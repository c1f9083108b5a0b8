/*
 * Plain holder for an action record that pairs a UUID with a string key and an int i. Every field
 * starts null or 0 until its setter is called.
 */
package com.dalneto.unrealcore.been.resource.been.modelmod;

import java.util.UUID;

public class ModActionBeen {
    private UUID uuid;
    private String key;
    private int i;

    public UUID getUuid() {
        return uuid;
    }

    public String getKey() {
        return key;
    }

    public int getI() {
        return i;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setI(int i) {
        this.i = i;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so a null uuid or key prints as "null" rather than
        // failing.
        return "ModActionBeen(uuid=" + this.getUuid() + ", key=" + this.getKey() + ", i=" + this.getI() + ")";
    }
}
