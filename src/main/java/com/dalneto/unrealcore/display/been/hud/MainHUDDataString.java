/*
 * Holds a string form of each module of a MainHUDData, made by ObjectUtil.toJson and kept under
 * the same IDs in the source map's iteration order.
 */
package com.dalneto.unrealcore.display.been.hud;

import com.dalneto.unrealcore.application.base.ObjectUtil;
import com.dalneto.unrealcore.display.been.module.ModuleData;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 原始數據
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class MainHUDDataString {

    private Map<String, String> moduleDataMap = new LinkedHashMap<>();

    public MainHUDDataString(MainHUDData mainHUDData){
        // The method reference resolves to the ModuleData overload, so each entry is converted and
        // not stored as is.
        mainHUDData.getModuleDataMap().forEach(this::addModule);
    }

    public void addModule(String id, ModuleData moduleData){
        moduleDataMap.put(id, ObjectUtil.toJson(moduleData));
    }

    public void addModule(String id, String moduleData){
        moduleDataMap.put(id, moduleData);
    }

}
