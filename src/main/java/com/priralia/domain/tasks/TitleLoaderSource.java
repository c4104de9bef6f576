/*
 * Deferred factory for TitleLoader: createSource is called once per subscription, so the session
 * token is read when the chain actually starts.
 */
package com.priralia.domain.tasks;

final class TitleLoaderSource implements rx.functions.Func0 {
    private final TitleLoader loader;

    private TitleLoaderSource(TitleLoader titleLoader) {
        this.loader = titleLoader;
    }

    public static rx.functions.Func0 create(TitleLoader titleLoader) {
        return new TitleLoaderSource(titleLoader);
    }

    @Override
    public Object call() {
        return this.loader.createSource();
    }
}
