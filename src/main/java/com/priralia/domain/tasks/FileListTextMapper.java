package com.priralia.domain.tasks;

import java.io.File;

final class FileListTextMapper implements rx.b.d_2 {
    private final FileListLoader loader;

    private FileListTextMapper(FileListLoader fileListLoader) {
        this.loader = fileListLoader;
    }

    public static rx.b.d_2 create(FileListLoader fileListLoader) {
        return new FileListTextMapper(fileListLoader);
    }

    @Override
    public Object a(Object obj) {
        return this.loader.readFileText((File) obj);
    }
}
