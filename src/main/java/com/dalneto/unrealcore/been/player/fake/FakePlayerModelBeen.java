/*
 * Data holder pairing an entity name with a model name and an original_material flag that defaults
 * to false.
 */
package com.dalneto.unrealcore.been.player.fake;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class FakePlayerModelBeen {

    private String entityName = "";

    private String model = "";

    private boolean original_material = false;

}
