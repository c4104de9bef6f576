/*
 * Success callback for NameLoader that casts the API's returned value to String and passes it to
 * onResult on the main thread.
 */
package com.priralia.domain.tasks;

final class NameLoaderSuccess implements rx.functions.Action1 {
    private final NameLoader loader;

    private NameLoaderSuccess(NameLoader nameLoader) {
        this.loader = nameLoader;
    }

    public static rx.functions.Action1 create(NameLoader nameLoader) {
        return new NameLoaderSuccess(nameLoader);
    }

    @Override
    public void call(Object obj) {
        this.loader.onResult((String) obj);
    }
}
