/*
 * Adapts FileLoader's error path to an RxJava Action1, casting the failure to Throwable and
 * passing it to the loader's onError.
 */
package com.priralia.domain.tasks;

final class FileLoaderError implements rx.functions.Action1 {
    private final FileLoader loader;

    private FileLoaderError(FileLoader fileLoader) {
        this.loader = fileLoader;
    }

    public static rx.functions.Action1 create(FileLoader fileLoader) {
        return new FileLoaderError(fileLoader);
    }

    @Override
    public void call(Object obj) {
        this.loader.onError((Throwable) obj);
    }
}
