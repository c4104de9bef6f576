/*
 * Lets an Rx stream hand a loaded pin Bitmap to PostCreateMapFragment through an untyped Action1.
 */
package com.priralia.fragments;

import android.graphics.Bitmap;

import rx.functions.Action1;


final class MapBitmapConsumer implements Action1 {
    private final PostCreateMapFragment arg$1;

    private MapBitmapConsumer(PostCreateMapFragment paramPostCreateMapFragment) {
        this.arg$1 = paramPostCreateMapFragment;
    }

    public static Action1 lambdaFactory$(PostCreateMapFragment paramPostCreateMapFragment) {
        return new MapBitmapConsumer(paramPostCreateMapFragment);
    }

    @Override
    public void call(Object paramObject) {
        // Action1 is used untyped, so the value is cast here, and any emission that is not a
        // Bitmap throws ClassCastException.
        this.arg$1.onPinBitmapLoaded((Bitmap) paramObject);
    }
}
