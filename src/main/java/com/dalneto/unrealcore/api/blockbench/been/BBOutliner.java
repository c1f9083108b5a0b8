/*
 * Represents an outliner group: a named node with origin, rotation, uuid and an ordered list of
 * children that are cubes or nested groups. BlockbenchDeserializer builds this tree recursively
 * and records each group's uuid and name for mapping animation tracks.
 */
package com.dalneto.unrealcore.api.blockbench.been;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class BBOutliner implements BBChild {
    public String name;
    public float[] origin = new float[]{0, 0, 0};
    public float[] rotation = new float[]{0, 0, 0};
    public UUID uuid;
    public final List<BBChild> children = new ArrayList<>();

    /**
     * Chains to the no-argument constructor, then sets only the name; other fields keep their
     * defaults.
     */
    public BBOutliner(String name) {
        this();
        this.name = name;
    }

    public BBOutliner() {
    }

    public String getName() {
        return this.name;
    }

    public float[] getOrigin() {
        return this.origin;
    }

    public float[] getRotation() {
        return this.rotation;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public List<BBChild> getChildren() {
        return this.children;
    }

    @Override
    public String toString() {
        return "BBOutliner(name=" + getName() + ", origin=" + Arrays.toString(getOrigin()) + ", rotation=" + Arrays.toString(getRotation()) + ", uuid=" + getUuid() + ", children=" + getChildren() + ")";
    }
}
