/*
 * Wraps one Google Play services ConnectionResult, set once in the constructor and never replaced.
 */
package com.priralia.domain.bus.event;

import com.google.android.gms.common.ConnectionResult;

public class GoogleConnectionFailedEvent {
    private ConnectionResult connectionResult;

    public GoogleConnectionFailedEvent(final ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
    }
}
