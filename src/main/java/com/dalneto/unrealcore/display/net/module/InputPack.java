/*
 * Mutable holder for text input: GUI name, path, module ID, a text key, the text and a finish
 * flag.
 */
package com.dalneto.unrealcore.display.net.module;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.LinkedList;
import java.util.List;

@Getter
@Setter
@ToString
public class InputPack {

    // GUI名稱
    private String guiName = "";

    // 該物件路徑
    private List<String> path = new LinkedList<>();

    /**
     * 模組ID
     */
    private String moduleID;

    /**
     * 內容文字Key
     */
    private String key = "";

    /**
     * text stays null until set, while key starts as an empty string.
     */
    private String text;

    /**
     * 是否結束
     */
    private boolean finish;

}
