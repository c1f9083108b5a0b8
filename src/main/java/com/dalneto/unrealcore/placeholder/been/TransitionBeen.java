/*
 * Carries one transition request, made of a key, start and end values and a time interval, which
 * PlaceholderController serializes for TransitionValueSet. Lombok's no-arg constructor keeps the
 * defaults: key "Transition", 0 to 10, interval 1000.
 */
package com.dalneto.unrealcore.placeholder.been;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class TransitionBeen {

    String key = "Transition";
    double startValue = 0;
    double endValue = 10;

    long timeInterval = 1000;

    public TransitionBeen(String key, double startValue, double endValue, long timeInterval){
        this.key = key;
        this.startValue = startValue;
        this.endValue = endValue;
        this.timeInterval = timeInterval;
    }

}
