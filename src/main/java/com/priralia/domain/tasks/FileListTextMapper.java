/*
 * Second map step of the file-list chain: each cached File goes to readFileText, which uploads it
 * or returns "" for null, and the string is emitted.
 */
package com.priralia.domain.tasks;

import java.io.File;

final class FileListTextMapper implements rx.functions.Func1 {
    private final FileListLoader loader;

    private FileListTextMapper(FileListLoader fileListLoader) {
        this.loader = fileListLoader;
    }

    public static rx.functions.Func1 create(FileListLoader fileListLoader) {
        return new FileListTextMapper(fileListLoader);
    }

    @Override
    public Object call(Object obj) {
        return this.loader.readFileText((File) obj);
    }
}
