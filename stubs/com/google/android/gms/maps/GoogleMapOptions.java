// Stand-in for Google Play services Maps' GoogleMapOptions: the options a MapView may be built with (the app sets none).
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
