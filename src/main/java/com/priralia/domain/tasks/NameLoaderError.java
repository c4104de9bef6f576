/*
 * Adapts NameLoader's error path to an RxJava Action1, casting the failure to Throwable and
 * forwarding it to the loader's onError.
 */
package com.priralia.domain.tasks;

final class NameLoaderError implements rx.functions.Action1 {
    private final NameLoader loader;

    private NameLoaderError(NameLoader nameLoader) {
        this.loader = nameLoader;
    }

    public static rx.functions.Action1 create(NameLoader nameLoader) {
        return new NameLoaderError(nameLoader);
    }

    @Override
    public void call(Object obj) {
        this.loader.onError((Throwable) obj);
    }
}
