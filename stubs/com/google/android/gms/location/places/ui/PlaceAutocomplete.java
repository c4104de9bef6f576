// Stand-in for Google Play services Places' PlaceAutocomplete: reads the Status an autocomplete/picker screen answered
// with (status code and message extras of the result data; an error status when there are none).
package com.google.android.gms.location.places.ui;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;

public class PlaceAutocomplete {

    private static final String EXTRA_STATUS_CODE = "status_code";
    private static final String EXTRA_STATUS_MESSAGE = "status_message";
    private static final int ERROR = 13;

    private PlaceAutocomplete() {
    }

    public static Status getStatus(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_STATUS_CODE)) {
            return new Status(ERROR, "No status in the result data");
        }
        return new Status(intent.getIntExtra(EXTRA_STATUS_CODE, ERROR), intent.getStringExtra(EXTRA_STATUS_MESSAGE));
    }
}
