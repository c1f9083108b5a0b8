/*
 * Mutable value that holds the outcome of one hover check. It is filled either through the
 * four-argument constructor or field by field through the generated setters.
 */
package com.dalneto.unrealcore.been.display.net.module;

import java.util.LinkedList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class HoverPack {

    @Getter//紀錄檢查到的GUIName
    private String guiName = "";
    @Getter//紀錄檢查到的Path
    private List<String> path = new LinkedList<>();
    @Getter//紀錄檢查到的moduleID
    private String moduleID;
    @Getter//滑鼠是否有進入
    private boolean enter;
    @Getter@Setter//列表是否有資料
    protected boolean haveItem = false;

    public HoverPack(String guiName, List<String> path, String moduleID, boolean enter){
        this.guiName = guiName;
        // The caller's list is stored by reference, so later changes to that list show through
        // this object.
        this.path = path;
        this.moduleID = moduleID;
        this.enter = enter;

    }

    public HoverPack(){

    }

}
