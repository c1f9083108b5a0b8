package com.dalneto.unrealcore.been.player.fake;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A fake player entity, by its name and UUID.
 */
@Getter
@Setter
@ToString
public class FakePlayerBeen {

    private String entityName = "";

    private String uuidString = "";

    /**
     * There is no no-argument constructor, so both values must be given. The field defaults are
     * always overwritten.
     */
    public FakePlayerBeen(String entityName, String uuidString){
        this.entityName = entityName;
        this.uuidString = uuidString;
    }

}
