/*
 * Carries only an entity uuidString and a mark, defaulting to an empty string and "Default".
 */
package com.dalneto.unrealcore.been.entity.gecko;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class GeckoModelRemoveBeen {

    private String uuidString = "";
    //鑒別碼
    private String mark = "Default";

}
