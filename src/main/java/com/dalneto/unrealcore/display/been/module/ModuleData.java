/*
 * Common contract for HUD module data: three getters every implementation must supply, plus
 * default hooks that do nothing and a copy that returns null unless overridden.
 */
package com.dalneto.unrealcore.display.been.module;

import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

/**
 * 每個模組
 */
public interface ModuleData {

    default void addPath(String moduleID){

    }

    default void setContainerModuleID(String moduleID){

    }

    default ModuleData copy(){
        return null;
    }

    default void applyFunctionToFields(Function<String, String> function){

    }

    //模組ID
    String getModuleID();

    ModuleType getModuleType();

    List<String> getPath();
}
