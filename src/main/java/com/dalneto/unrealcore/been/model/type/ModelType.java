package com.dalneto.unrealcore.been.model.type;

/**
 * 模型類型
 * */
public enum ModelType {

    DEFAULT,

    ARMOUR,

    BBMODEL,

    BLOCK,

    BMD,

    EPICFIGHT,

    IMAGE,

    ITEM,

    OBJ,

    PK,

    TEXT,

    VIDEO;


    /**
     * Case-insensitive lookup by constant name; null or any unknown name falls back to DEFAULT.
     */
    public static ModelType to(String name){

        if(name == null) return DEFAULT;

        try {
            // Example: "bbmodel" and "BbModel" both give BBMODEL, while "cube" gives DEFAULT.
            return ModelType.valueOf(name.toUpperCase());
        }catch (IllegalArgumentException ex){
            return DEFAULT;
        }

    }

}
