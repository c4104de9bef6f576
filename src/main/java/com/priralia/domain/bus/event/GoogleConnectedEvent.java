/*
 * Holds a Bundle and logs it at info level under the tag priralia on construction; a null bundle
 * logs as "null".
 */
package com.priralia.domain.bus.event;

import android.os.Bundle;
import android.util.Log;

public class GoogleConnectedEvent {
    private Bundle bundle;

    public GoogleConnectedEvent(final Bundle bundle) {
        Log.i("priralia", "GoogleConnectedEvent connectionResult set for bundle: " + bundle);
        this.bundle = bundle;
    }
}
