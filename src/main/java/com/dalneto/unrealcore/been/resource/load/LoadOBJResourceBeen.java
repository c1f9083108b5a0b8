/*
 * Load request for an OBJ model, made of five string fields: name, obj path, model-parts path, a
 * single animation path and texture path. Unlike the BMD and EpicFight requests, the animation is
 * one string rather than a list. The no-argument constructor leaves every field null, and no field
 * has an initializer.
 */
package com.dalneto.unrealcore.been.resource.load;

public class LoadOBJResourceBeen {
    private String name;

    private String objPath;

    /**
     * Kept separate from objPath, so two paths travel together for one OBJ model.
     */
    private String modelPartsPath;

    private String animationPath;

    private String texturePath;

    /**
     * Assigns each argument directly with no null or empty checks, so validation falls to whoever
     * reads the paths.
     */
    public LoadOBJResourceBeen(String name, String objPath, String modelPartsPath, String animationPath, String texturePath) {
        this.name = name;
        this.objPath = objPath;
        this.modelPartsPath = modelPartsPath;
        this.animationPath = animationPath;
        this.texturePath = texturePath;
    }

    public String getName() {
        return this.name;
    }

    public String getObjPath() {
        return this.objPath;
    }

    public String getModelPartsPath() {
        return this.modelPartsPath;
    }

    public String getAnimationPath() {
        return this.animationPath;
    }

    public String getTexturePath() {
        return this.texturePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjPath(String objPath) {
        this.objPath = objPath;
    }

    public void setModelPartsPath(String modelPartsPath) {
        this.modelPartsPath = modelPartsPath;
    }

    public void setAnimationPath(String animationPath) {
        this.animationPath = animationPath;
    }

    public void setTexturePath(String texturePath) {
        this.texturePath = texturePath;
    }

    public String toString() {
        return "LoadOBJResourceBeen(name=" + this.getName() + ", objPath=" + this.getObjPath() + ", modelPartsPath=" + this.getModelPartsPath() + ", animationPath=" + this.getAnimationPath() + ", texturePath=" + this.getTexturePath() + ")";
    }

    /**
     * Leaves all five paths null until the setters are used.
     */
    public LoadOBJResourceBeen() {
    }
}
