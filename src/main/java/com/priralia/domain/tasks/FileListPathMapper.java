/*
 * First map step of the file-list chain: each emitted File is handed to the loader's cacheFile,
 * and the returned File, possibly null, moves on to the upload step.
 */
package com.priralia.domain.tasks;

import java.io.File;

final class FileListPathMapper implements rx.functions.Func1 {
    private final FileListLoader loader;

    private FileListPathMapper(FileListLoader fileListLoader) {
        this.loader = fileListLoader;
    }

    public static rx.functions.Func1 create(FileListLoader fileListLoader) {
        return new FileListPathMapper(fileListLoader);
    }

    @Override
    public Object call(Object obj) {
        return this.loader.cacheFile((File) obj);
    }
}
