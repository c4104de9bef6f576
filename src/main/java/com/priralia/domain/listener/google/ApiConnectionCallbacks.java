/*
 * Relays Google API client connection events to the app's EventBus. A connection posts the
 * connection bundle, and a suspension posts the suspension cause as an error code.
 */
package com.priralia.domain.listener.google;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.ErrorCodeEvent;
import com.priralia.domain.bus.event.GoogleConnectedEvent;

public class ApiConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    @Override
    public void onConnected(Bundle bundle) {
        EventBus.post(new GoogleConnectedEvent(bundle));
    }

    @Override
    public void onConnectionSuspended(int i) {
        EventBus.post(new ErrorCodeEvent(i));
    }
}
