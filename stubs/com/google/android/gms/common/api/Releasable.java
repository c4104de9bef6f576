// Stand-in for Google Play services' Releasable: a result holding resources until released.
package com.google.android.gms.common.api;

public interface Releasable {

    void release();
}
