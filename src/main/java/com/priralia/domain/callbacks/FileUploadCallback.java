/*
 * Declares uploading one File, with UseCaseCallbacks typed to String.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

import java.io.File;

public interface FileUploadCallback extends UseCaseCallbacks<String> {
    void uploadFile(File image);
}
