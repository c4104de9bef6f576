// Stand-in for Google Play services' GooglePlayServicesRepairableException: Play services needs the user's repair
// (the stand-in never throws it; PlacePicker.IntentBuilder.build declares it, as the real one does).
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {

    private GooglePlayServicesRepairableException() {
    }
}
