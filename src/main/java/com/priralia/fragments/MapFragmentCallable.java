/*
 * Wraps PostCreateMapFragment.createCategoryObservable in an Rx Func0, so the observable is
 * produced only when call is run.
 */
package com.priralia.fragments;

import rx.functions.Func0;


final class MapFragmentCallable implements Func0 {
    private final PostCreateMapFragment arg$1;

    private MapFragmentCallable(PostCreateMapFragment paramPostCreateMapFragment) {
        this.arg$1 = paramPostCreateMapFragment;
    }

    public static Func0 lambdaFactory$(PostCreateMapFragment paramPostCreateMapFragment) {
        return new MapFragmentCallable(paramPostCreateMapFragment);
    }

    @Override
    public Object call() {
        // Nothing is cached, so every call asks the fragment for a new result.
        return this.arg$1.createCategoryObservable();
    }
}
