/*
 * Static helpers shared by the mappers: parsing coordinate strings and server date ranges, picking
 * the first image path out of text or JSON, joining names, and building android Location objects
 * from several coordinate types. parseLocation, firstToken and extractImagePath catch their own
 * errors and return null or the input. isWithinRange lets parse failures through to its caller.
 */
package com.priralia.domain.mapper;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.priralia.sdk.network.priralia.response.details.deal.DealImage;
import com.priralia.sdk.network.priralia.response.details.location.DetailsLocation;
import com.priralia.sdk.network.priralia.response.details.location.UserDetails;
import com.priralia.sdk.network.priralia.response.geo.Coordinates;
import com.priralia.sdk.utils.DateUtils;
import com.priralia.sdk.utils.ErrorReporter;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to handle common trivial tasks across mappers.
 */
public class DataUtils {

    public static Location parseLocation(String string) {
        Location location = null;
        try {
            if (string == null) {
                return null;
            }

            String separator = ",";
            // Parentheses are stripped, and a semicolon, when present, wins as the separator. The
            // first part is the longitude and the second the latitude, so "(10.5;45.2)" gives
            // longitude 10.5 and latitude 45.2.
            string = string.trim().replace("(", "").replace(")", "");
            if (string.contains(";")) {
                separator = ";";
            }

            String[] parts = string.split(separator);
            Location dealLocation = new Location("Unknown");
            double latitude = Double.parseDouble(parts[1].trim());
            double longitude = Double.parseDouble(parts[0].trim());
            dealLocation.setLatitude(latitude);
            dealLocation.setLongitude(longitude);
            location = dealLocation;
        } catch (final Exception ex) {
            ErrorReporter.report(ex);
        }
        return location;
    }

    public static boolean isValidRange(DateTime startDate, DateTime endDate) {
        // True only while the current time lies after the start and before the end.
        return DateUtils.isBeforeNow(startDate) && DateUtils.isAfterNow(endDate);
    }

    public static boolean isWithinRange(String startDateST, String endDateST) {
        // withZoneRetainFields keeps the parsed clock fields and labels them UTC instead of
        // converting them, so a stored 12:00 is read as 12:00 UTC; parse errors are not caught
        // here.
        DateTime startDate = DateUtils.parse(startDateST, "yyyy-MM-dd HH:mm:ss").withZoneRetainFields(DateTimeZone.UTC);
        DateTime endDate = DateUtils.parse(endDateST, "yyyy-MM-dd HH:mm:ss").withZoneRetainFields(DateTimeZone.UTC);
        return isValidRange(startDate, endDate);
    }

    public static String firstToken(String string) {
        try {
            String separator = ",";
            // "a.jpg,b.jpg" gives "a.jpg", and text with no separator comes back whole; a null
            // input throws inside the try and comes back null.
            if (string.contains(";")) {
                separator = ";";
            }
            String[] parts = string.split(separator);
            return parts[0];
        } catch (final Exception ex) {
            return string;
        }
    }

    public static String extractImagePath(JsonElement jsonElement) {
        try {
            if (jsonElement != null) {

                // A JSON primitive is taken as the path itself, while an array yields the imgPath
                // of its first object.
                if (!jsonElement.isJsonArray()) {
                    return jsonElement.getAsString();
                }

                final JsonArray array = jsonElement.getAsJsonArray();

                // An empty array, a missing imgPath or any cast failure ends with null.
                if (array.size() > 0) {
                    final JsonObject object = array.get(0).getAsJsonObject();
                    return object.get("imgPath").getAsString();
                }
            }
        } catch (final Exception ex) {
        }
        return null;
    }

    public static List<String> extractNames(List<DealImage> dealImages) {
        List<String> list = new ArrayList<>();
        // Needs a non-null list; each image's path is copied in order, null paths included.
        for (DealImage image : dealImages) {
            list.add(image.getImgPath());
        }
        return list;
    }

    public static Location toDealLocation(Coordinates dealLocation) {
        Location location = new Location("deal");
        location.setLatitude(dealLocation.latitude);
        location.setLongitude(dealLocation.longitude);
        return location;
    }

    public static String joinWithSpace(String string1, String string2) {
        // A null second part also drops the space: ("A", null) gives "A", and ("A", "B") gives "A
        // B".
        return string2 != null ? string1 + " " + string2 : string1;
    }

    /** The name a post's poster is shown by: a business user's business name, else first and last name. */
    public static String posterName(UserDetails user) {
        return user.getType() == 2 ? user.getProfile().getBusinessName()
                : joinWithSpace(user.getProfile().getFirstName(), user.getProfile().getLastName());
    }

    public static Location toLostFoundLocation(DetailsLocation lostFoundLocation) {
        Location location = new Location("lostfound");
        location.setLatitude(lostFoundLocation.getLat());
        location.setLongitude(lostFoundLocation.getLng());
        return location;
    }
    public static Location fromLatLng(LatLng latLng) {
        Location location = new Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }
}
