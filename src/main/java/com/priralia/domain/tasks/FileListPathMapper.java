package com.priralia.domain.tasks;

import java.io.File;

final class FileListPathMapper implements rx.b.d_2 {
    private final FileListLoader loader;

    private FileListPathMapper(FileListLoader fileListLoader) {
        this.loader = fileListLoader;
    }

    public static rx.b.d_2 create(FileListLoader fileListLoader) {
        return new FileListPathMapper(fileListLoader);
    }

    @Override
    public Object a(Object obj) {
        return this.loader.cacheFile((File) obj);
    }
}
