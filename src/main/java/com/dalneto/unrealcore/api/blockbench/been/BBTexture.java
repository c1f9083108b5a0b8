/*
 * Holds one texture from a model file: naming data, decoded image, sizes and animation frames.
 * BBTextureDeserializer may set every field except frameTime and frameList, which
 * deserializeMcMeta sets afterwards when an mcmetas entry matches this texture's uuid.
 */
package com.dalneto.unrealcore.api.blockbench.been;

import java.awt.image.BufferedImage;
import java.util.LinkedList;
import java.util.List;

public class BBTexture {
    /**
     * Lower-cased file name without its extension.
     */
    public String name;
    public String folder;
    public String namespace;
    public String render_mode;
    /**
     * Kept as a string; mcmeta entries are matched against it by string equality.
     */
    public String uuid;
    public BufferedImage texture;
    /**
     * Default frame duration from the mcmeta; stays 0 when the texture has no mcmeta entry.
     */
    public int frameTime;
    public boolean frame_interpolate;
    public List<Frame> frameList = new LinkedList<>();
    /**
     * width and height come straight from the JSON; uv_width and uv_height are read from their own
     * keys and may differ from them.
     */
    public int width, height;
    public int uv_width, uv_height;

    /**
     * Appends, so frames keep the order of the mcmeta frames array.
     */
    public void addFrame(Frame frame) {
        this.frameList.add(frame);
    }

    public String getName() {
        return this.name;
    }

    public String getFolder() {
        return this.folder;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public String getRender_mode() {
        return this.render_mode;
    }

    public String getUuid() {
        return this.uuid;
    }

    public BufferedImage getTexture() {
        return this.texture;
    }

    public int getFrameTime() {
        return this.frameTime;
    }

    public boolean isFrame_interpolate() {
        return this.frame_interpolate;
    }

    public List<Frame> getFrameList() {
        return this.frameList;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getUv_width() {
        return this.uv_width;
    }

    public int getUv_height() {
        return this.uv_height;
    }

    @Override
    public String toString() {
        return "BBTexture(name=" + getName() + ", folder=" + getFolder() + ", namespace=" + getNamespace() + ", render_mode=" + getRender_mode() + ", uuid=" + getUuid() + ", texture=" + getTexture() + ", frameTime=" + getFrameTime() + ", frame_interpolate=" + isFrame_interpolate() + ", frameList=" + getFrameList() + ", width=" + getWidth() + ", height=" + getHeight() + ", uv_width=" + getUv_width() + ", uv_height=" + getUv_height() + ")";
    }
}
