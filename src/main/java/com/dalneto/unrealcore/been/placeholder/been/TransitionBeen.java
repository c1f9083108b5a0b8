/*
 * Holds one named transition setting: a key, a minimum and maximum value, a time interval and a
 * direction flag. Defaults are "Transition", 0 to 10, 1000 and not decreasing. Lombok supplies the
 * accessors, the empty constructor and toString.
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
public class TransitionBeen {
    private String key = "Transition";
    private double minValue = 0;
    private double maxValue = 10;

    private long timeInterval = 1000L;

    /**
     * Left unset, this is false, so only the five-argument constructor or the setter can make it
     * true.
     */
    private boolean decreasing;

    /**
     * Unlike the shake setting, min and max are stored exactly as passed, never reordered.
     */
    public TransitionBeen(String key, double minValue, double maxValue, long timeInterval){
        this.key = key;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.timeInterval = timeInterval;
    }

    public TransitionBeen(String key, double minValue, double maxValue, long timeInterval, boolean decreasing){
        this.key = key;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.timeInterval = timeInterval;
        this.decreasing = decreasing;
    }

}
