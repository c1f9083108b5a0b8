/*
 * Names the built-in system screens and turns a name string into one of them, with None as the
 * result for any unrecognised name.
 */
package com.dalneto.unrealcore.been.display.type;

/**
 * 預設開啟的系統介面
 */
public enum SystemGUIType {

    System_Advancements,
    System_Stats,
    System_GiveOpinions,
    System_ReportError,
    System_Options,
    System_ShareToLan,
    System_ServerMenu,
    None

    ;

    /**
     * Matching ignores case because the input is upper-cased first: "system_stats" and
     * "SYSTEM_Stats" both give System_Stats, while "Stats" gives None. A null name throws
     * NullPointerException from toUpperCase.
     */
    static public SystemGUIType convert(String systemGUIName){
        switch (systemGUIName.toUpperCase()){
            case "SYSTEM_ADVANCEMENTS" -> {
                return SystemGUIType.System_Advancements;
            }
            case "SYSTEM_STATS" -> {
                return SystemGUIType.System_Stats;
            }
            case "SYSTEM_GIVEOPINIONS" -> {
                return SystemGUIType.System_GiveOpinions;
            }
            case "SYSTEM_REPORTERROR" -> {
                return SystemGUIType.System_ReportError;
            }
            case "SYSTEM_OPTIONS" -> {
                return SystemGUIType.System_Options;
            }
            case "SYSTEM_SHARETOLAN" -> {
                return SystemGUIType.System_ShareToLan;
            }
            case "SYSTEM_SERVERMENU" -> {
                return SystemGUIType.System_ServerMenu;
            }
        }
        return SystemGUIType.None;
    }

}
