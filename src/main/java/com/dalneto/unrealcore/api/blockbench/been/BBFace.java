/*
 * Holds one cube face's uv rectangle as four floats, a rotation and a texture index, all zero when
 * the JSON omits them.
 */
package com.dalneto.unrealcore.api.blockbench.been;

import java.util.Arrays;

public class BBFace {
    public float[] uv = new float[]{0, 0, 0, 0};
    public int rotation = 0;
    public int texture = 0;

    public BBFace() {
    }

    public float[] getUv() {
        return this.uv;
    }

    public int getRotation() {
        return this.rotation;
    }

    public int getTexture() {
        return this.texture;
    }

    @Override
    public String toString() {
        return "BBFace(uv=" + Arrays.toString(getUv()) + ", rotation=" + getRotation() + ", texture=" + getTexture() + ")";
    }
}
