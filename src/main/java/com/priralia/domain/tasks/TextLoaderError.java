/*
 * Adapts TextLoader's error path to an RxJava Action1, casting the failure to Throwable and
 * passing it to onError; save is not called on failure.
 */
package com.priralia.domain.tasks;

final class TextLoaderError implements rx.functions.Action1 {
    private final TextLoader loader;

    private TextLoaderError(TextLoader textLoader) {
        this.loader = textLoader;
    }

    public static rx.functions.Action1 create(TextLoader textLoader) {
        return new TextLoaderError(textLoader);
    }

    @Override
    public void call(Object obj) {
        this.loader.onError((Throwable) obj);
    }
}
