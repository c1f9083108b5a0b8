/*
 * Mutable holder for a button event: GUI name, element path, module ID, mouse button and action
 * code.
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
public class ButtonPack {

    // GUI名稱
    private String guiName = "";

    // 該物件路徑
    private List<String> path = new LinkedList<>();

    /**
     * moduleID has no default, so unlike guiName and path it stays null until set.
     */
    private String moduleID;

    /**
     * 滑鼠按鍵
     */
    private int button;

    /**
     * 種類
     * 0. 單擊
     * 1. 長按
     */
    private int action;

}
