package com.priralia.domain.tasks;

import java.io.File;

final class FileLoaderQuery implements rx.b.d_2 {
    private final FileLoader loader;
    private final File file;

    private FileLoaderQuery(FileLoader fileLoader, File file) {
        this.loader = fileLoader;
        this.file = file;
    }

    public static rx.b.d_2 create(FileLoader fileLoader, File file) {
        return new FileLoaderQuery(fileLoader, file);
    }

    @Override
    public Object a(Object obj) {
        return this.loader.fetch(this.file, (String) obj);
    }
}
