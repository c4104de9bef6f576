package com.priralia.fragments;

import android.graphics.Bitmap;

import rx.functions.Action1;

import java.lang.invoke.LambdaForm$Hidden;

final class MapBitmapConsumer implements Action1 {
    private final PostCreateMapFragment arg$1;

    private MapBitmapConsumer(PostCreateMapFragment paramPostCreateMapFragment) {
        this.arg$1 = paramPostCreateMapFragment;
    }

    public static Action1 lambdaFactory$(PostCreateMapFragment paramPostCreateMapFragment) {
        return new MapBitmapConsumer(paramPostCreateMapFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object paramObject) {
        PostCreateMapFragment.lambda$addMarker$8(this.arg$1, (Bitmap) paramObject);
    }
}
