/*
 * Deferred factory for NameLoader: createSource is called per subscription, so the session token
 * is read when the chain starts.
 */
package com.priralia.domain.tasks;

final class NameLoaderSource implements rx.functions.Func0 {
    private final NameLoader loader;

    private NameLoaderSource(NameLoader nameLoader) {
        this.loader = nameLoader;
    }

    public static rx.functions.Func0 create(NameLoader nameLoader) {
        return new NameLoaderSource(nameLoader);
    }

    @Override
    public Object call() {
        return this.loader.createSource();
    }
}
