// Stand-in for Google Play services' ConnectionResult: the outcome of a connection (the stand-in always succeeds).
package com.google.android.gms.common;

public final class ConnectionResult {

    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
