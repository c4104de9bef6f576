/*
 * Success callback for FileLoader that casts the upload's returned value to String and passes it
 * to onResult on the main thread.
 */
package com.priralia.domain.tasks;

final class FileLoaderSuccess implements rx.functions.Action1 {
    private final FileLoader loader;

    private FileLoaderSuccess(FileLoader fileLoader) {
        this.loader = fileLoader;
    }

    public static rx.functions.Action1 create(FileLoader fileLoader) {
        return new FileLoaderSuccess(fileLoader);
    }

    @Override
    public void call(Object obj) {
        this.loader.onResult((String) obj);
    }
}
