/*
 * Holds one part-visibility request for the entity named by a UUID string and a mark: a part id
 * and three flags. Lombok generates accessors, toString and the no-argument constructor, after
 * which partId is null and the flags are false.
 */
package com.dalneto.unrealcore.been.entity.gecko;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class GeckoEntityHiddenPartsBeen {

    private String uuidString = "";
    private String mark = "Default";

    private String partId;
    private boolean visibility;
    private boolean exactMatch;
    private boolean child;

    public GeckoEntityHiddenPartsBeen(String uuidString, String mark, String partId, boolean visibility, boolean exactMatch, boolean child){
        this.uuidString = uuidString;
        this.mark = mark;
        this.partId = partId;
        this.visibility = visibility;
        this.exactMatch = exactMatch;
        this.child = child;
    }

    /**
     * Builds a new instance from all six fields through the full constructor.
     */
    public GeckoEntityHiddenPartsBeen copy() {
        return new GeckoEntityHiddenPartsBeen( uuidString,  mark,  partId,  visibility,  exactMatch,  child);
    }

}
