/*
 * Deferred factory for FileLoader that calls createSource at subscription time, so the token used
 * is the one stored when the chain starts.
 */
package com.priralia.domain.tasks;

final class FileLoaderSource implements rx.functions.Func0 {
    private final FileLoader loader;

    private FileLoaderSource(FileLoader fileLoader) {
        this.loader = fileLoader;
    }

    public static rx.functions.Func0 create(FileLoader fileLoader) {
        return new FileLoaderSource(fileLoader);
    }

    @Override
    public Object call() {
        return this.loader.createSource();
    }
}
