package com.dalneto.unrealcore.api.blockbench.been;

import java.util.ArrayList;
import java.util.List;

/**
 * A Blockbench project as read by BlockbenchDeserializer. cubes holds every element; elements
 * holds the top-level outliner entries (a cube, a group, or null for an unknown cube UUID).
 */
public class BlockbenchModel {
    public boolean boxUV;
    public String name;
    public int width, height;
    /**
     * A cube inside a group is listed here but reached from elements only through that group.
     */
    public final List<BBCube> cubes = new ArrayList<>();
    public final List<BBChild> elements = new ArrayList<>();
    public final List<BBTexture> textures = new ArrayList<>();
    public final AnimationList animations = new AnimationList();

    public boolean isBoxUV() {
        return this.boxUV;
    }

    public String getName() {
        return this.name;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * The getters return the live lists, not copies, so adding to a returned list changes the
     * model itself.
     */
    public List<BBCube> getCubes() {
        return this.cubes;
    }

    public List<BBChild> getElements() {
        return this.elements;
    }

    public List<BBTexture> getTextures() {
        return this.textures;
    }

    public AnimationList getAnimations() {
        return this.animations;
    }

    @Override
    public String toString() {
        return "BlockbenchModel(boxUV=" + isBoxUV() + ", name=" + getName() + ", width=" + getWidth() + ", height=" + getHeight() + ", cubes=" + getCubes() + ", elements=" + getElements() + ", textures=" + getTextures() + ", animations=" + getAnimations() + ")";
    }
}
