/*
 * Lists resource kinds and maps a name to one, ignoring case. Null or unknown names fall back to
 * IMAGE.
 */
package com.dalneto.unrealcore.been.resource.type;

/**
 * 用于判断文件类型
 * */
public enum ResourceType {

    ARMOUR,

    BBMODEL,

    BMD,

    EPICFIGHT,

    IMAGE,

    OBJ,

    PK,

    VIDEO;


    public static ResourceType to(String name){

        if(name == null) return IMAGE;

        try {
            // Matching goes through uppercase, so "obj" gives OBJ. An unknown name such as "png"
            // makes valueOf throw, and IMAGE is returned instead.
            return ResourceType.valueOf(name.toUpperCase());
        }catch (IllegalArgumentException ex){
            return IMAGE;
        }

    }

}
