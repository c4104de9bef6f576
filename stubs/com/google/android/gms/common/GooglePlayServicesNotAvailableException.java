// Stand-in for Google Play services' GooglePlayServicesNotAvailableException: Play services can't be used (the
// stand-in never throws it; PlacePicker.IntentBuilder.build declares it, as the real one does).
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {

    private GooglePlayServicesNotAvailableException() {
    }
}
