/*
 * Joda-based date helpers: parse with a pattern the caller supplies, in the default zone, and
 * compare against the current instant. parseDateTime only delegates to parse.
 */
package com.priralia.sdk.utils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Date helpers.
 */
public class DateUtils {

    public static DateTime parse(String date, String pattern) {
        return DateTimeFormat.forPattern(pattern).parseDateTime(date);
    }

    public static DateTime parseDateTime(String date, String pattern) {
        return parse(date, pattern);
    }

    public static boolean isBeforeNow(DateTime dateTime) {
        return dateTime.isBeforeNow();
    }

    public static boolean isAfterNow(DateTime dateTime) {
        return dateTime.isAfterNow();
    }

    public static boolean isExpired(DateTime dateTime) {
        // A null value counts as not expired here, whereas isBeforeNow and isAfterNow would throw
        // NullPointerException on null.
        return dateTime != null && dateTime.isBeforeNow();
    }
}
