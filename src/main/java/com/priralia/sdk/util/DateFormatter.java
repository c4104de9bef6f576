/*
 * Converts between server date strings and Joda DateTime, and formats dates for display. SERVER
 * prints and parses in UTC. The display formatters take the device's default zone at each call, so
 * a change of default zone shows up on the next call. The formatDate and parseDate methods only
 * delegate to format and parse.
 */
package com.priralia.sdk.util;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Dates as the server writes them ("yyyy-MM-dd HH:mm:ss", UTC) and as the app shows them (local time).
 */
public class DateFormatter {
    /**
     * withZoneUTC makes printing convert into UTC and makes parsing read the text as UTC. For
     * example, 14:00 on a UTC+2 device prints as 12:00.
     */
    private static final DateTimeFormatter SERVER = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC();
    private static final DateTimeFormatter DATE = DateTimeFormat.forPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter TIME = DateTimeFormat.forPattern("HH:mm");

    public static String format(DateTime dateTime) {
        return SERVER.print(dateTime);
    }

    public static String format(DateTime dateTime, boolean withTime) {
        // The zone is applied per call instead of being fixed in the constant, so getDefault()
        // decides at call time. A server time parsed as 12:00 UTC prints as 14:00 with a UTC+2
        // default.
        return (withTime ? DATE_TIME : DATE).withZone(DateTimeZone.getDefault()).print(dateTime);
    }

    public static String format(Date date) {
        return format(new DateTime(date), false);
    }

    public static String formatDate(DateTime dateTime) {
        return format(dateTime, false);
    }

    public static String formatDate(DateTime dateTime, boolean withTime) {
        return format(dateTime, withTime);
    }

    public static String formatTime(DateTime dateTime) {
        return TIME.withZone(DateTimeZone.getDefault()).print(dateTime);
    }

    /**
     * Parses a server date; throws IllegalArgumentException on bad input.
     */
    public static DateTime parse(String date) {
        // The returned DateTime carries the UTC zone from SERVER, and the display methods re-zone
        // it when printing.
        return SERVER.parseDateTime(date);
    }

    public static DateTime parseDate(String date) {
        return parse(date);
    }
}
