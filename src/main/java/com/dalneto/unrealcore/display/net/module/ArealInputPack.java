/*
 * Mutable holder that pairs a GUI name and element path with a module ID and a list of text lines;
 * Lombok generates its getters, setters and toString.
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
public class ArealInputPack {

    /**
     * GUI名稱
     */
    private String guiName = "";

    /**
     * 該物件路徑
     */
    private List<String> path = new LinkedList<>();

    /**
     * 模組ID
     */
    private String moduleID = "";

    /**
     * 內容
     */
    private List<String> text = new LinkedList<>();

}
