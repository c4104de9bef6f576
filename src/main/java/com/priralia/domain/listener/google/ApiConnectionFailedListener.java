/*
 * Relays a failed Google API client connection to the EventBus, wrapping the ConnectionResult so
 * subscribers can inspect why it failed.
 */
package com.priralia.domain.listener.google;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.GoogleConnectionFailedEvent;

public class ApiConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        EventBus.post(new GoogleConnectionFailedEvent(connectionResult));
    }
}
