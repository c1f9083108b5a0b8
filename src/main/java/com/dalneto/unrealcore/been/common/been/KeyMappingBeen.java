/*
 * Holds one key binding as a key name, a category, a title and a KeyboardKeyType, with Lombok
 * generating getters, setters, toString and a no-argument constructor that keeps the field
 * defaults.
 */
package com.dalneto.unrealcore.been.common.been;

import com.dalneto.unrealcore.been.common.type.KeyboardKeyType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter@Getter
@ToString
@NoArgsConstructor
public class KeyMappingBeen {

    /**
     * 按键
     */
    private String key = "None";

    /**
     * 分类标题
     */
    private String category = "UnrealCore";

    /**
     * 标题
     */
    private String title = "Name";

    /**
     * 按键类型
     */
    private KeyboardKeyType keyboardKeyType = KeyboardKeyType.NONE;

    /**
     * The integer code goes through KeyboardKeyType.toKeyType, so an unrecognised code becomes
     * NONE.
     */
    public KeyMappingBeen( String key, String category, String title, int keyNumber) {
        this.key = key;
        this.category = category;
        this.title = title;
        this.keyboardKeyType = KeyboardKeyType.toKeyType(keyNumber);
    }

    public KeyMappingBeen(String key, String category, String title, KeyboardKeyType keyboardKeyType) {
        this.key = key;
        this.category = category;
        this.title = title;
        this.keyboardKeyType = keyboardKeyType;
    }

    /**
     * Builds a new instance field by field; reassigning the copy's fields leaves this instance
     * unchanged, and the shared String and enum values cannot be altered in place.
     */
    public KeyMappingBeen copy(){
        KeyMappingBeen keyMappingBeen = new KeyMappingBeen();
        keyMappingBeen.setKey(key);
        keyMappingBeen.setCategory(category);
        keyMappingBeen.setTitle(title);
        keyMappingBeen.setKeyboardKeyType(keyboardKeyType);
        return keyMappingBeen;
    }

}
