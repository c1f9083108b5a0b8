/*
 * Mutable settings record for one model set, keyed by a string uuid, with key, model, animation
 * and texture paths plus width and height. The uuid constructor fills every other field with fixed
 * literals, which later setters may overwrite. The no-argument constructor instead leaves all
 * strings null and both sizes at 0.
 */
package com.dalneto.unrealcore.been.resource.been.modelmod;

public class ModSetBeen {

    /**
     * Stored as a String, unlike the java.util.UUID used by ModActionBeen, so no format check
     * happens here.
     */
    private String uuid;
    private String key;
    private String modelPath;
    private String animationPath;
    private String texturePath;
    private float width;
    private float height;

    /**
     * Only uuid comes from the caller. key and modelPath get the same literal, and the animation
     * and texture paths extend it with fixed suffixes.
     */
    public ModSetBeen(String uuid) {
        this.uuid = uuid;
        this.key = "kindletronjr.bbmodel";
        this.modelPath = "kindletronjr.bbmodel";
        this.animationPath = "kindletronjr.bbmodel.animation";
        this.texturePath = "kindletronjr.bbmodel.texture.kindletronjr";
        // Both sizes start at 0.0F and stay there until setWidth or setHeight is called.
        this.width = 0.0F;
        this.height = 0.0F;
    }

    public String getUuid() {
        return uuid;
    }

    public String getKey() {
        return key;
    }

    public String getModelPath() {
        return modelPath;
    }

    public String getAnimationPath() {
        return animationPath;
    }

    public String getTexturePath() {
        return texturePath;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setModelPath(String modelPath) {
        this.modelPath = modelPath;
    }

    public void setAnimationPath(String animationPath) {
        this.animationPath = animationPath;
    }

    public void setTexturePath(String texturePath) {
        this.texturePath = texturePath;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String toString() {
        return "ModSetBeen(uuid=" + this.getUuid() + ", key=" + this.getKey() + ", modelPath=" + this.getModelPath() + ", animationPath=" + this.getAnimationPath() + ", texturePath=" + this.getTexturePath() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ")";
    }

    /**
     * Unlike the uuid constructor, this one sets no defaults.
     */
    public ModSetBeen() {
    }
}
