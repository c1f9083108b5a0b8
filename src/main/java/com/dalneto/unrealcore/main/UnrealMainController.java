package com.dalneto.unrealcore.main;

import com.dalneto.unrealcore.main.content.UnrealContainer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnrealMainController {

    /** 插件添加的的模型集合 */
    public static Map<String, UnrealContainer> unrealContainers = new ConcurrentHashMap<>();

    /**
     * Returns the container for a plugin name, creating and storing an empty one on first request.
     */
    public static UnrealContainer getUnrealContainer(String pluginName){
        // The check and the put are separate steps, so two threads asking for a new name at once
        // can each create a container and the later put wins.
        if(unrealContainers.containsKey(pluginName)){
            return unrealContainers.get(pluginName);
        }
        UnrealContainer unrealContainer = new UnrealContainer();
        unrealContainers.put(pluginName, unrealContainer);
        return unrealContainer;
    }

}
