// Stand-in for Google Play services' Result: anything answered through a PendingResult.
package com.google.android.gms.common.api;

public interface Result {
}
