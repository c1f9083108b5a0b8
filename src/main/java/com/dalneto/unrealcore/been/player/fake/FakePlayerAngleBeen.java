/*
 * Data holder for an entity name with pitch and yaw angles, which default to an empty name and 0.
 */
package com.dalneto.unrealcore.been.player.fake;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class FakePlayerAngleBeen {

    private String entityName = "";

    private float pitch = 0f;

    private float yaw = 0f;

}
