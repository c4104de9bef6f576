/*
 * Pairs uploading an avatar from a file URI with saving the profile.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

public interface ProfileUpdateCallback extends UseCaseCallbacks<Boolean> {
    void uploadAvatar(String fileUri);
    void saveProfile();
}
