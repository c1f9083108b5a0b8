/*
 * Load request for an EpicFight resource: a name, model and texture paths, and a list of animation
 * paths. The no-argument constructor leaves the strings null but keeps the empty ArrayList from
 * the field initializer.
 */
package com.dalneto.unrealcore.been.resource.load;

import java.util.ArrayList;
import java.util.List;

public class LoadEpicFightResourceBeen {

    private String name;

    private String modelPath;

    private String texturePath;

    /**
     * The four-argument constructor replaces this list with the caller's reference, which may be
     * null.
     */
    private List<String> animationPath = new ArrayList<>();

    public LoadEpicFightResourceBeen(String name, String modelPath, String texturePath, List<String> animationPath) {
        this.name = name;
        this.modelPath = modelPath;
        this.texturePath = texturePath;
        this.animationPath = animationPath;
    }

    public String getName() {
        return this.name;
    }

    public String getModelPath() {
        return this.modelPath;
    }

    public String getTexturePath() {
        return this.texturePath;
    }

    /**
     * Hands back the live list, not a copy, so callers can mutate it in place.
     */
    public List<String> getAnimationPath() {
        return this.animationPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setModelPath(String modelPath) {
        this.modelPath = modelPath;
    }

    public void setTexturePath(String texturePath) {
        this.texturePath = texturePath;
    }

    public void setAnimationPath(List<String> animationPath) {
        this.animationPath = animationPath;
    }

    public String toString() {
        return "LoadEpicFightResourceBeen(name=" + this.getName() + ", modelPath=" + this.getModelPath() + ", texturePath=" + this.getTexturePath() + ", animationPath=" + this.getAnimationPath() + ")";
    }

    public LoadEpicFightResourceBeen() {
    }
}
