/*
 * Orders AddressViewModel items by how far their locations lie from an optional origin Location.
 */
package com.priralia.domain.sort;

import android.location.Location;

import com.priralia.mvp.viewmodels.AddressViewModel;

import java.util.Comparator;

public class DistanceComparator implements Comparator {
    private Location origin;

    /**
     * With this constructor the origin stays null, so distanceDelta returns 0 and every pair
     * compares equal.
     */
    public DistanceComparator() {
    }

    public DistanceComparator(Location origin) {
        this.origin = origin;
    }

    @Override
    public int compare(Object first, Object second) {
        // The raw Comparator accepts any Object, but both arguments must be AddressViewModel or
        // the cast throws ClassCastException.
        return compareItems((AddressViewModel) first, (AddressViewModel) second);
    }

    public int distanceDelta(Location location, Location first, Location second) {
        // If the origin is 100 m from first and 350 m from second, the result is -250, so first
        // sorts earlier; the int cast truncates, so gaps under 1 m give 0.
        return location != null ? (int) (location.distanceTo(first) - location.distanceTo(second)) : 0;
    }

    public int compareItems(AddressViewModel first, AddressViewModel second) {
        return distanceDelta(origin, first.getLocation(), second.getLocation());
    }
}
