/*
 * Measures straight-line distance between pins in meters through Location.distanceTo, and groups
 * pins that lie close together. findNearbyPins checks one pin against a list with isNearby, whose
 * fixed 10-meter threshold goes through isWithinDistance and distanceMeters.
 */
package com.priralia.helpers;

import android.location.Location;

import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.ArrayList;
import java.util.List;

public class PinDistance {

    public static boolean isNearby(PinViewModel firstPin, PinViewModel secondPin) {
        return isWithinDistance(firstPin, secondPin, 10);
    }

    /**
     * The comparison is strict: 9.5 meters passes a distance of 10, but exactly 10 does not.
     */
    public static boolean isWithinDistance(PinViewModel firstPin, PinViewModel secondPin, int distance) {
        return distanceBetween(firstPin, secondPin) < distance;
    }

    /**
     * Both pins need non-null locations, since their coordinates are read without a check.
     */
    public static double distanceBetween(PinViewModel firtsPin, PinViewModel secondPin) {
        return distanceMeters(firtsPin.getLocation().getLatitude(), firtsPin.getLocation().getLongitude(), secondPin.getLocation().getLatitude(), secondPin.getLocation().getLongitude());
    }

    public static double distanceMeters(double fLat, double fLong, double sLat, double sLong) {
        Location firstLocation = new Location("Location1");
        firstLocation.setLatitude(fLat);
        firstLocation.setLongitude(fLong);
        Location secondLocation = new Location("Location2");
        secondLocation.setLatitude(sLat);
        secondLocation.setLongitude(sLong);

        return firstLocation.distanceTo(secondLocation);
    }

    // Returns the other pins close to the given one, plus the pin itself when any are found
    public static List<PinViewModel> findNearbyPins(PinViewModel pin, List<PinViewModel> pins) {
        List<PinViewModel> nearbyPins = new ArrayList<>();

        // A pin without a location yields an empty list. Entries without a location are skipped,
        // and entries sharing the pin's id are left out, so the pin is not counted as its own
        // neighbour.
        if (pin.getLocation() != null) {
            for (PinViewModel searchPin : pins) {
                if (searchPin.getLocation() != null && isNearby(pin, searchPin)) {
                    if (!searchPin.getId().equals(pin.getId()))
                        nearbyPins.add(searchPin);
                }
            }
        }

        // The pin is appended last, so a non-empty result always holds at least two entries.
        if (nearbyPins.size() > 0) {
            nearbyPins.add(pin);
        }

        return nearbyPins;
    }

}
