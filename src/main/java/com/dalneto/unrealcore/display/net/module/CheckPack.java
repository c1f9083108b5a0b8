/*
 * Mutable holder for a check event: GUI name, path, module ID, mouse button, action code and the
 * checked state.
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
public class CheckPack {

    // GUI名稱
    private String guiName = "";

    // 該物件路徑
    private List<String> path = new LinkedList<>();

    private String moduleID;

    private int button;

    /**
     * 種類
     * 0. 單擊
     * 1. 長按
     */
    private int action;

    /**
     * check starts false until a setter changes it.
     */
    private boolean check;

}
