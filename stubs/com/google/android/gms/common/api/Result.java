// Stand-in for Google Play services' Result: anything answered through a PendingResult carries a Status.
package com.google.android.gms.common.api;

public interface Result {

    Status getStatus();
}
