/*
 * Load request for a BMD model: a name, a mod id, a model path, a list of animation paths, a
 * texture path and a scale. Field initializers give modID "minecraft", an empty animation list and
 * scale 1.0f. Each constructor then overrides part of these defaults.
 */
package com.dalneto.unrealcore.been.resource.load;

import java.util.ArrayList;
import java.util.List;

public class LoadBMDResourceBeen {

    private String name;

    /**
     * Every constructor overwrites this value, so the "minecraft" initializer is never seen
     * through them.
     */
    private String modID = "minecraft";

    private String modelPath;

    /**
     * Replaced outright by the argument constructors and setAnimationPath. Only the no-argument
     * constructor appends to this initial list.
     */
    private List<String> animationPath = new ArrayList<>();

    private String texturePath;

    private float scale = 1.0f;

    /**
     * Builds a fixed sample request, replacing modID with "unrealcore" and scale with 2.0f. It
     * adds two animation entries, idle then walk, in that order.
     */
    public LoadBMDResourceBeen(){

        this.name = "sentret";
        this.modID = "unrealcore";
        this.modelPath = "textures/pokemon/161_sentret/all/base/none/sentret.bmd";
        this.animationPath.add("textures/pokemon/161_sentret/all/base/none/idle.bmd");
        this.animationPath.add("textures/pokemon/161_sentret/all/base/none/walk.bmd");
        this.texturePath = "textures/pokemon/161_sentret/all/base/none/texture.png";
        this.scale = 2.0f;

    }

    /**
     * Does not touch scale, so it keeps the initializer value 1.0f. The caller's list is stored as
     * the same reference, so later changes to that list show through here.
     */
    public LoadBMDResourceBeen(String name, String modID, String modelPath, List<String> animationPath, String texturePath){
        this.name = name;
        this.modID = modID;
        this.modelPath = modelPath;
        this.animationPath = animationPath;
        this.texturePath = texturePath;

    }

    /**
     * Same as the five-argument form, except that scale is set explicitly, for example 2.0f to
     * match the sample constructor.
     */
    public LoadBMDResourceBeen(String name, String modID, String modelPath, List<String> animationPath, String texturePath, float scale) {
        this.name = name;
        this.modID = modID;
        this.modelPath = modelPath;
        this.animationPath = animationPath;
        this.texturePath = texturePath;
        this.scale = scale;
    }

    public String getName() {
        return name;
    }

    public String getModID() {
        return modID;
    }

    public String getModelPath() {
        return modelPath;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this object's
     * animations.
     */
    public List<String> getAnimationPath() {
        return animationPath;
    }

    public String getTexturePath() {
        return texturePath;
    }

    public float getScale() {
        return scale;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setModID(String modID) {
        this.modID = modID;
    }

    public void setModelPath(String modelPath) {
        this.modelPath = modelPath;
    }

    public void setAnimationPath(List<String> animationPath) {
        this.animationPath = animationPath;
    }

    public void setTexturePath(String texturePath) {
        this.texturePath = texturePath;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public String toString() {
        return "LoadBMDResourceBeen(name=" + this.getName() + ", modID=" + this.getModID() + ", modelPath=" + this.getModelPath() + ", animationPath=" + this.getAnimationPath() + ", texturePath=" + this.getTexturePath() + ", scale=" + this.getScale() + ")";
    }
}
