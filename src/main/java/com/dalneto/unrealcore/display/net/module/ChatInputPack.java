/*
 * Mutable holder for chat input: GUI name, path, module ID, text key, text, a finish flag and a
 * channel.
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
public class ChatInputPack {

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
     * text has no default and stays null until set, while key starts empty and channel starts as
     * "default".
     */
    private String text;

    /**
     * 是否結束
     */
    private boolean finish = false;

    /**
     * 頻道
     */
    private String channel = "default";
}
