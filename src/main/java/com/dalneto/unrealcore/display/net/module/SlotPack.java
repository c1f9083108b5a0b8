/*
 * Mutable holder for a slot event: GUI name, path, module ID, mouse button, action code, GUI type,
 * chest size and slot ID.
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
public class SlotPack {

    // GUI名稱
    private String guiName = "";

    // 該物件路徑
    private List<String> path = new LinkedList<>();

    /**
     * moduleID, guiType and chestSize have no default and stay null until set.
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

    /**
     * GUI類型
     */
    private String guiType;

    /**
     * 箱子類型
     */
    private String chestSize;

    /**
     * 欄位ID
     */
    private int slotID;

}
