/*
 * Holds one named shake setting: a key, a start-to-end value range and a time interval, defaulting
 * to "Shake", 0 to 10 and 1000.
 */
package com.dalneto.unrealcore.been.placeholder.been;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@ToString
public class ShakeBeen {

    String key = "Shake";
    double startValue = 0;
    double endValue = 10;
    long timeInterval = 1000L;

    public ShakeBeen(String key, double startValue, double endValue, long timeInterval){

        this.key = key;
        // Min and max keep startValue no greater than endValue in either argument order, e.g. (5,
        // 2) stores 2 and 5; setters skip this.
        this.startValue = Math.min(startValue, endValue);
        this.endValue = Math.max(startValue, endValue);
        this.timeInterval = timeInterval;

    }

}
