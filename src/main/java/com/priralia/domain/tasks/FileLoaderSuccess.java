package com.priralia.domain.tasks;

final class FileLoaderSuccess implements rx.b.b_2 {
    private final FileLoader loader;

    private FileLoaderSuccess(FileLoader fileLoader) {
        this.loader = fileLoader;
    }

    public static rx.b.b_2 create(FileLoader fileLoader) {
        return new FileLoaderSuccess(fileLoader);
    }

    @Override
    public void a(Object obj) {
        this.loader.onResult((String) obj);
    }
}
