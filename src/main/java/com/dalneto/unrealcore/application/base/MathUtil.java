/*
 * Works out the equal gap to leave between and around a row of same-width items.
 */
package com.dalneto.unrealcore.application.base;

public class MathUtil {


    /**
     * With allWidth 100, width 20 and amount 3, the leftover is 40, split over 4 gaps, giving 10;
     * the fraction is truncated.
     */
    public static int interval(double allWidth, double width, int amount){
        double w = allWidth - (amount*width);
        return (int) (w/(amount+1));
    }
}
