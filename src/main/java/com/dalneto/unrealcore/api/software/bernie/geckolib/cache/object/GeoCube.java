/*
 * Value object holding a cube's quads, pivot, rotation, size, inflate amount and mirror flag, plus
 * one mutable texture id. The quad array is copied both when it comes in and when it goes out, so
 * callers cannot swap its elements. Equality and hashing cover every geometry field but leave the
 * texture id out.
 */
package com.dalneto.unrealcore.api.software.bernie.geckolib.cache.object;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.world.phys.Vec3;

public class GeoCube {
    private final GeoQuad[] quads;

    private final Vec3 pivot;
    private final Vec3 rotation;
    private final Vec3 size;
    private final double inflate;
    private final boolean mirror;

    private int texture;

    public GeoCube(GeoQuad[] quads, Vec3 pivot, Vec3 rotation, Vec3 size, double inflate, boolean mirror, int id) {
        // Shallow copy: the array is new, but the GeoQuad objects are shared with the caller.
        this.quads = Arrays.copyOf(quads, quads.length);
        this.pivot = pivot;
        this.rotation = rotation;
        this.size = size;
        this.inflate = inflate;
        this.mirror = mirror;
        this.texture = id;

    }

    public GeoQuad[] quads() {
        return Arrays.copyOf(this.quads, this.quads.length);
    }

    public Vec3 pivot() {
        return this.pivot;
    }

    public Vec3 rotation() {
        return this.rotation;
    }

    public Vec3 size() {
        return this.size;
    }

    public double inflate() {
        return this.inflate;
    }

    public boolean mirror() {
        return this.mirror;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GeoCube geoCube = (GeoCube)o;
        return (Double.compare(geoCube.inflate, this.inflate) == 0 && this.mirror == geoCube.mirror && Arrays.equals(this.quads, geoCube.quads) && Objects.equals(this.pivot, geoCube.pivot) && Objects.equals(this.rotation, geoCube.rotation) && Objects.equals(this.size, geoCube.size));
    }

    public int hashCode() {
        // Objects.hash boxes inflate and mirror. quads is mixed in separately with Arrays.hashCode
        // so that content, not array identity, decides the hash, which matches Arrays.equals in
        // equals.
        int result = Objects.hash(this.pivot, this.rotation, this.size, this.inflate, this.mirror);
        result = 31 * result + Arrays.hashCode(this.quads);
        return result;
    }

    public String toString() {
        return "GeoCube{quads=" + Arrays.toString(this.quads) + ", pivot=" + this.pivot + ", rotation=" + this.rotation + ", size=" + this.size + ", inflate=" + this.inflate + ", mirror=" + this.mirror + "}";
    }

    public int getTexture() {
        return this.texture;
    }

    /**
     * texture is the only field that can change after construction, and it takes no part in equals
     * or hashCode.
     */
    public void setTexture(int texture) {
        this.texture = texture;
    }
}
