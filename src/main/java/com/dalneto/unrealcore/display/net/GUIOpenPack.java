/*
 * Mutable holder for three strings, a GUI name, the previous GUI name and an action type, set and
 * read through plain accessors with no checks, so any of them may be null.
 */
package com.dalneto.unrealcore.display.net;

public class GUIOpenPack {

    private String guiName;

    private String oldGUIName;

    private String actionType;

    public String getGuiName(){
        return this.guiName;
    }

    public String getOldGUIName(){
        return this.oldGUIName;
    }

    public String getActionType(){
        return this.actionType;
    }

    public void setGuiName(String guiName){
        this.guiName = guiName;
    }

    public void setOldGUIName(String oldGUIName){
        this.oldGUIName = oldGUIName;
    }

    public void setActionType(String actionType){
        this.actionType =actionType;
    }
}
