/*
 * Groups a resource's name and mod ID with four file paths: model, parts, animation and texture.
 */
package com.dalneto.unrealcore.been.resource.been;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ObjResourceReadBeen {

    private String name;

    /**
     * Starts as "minecraft". The five-argument constructor keeps this default, while the Lombok
     * all-arguments constructor overwrites it.
     */
    private String modID = "minecraft";

    /**
     * The path fields start as null unless a constructor or setter assigns them.
     */
    private String objPath;

    private String modelPartsPath;

    private String animationPath;

    private String texturePath;

    public ObjResourceReadBeen(String name, String objPath, String modelPartsPath, String animationPath, String texturePath) {
        this.name = name;
        this.objPath = objPath;
        this.modelPartsPath = modelPartsPath;
        this.animationPath = animationPath;
        this.texturePath = texturePath;
    }
}
