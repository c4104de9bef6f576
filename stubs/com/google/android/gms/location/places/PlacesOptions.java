// Stand-in for Google Play services Places' PlacesOptions: the (not required) options of the Places APIs.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public final class PlacesOptions implements Api.ApiOptions.NotRequiredOptions {

    private PlacesOptions() {
    }
}
