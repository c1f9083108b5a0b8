package com.dalneto.unrealcore.application.base;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public class TimeUtil {

    /**
     * DateTimeFormatter is immutable, so these shared instances can be used from any thread.
     */
    private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss");

    /**
     * Local date such as "2024-05-31"; it has no "/" or ".", so it can go into a file name.
     */
    public static String getToday(){
        // Uses the server's default time zone.
        return LocalDate.now().format(dateFormatter);
    }

    /**
     * Local time to the second such as "14:05:09"; it has no ".", so a YAML path keeps it as one
     * key.
     */
    public static String getCurrentTime(){
        // "HH" is the 24-hour clock, so 2 pm shows as "14".
        return LocalTime.now().format(timeFormatter);
    }

}
