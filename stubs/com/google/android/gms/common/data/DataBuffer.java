// Stand-in for Google Play services' DataBuffer: a released-after-use list of results.
package com.google.android.gms.common.data;

import com.google.android.gms.common.api.Releasable;

import java.util.Iterator;

public interface DataBuffer<T> extends Iterable<T>, Releasable {

    int getCount();

    T get(int position);

    void close();

    boolean isClosed();

    @Override
    Iterator<T> iterator();

    @Override
    void release();
}
