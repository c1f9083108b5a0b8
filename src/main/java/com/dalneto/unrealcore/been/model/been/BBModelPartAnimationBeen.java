/*
 * Carries one animation setting for a named part of a model: position, rotation and scale on three
 * axes each, plus a cover flag. Every transform value is kept as text, and nothing here parses or
 * checks it, so callers may pass any string. Defaults of 0 for position and rotation and 1 for
 * scale form an identity transform until they are set.
 */
package com.dalneto.unrealcore.been.model.been;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
public class BBModelPartAnimationBeen {

    //模型名称
    private String model = "";
    //部件名称
    private String part = "";

    private String positionX = "0";
    private String positionY = "0";
    private String positionZ = "0";
    private String rotateX = "0";
    private String rotateY = "0";
    private String rotateZ = "0";
    private String scaleX = "1";
    private String scaleY = "1";
    private String scaleZ = "1";
    /**
     * False unless set by the twelve-argument constructor or its Lombok setter.
     */
    private boolean cover;

    public BBModelPartAnimationBeen(String model, String part){
        this.model = model;
        this.part = part;
    }

    /**
     * Leaves model as the empty string and all transforms at their defaults.
     */
    public BBModelPartAnimationBeen(String part){
        this.part = part;
    }
    /**
     * Each of these three setters replaces all three axes at once, so pass the current value to
     * keep an axis unchanged.
     */
    public void setPosition(String positionX, String positionY, String positionZ){
        this.positionX = positionX;
        this.positionY = positionY;
        this.positionZ = positionZ;
    }
    public void setRotate(String rotateX, String rotateY, String rotateZ){
        this.rotateX = rotateX;
        this.rotateY = rotateY;
        this.rotateZ = rotateZ;
    }
    public void setScale(String scaleX, String scaleY, String scaleZ){
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.scaleZ = scaleZ;
    }

    /**
     * Same as the twelve-argument form, but cover stays false.
     */
    public BBModelPartAnimationBeen(String model, String part, String positionX, String positionY, String positionZ, String rotateX, String rotateY, String rotateZ,String scaleX, String scaleY, String scaleZ){
        this.model = model;
        this.part = part;
        this.positionX = positionX;
        this.positionY = positionY;
        this.positionZ = positionZ;
        this.rotateX = rotateX;
        this.rotateY = rotateY;
        this.rotateZ = rotateZ;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.scaleZ = scaleZ;
    }

    public BBModelPartAnimationBeen(String model, String part, String positionX, String positionY, String positionZ, String rotateX, String rotateY, String rotateZ,String scaleX, String scaleY, String scaleZ, boolean cover){
        this.model = model;
        this.part = part;
        this.positionX = positionX;
        this.positionY = positionY;
        this.positionZ = positionZ;
        this.rotateX = rotateX;
        this.rotateY = rotateY;
        this.rotateZ = rotateZ;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.scaleZ = scaleZ;
        this.cover = cover;
    }

}
