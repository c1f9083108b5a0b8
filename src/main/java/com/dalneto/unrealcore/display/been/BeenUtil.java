package com.dalneto.unrealcore.display.been;

import java.util.UUID;

/**
 * 模組數據共用工具
 */
public class BeenUtil {

    /**
     * Gives a fresh random UUID string on every call. Data objects use it as their default
     * moduleID until a loading constructor or setModuleID replaces it.
     */
    public static String getRandomModuleID(){
        // Each call gives a new value, so two modules built in code never share a default ID.
        return UUID.randomUUID().toString();
    }

}
