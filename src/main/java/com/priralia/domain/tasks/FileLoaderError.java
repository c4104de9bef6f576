package com.priralia.domain.tasks;

final class FileLoaderError implements rx.b.b_2 {
    private final FileLoader loader;

    private FileLoaderError(FileLoader fileLoader) {
        this.loader = fileLoader;
    }

    public static rx.b.b_2 create(FileLoader fileLoader) {
        return new FileLoaderError(fileLoader);
    }

    @Override
    public void a(Object obj) {
        this.loader.onError((Throwable) obj);
    }
}
