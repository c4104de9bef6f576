package com.priralia.domain.tasks;

final class FileLoaderSource implements rx.b.c_2 {
    private final FileLoader loader;

    private FileLoaderSource(FileLoader fileLoader) {
        this.loader = fileLoader;
    }

    public static rx.b.c_2 create(FileLoader fileLoader) {
        return new FileLoaderSource(fileLoader);
    }

    @Override
    public Object call() {
        return this.loader.createSource();
    }
}
