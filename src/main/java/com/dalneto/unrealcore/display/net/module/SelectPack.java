/*
 * Mutable holder for a select event: GUI name, path, module ID, mouse button, action code and the
 * chosen option.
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
public class SelectPack {

    // GUI名稱
    private String guiName = "";

    // 該物件路徑
    private List<String> path = new LinkedList<>();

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

    /**
     * option has no default and stays null until set.
     */
    private String option;
}
