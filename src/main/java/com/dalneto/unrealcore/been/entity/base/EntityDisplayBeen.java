/*
 * Pairs an entity UUID string with a display flag; Lombok adds accessors, toString and a
 * no-argument constructor.
 */
package com.dalneto.unrealcore.been.entity.base;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class EntityDisplayBeen {

    private String uuidString = "";

    private boolean display = false;

    public EntityDisplayBeen(String uuidString, boolean display) {
        this.uuidString = uuidString;
        this.display = display;
    }
}
