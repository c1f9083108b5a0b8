/*
 * Stores position, two rotations, world name and per-axis scale, all as strings, defaulting to the
 * origin, no rotation, an empty world and scale 1. Copies are made field by field. Because strings
 * are immutable, a copy can go through placeholder or setSize without changing its source.
 */
package com.dalneto.unrealcore.been.world.been;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 特效與模型的相對位置: 座標, 旋轉, 世界與大小.
 * Values are kept as strings so either literal numbers or expressions can be carried.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class LocationBeen {

    private String x = "0";
    private String y = "0";
    private String z = "0";

    private String xRot = "0";
    private String yRot = "0";

    //世界名稱
    private String world = "";

    /**
     * Scale defaults to "1" on each axis, so a location built without arguments keeps its natural
     * size.
     */
    private String scaleX = "1";
    private String scaleY = "1";
    private String scaleZ = "1";

    /**
     * size is the scale of all three axes.
     */
    public LocationBeen(String x, String y, String z, String xRot, String yRot, String world, String size){
        this.x = x;
        this.y = y;
        this.z = z;
        this.xRot = xRot;
        this.yRot = yRot;
        this.world = world;
        this.scaleX = size;
        this.scaleY = size;
        this.scaleZ = size;
    }

    /**
     * Used by copy(); the source is read through its getters.
     */
    public LocationBeen(LocationBeen locationBeen){
        this.x = locationBeen.getX();
        this.y = locationBeen.getY();
        this.z = locationBeen.getZ();
        this.xRot = locationBeen.getXRot();
        this.yRot = locationBeen.getYRot();
        this.world = locationBeen.getWorld();
        this.scaleX = locationBeen.getScaleX();
        this.scaleY = locationBeen.getScaleY();
        this.scaleZ = locationBeen.getScaleZ();
    }

    /**
     * Copy first when the source is a template, because placeholder and setSize change the object
     * they are called on.
     */
    public LocationBeen copy(){
        return new LocationBeen(this);
    }

    /**
     * setSize(1.5f) stores "1.5" in all three fields, which overwrites any separate per-axis
     * scale.
     */
    public void setSize(float size){
        this.scaleX = String.valueOf(size);
        this.scaleY = String.valueOf(size);
        this.scaleZ = String.valueOf(size);
    }

    /**
     * 把每個值中的 key 換成 value
     */
    public void placeholder(String key, String value){
        // This is plain text replacement of every occurrence in every field, world included. For
        // example, key "{y}" and value "64" turn "{y}+1" into "64+1".
        this.x = x.replace(key, value);
        this.y = y.replace(key, value);
        this.z = z.replace(key, value);
        this.xRot = xRot.replace(key, value);
        this.yRot = yRot.replace(key, value);
        this.world = world.replace(key, value);
        this.scaleX = scaleX.replace(key, value);
        this.scaleY = scaleY.replace(key, value);
        this.scaleZ = scaleZ.replace(key, value);
    }

}
