/*
 * Data holder for an entity name, a color defaulting to "#FFFFFF", a transparent value of 255 and
 * a tick of 10.
 */
package com.dalneto.unrealcore.been.player.fake;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class FakePlayerColorBeen {

    private String entityName = "";

    private String color = "#FFFFFF";

    private int transparent = 255;

    private int tick = 10;

}
