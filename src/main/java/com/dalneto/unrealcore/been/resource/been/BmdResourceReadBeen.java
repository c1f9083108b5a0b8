/*
 * Holds the resource description of one model (its name, mod id, model file path, animation file
 * paths, texture path and render scale) behind plain getters and setters, with a no-argument
 * constructor that fills in one fixed set of paths.
 */
package com.dalneto.unrealcore.been.resource.been;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class BmdResourceReadBeen {

    private  String name;

    private  String modID = "minecraft";

    private  String modelPath;

    private  List<String> animationPath = new ArrayList<>();

    private  String texturePath;

    private  float scale = 1F;

    /**
     * The constructor overrides the field defaults, so a new instance has modID "unrealcore" and
     * scale 2.0 instead of "minecraft" and 1. It also appends two animation paths to the list,
     * which starts out empty.
     */
    public BmdResourceReadBeen(){
        this.name = "sentret";
        this.modID = "unrealcore";
        this.modelPath = "textures/pokemon/161_sentret/all/base/none/sentret.bmd";
        this.animationPath.add("textures/pokemon/161_sentret/all/base/none/idle.bmd");
        this.animationPath.add("textures/pokemon/161_sentret/all/base/none/walk.bmd");
        this.texturePath = "textures/pokemon/161_sentret/all/base/none/texture.png";
        this.scale = 2.0F;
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
     * Returns the stored list itself, so adding to it changes this object's animation paths.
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

    /**
     * Keeps the given list reference in place of the current one; passing null makes
     * getAnimationPath return null.
     */
    public void setAnimationPath(List<String> animationPath) {
        this.animationPath = animationPath;
    }

    public void setTexturePath(String texturePath) {
        this.texturePath = texturePath;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }



}
