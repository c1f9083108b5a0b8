/*
 * Keeps one UnrealContainer per plugin name in a shared concurrent map and creates an empty one on
 * first request.
 */
package com.dalneto.unrealcore.main;

import com.dalneto.unrealcore.main.content.UnrealContainer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnrealMainController {

    /** 插件添加的的模型集合 */
    public static Map<String, UnrealContainer> unrealContainers = new ConcurrentHashMap<>();

    /**
     * Returns the stored container for pluginName, or registers and returns a new empty one;
     * ConcurrentHashMap rejects a null key, so a null name throws NullPointerException.
     */
    public static UnrealContainer getUnrealContainer(String pluginName){
        if(unrealContainers.containsKey(pluginName)){
            return unrealContainers.get(pluginName);
        }
        // putIfAbsent keeps the container of a thread that stored one first.
        UnrealContainer unrealContainer = new UnrealContainer();
        UnrealContainer stored = unrealContainers.putIfAbsent(pluginName, unrealContainer);
        return stored != null ? stored : unrealContainer;
    }

}
