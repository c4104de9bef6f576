/*
 * Success callback for TitleLoader that casts the API's returned value to String and passes it to
 * onResult on the main thread.
 */
package com.priralia.domain.tasks;

final class TitleLoaderSuccess implements rx.functions.Action1 {
    private final TitleLoader loader;

    private TitleLoaderSuccess(TitleLoader titleLoader) {
        this.loader = titleLoader;
    }

    public static rx.functions.Action1 create(TitleLoader titleLoader) {
        return new TitleLoaderSuccess(titleLoader);
    }

    @Override
    public void call(Object obj) {
        this.loader.onResult((String) obj);
    }
}
