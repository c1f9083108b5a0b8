/*
 * Holds a text tag, its visibility and a height for the entity in uuidString; the no-arg form
 * gives an empty, hidden tag at height 0.0.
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
public class GeckoEntityTextTagBeen {

    private String uuidString = "";
    private String tag = "";
    private boolean visible = false;
    private double height;

}
