// Stand-in for Google Play services Maps' LatLngBounds: a latitude/longitude rectangle (may cross the 180th meridian).
package com.google.android.gms.maps.model;

/**
 * No equals or hashCode override here, so two bounds with the same corners are unequal, unlike
 * Google Maps, where LatLngBounds compares its southwest and northeast corners.
 */
public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude ("
                    + southwest.latitude + " > " + northeast.latitude + ")");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public boolean contains(LatLng point) {
        return southwest.latitude <= point.latitude && point.latitude <= northeast.latitude
                && containsLongitude(point.longitude);
    }

    private boolean containsLongitude(double longitude) {
        if (southwest.longitude <= northeast.longitude) {
            return southwest.longitude <= longitude && longitude <= northeast.longitude;
        }
        return southwest.longitude <= longitude || longitude <= northeast.longitude;
    }

    public LatLng getCenter() {
        double latitude = (southwest.latitude + northeast.latitude) / 2.0D;
        double east = northeast.longitude;
        double west = southwest.longitude;
        double longitude;
        if (west <= east) {
            longitude = (east + west) / 2.0D;
        } else {
            longitude = (east + 360.0D + west) / 2.0D;
        }
        return new LatLng(latitude, longitude);
    }

    private static double westDistance(double west, double longitude) {
        return ((west - longitude) + 360.0D) % 360.0D;
    }

    private static double eastDistance(double east, double longitude) {
        return ((longitude - east) + 360.0D) % 360.0D;
    }

    public static final class Builder {

        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            double longitude = point.longitude;
            if (Double.isNaN(west)) {
                west = longitude;
                east = longitude;
            } else if (!containsLongitude(longitude)) {
                if (westDistance(west, longitude) < eastDistance(east, longitude)) {
                    west = longitude;
                } else {
                    east = longitude;
                }
            }
            return this;
        }

        private boolean containsLongitude(double longitude) {
            if (west <= east) {
                return west <= longitude && longitude <= east;
            }
            return west <= longitude || longitude <= east;
        }

        public LatLngBounds build() {
            if (Double.isNaN(west)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
