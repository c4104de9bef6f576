// Stand-in for SmartLocation (io.nlopez.smartlocation.SmartLocation): a small replacement over Android's
// LocationManager (GPS and network providers). As in the library, the location updates of one context are shared,
// so location().stop() stops what an earlier location().start(...) began.
package io.nlopez.smartlocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SmartLocation {

    private static final Map<Context, Updates> UPDATES = new HashMap<>();

    private final Context context;

    private SmartLocation(Context context) {
        this.context = context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context);
    }

    public LocationControl location() {
        synchronized (UPDATES) {
            Updates updates = UPDATES.get(context);
            if (updates == null) {
                updates = new Updates((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
                UPDATES.put(context, updates);
            }
            return new LocationControl(updates);
        }
    }

    public static class LocationControl {

        private final Updates updates;
        private boolean oneFix;

        LocationControl(Updates updates) {
            this.updates = updates;
        }

        public LocationControl oneFix() {
            oneFix = true;
            return this;
        }

        public void start(OnLocationUpdatedListener listener) {
            updates.start(listener, oneFix);
        }

        public void stop() {
            updates.stop();
        }

        public Location getLastLocation() {
            return updates.getLastLocation();
        }
    }

    @SuppressLint("MissingPermission")
    static final class Updates implements LocationListener {

        private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

        private final LocationManager locationManager;
        private OnLocationUpdatedListener listener;
        private boolean oneFix;

        Updates(LocationManager locationManager) {
            this.locationManager = locationManager;
        }

        void start(OnLocationUpdatedListener listener, boolean oneFix) {
            stop();
            this.listener = listener;
            this.oneFix = oneFix;
            for (String provider : PROVIDERS) {
                if (locationManager.getProvider(provider) != null && locationManager.isProviderEnabled(provider)) {
                    // This stub asks every enabled GPS or network provider for fixes every 500 ms
                    // with no minimum distance, and it has no config(...). The library sets
                    // interval, distance and accuracy through the LocationParams given to
                    // config(...).
                    locationManager.requestLocationUpdates(provider, 500L, 0.0F, this, Looper.getMainLooper());
                }
            }
        }

        void stop() {
            locationManager.removeUpdates(this);
            listener = null;
        }

        Location getLastLocation() {
            Location best = null;
            for (String provider : locationManager.getAllProviders()) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best;
        }

        @Override
        public void onLocationChanged(Location location) {
            OnLocationUpdatedListener current = listener;
            if (oneFix) {
                stop();
            }
            if (current != null) {
                current.onLocationUpdated(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
