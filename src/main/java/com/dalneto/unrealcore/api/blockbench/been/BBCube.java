/*
 * Holds one model element as Gson reads it from an entry of the elements array, with public field
 * names matching the JSON keys. BlockbenchDeserializer indexes each cube by uuid, so outliner
 * entries that are bare uuid strings can be resolved to it.
 */
package com.dalneto.unrealcore.api.blockbench.been;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BBCube implements BBChild {
    public String name;
    public float[] from;
    public float[] to;
    /**
     * Rotation and origin start as three zeros, so a cube whose JSON omits them still has usable
     * values.
     */
    public final float[] rotation = new float[]{0, 0, 0};
    public final float[] origin = new float[]{0, 0, 0};
    public float inflate = 0;
    /**
     * Face entries keyed by the names in the JSON faces object, each a BBFace with its own uv,
     * rotation and texture index.
     */
    public final Map<String, BBFace> faces = new ConcurrentHashMap<>();
    public UUID uuid;
    public boolean mirror_uv;
    public boolean box_uv;
    public int autouv;
    public boolean allow_mirror_modeling;
    public BBCube() {
    }

    public String getName() {
        return this.name;
    }

    /**
     * The getters return the stored arrays and map, not copies, so changes made through them alter
     * the cube.
     */
    public float[] getFrom() {
        return this.from;
    }

    public float[] getTo() {
        return this.to;
    }

    public float[] getRotation() {
        return this.rotation;
    }

    public float[] getOrigin() {
        return this.origin;
    }

    public float getInflate() {
        return this.inflate;
    }

    public Map<String, BBFace> getFaces() {
        return this.faces;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public boolean isMirror_uv() {
        return this.mirror_uv;
    }

    public boolean isBox_uv() {
        return this.box_uv;
    }

    public int getAutouv() {
        return this.autouv;
    }

    public boolean isAllow_mirror_modeling() {
        return this.allow_mirror_modeling;
    }

    @Override
    public String toString() {
        return "BBCube(name=" + getName() + ", from=" + Arrays.toString(getFrom()) + ", to=" + Arrays.toString(getTo()) + ", rotation=" + Arrays.toString(getRotation()) + ", origin=" + Arrays.toString(getOrigin()) + ", inflate=" + getInflate() + ", faces=" + getFaces() + ", uuid=" + getUuid() + ", mirror_uv=" + isMirror_uv() + ", box_uv=" + isBox_uv() + ", autouv=" + getAutouv() + ", allow_mirror_modeling=" + isAllow_mirror_modeling() + ")";
    }
}
