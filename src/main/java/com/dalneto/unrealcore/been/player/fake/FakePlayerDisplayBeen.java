/*
 * Data holder pairing an entity name with a display flag that defaults to true.
 */
package com.dalneto.unrealcore.been.player.fake;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class FakePlayerDisplayBeen {

    private String entityName = "";

    private boolean display = true;

}
