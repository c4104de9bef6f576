package com.priralia.domain.tasks;

import java.util.List;

final class FileListSuccess implements rx.b.b_2 {
    private final FileListLoader loader;

    private FileListSuccess(FileListLoader fileListLoader) {
        this.loader = fileListLoader;
    }

    public static rx.b.b_2 create(FileListLoader fileListLoader) {
        return new FileListSuccess(fileListLoader);
    }

    @Override
    public void a(Object obj) {
        this.loader.onResult((List) obj);
    }
}
