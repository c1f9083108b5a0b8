/*
 * Defines the contract every HUD module follows: it wraps a ModuleData bean, exposes its ID, type
 * and path list, and lets a string function rewrite its fields.
 */
package com.dalneto.unrealcore.display.content.module;

import com.dalneto.unrealcore.display.been.module.ModuleData;
import com.dalneto.unrealcore.display.type.ModuleType;

import java.util.List;
import java.util.function.Function;

public interface ModuleComponents {

    /**设置路径列表*/
    void setPath(List<String> pathList);

    /**添加路径*/
    void addPath(String path);

    void setModuleID(String moduleID);

    String getModuleID();

    List<String> getPath();

    ModuleData getModuleData();

    ModuleType getModuleType();

    /**
     * Each module class shown here overrides this with its own copy.
     */
    default ModuleComponents copy(){
        return null;
    }

    void applyFunctionToFields(Function<String, String> function);

}
