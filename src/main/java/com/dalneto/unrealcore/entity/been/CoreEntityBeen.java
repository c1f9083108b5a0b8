package com.dalneto.unrealcore.entity.been;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 管理器的實體.
 * 帶UUID，命名空間，有沒有原版模型.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class CoreEntityBeen {

    /**
     * Kept as text rather than a UUID object; every field starts non-null so toString and getters
     * never yield null by default.
     */
    private String uuidString = "";//自身的UUID，文字.
    private String module_name = "";//命名空間
    private boolean displayOriginalBody = true;//原版模型是否存在；

    /**
     * 實體的建構子.
     *
     * @param uuidString 自身的UUID，文字.
     * @param module_name 命名空間.
     * @param displayOriginalBody 原版模型是否存在.
     */
    public CoreEntityBeen(String uuidString, String module_name, boolean displayOriginalBody){
        this.uuidString = uuidString;
        this.module_name = module_name;
        this.displayOriginalBody = displayOriginalBody;
    }

}
