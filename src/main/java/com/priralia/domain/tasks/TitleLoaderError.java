/*
 * Adapts TitleLoader's error path to an RxJava Action1, casting the failure to Throwable and
 * forwarding it to the loader's onError.
 */
package com.priralia.domain.tasks;

final class TitleLoaderError implements rx.functions.Action1 {
    private final TitleLoader loader;

    private TitleLoaderError(TitleLoader titleLoader) {
        this.loader = titleLoader;
    }

    public static rx.functions.Action1 create(TitleLoader titleLoader) {
        return new TitleLoaderError(titleLoader);
    }

    @Override
    public void call(Object obj) {
        this.loader.onError((Throwable) obj);
    }
}
