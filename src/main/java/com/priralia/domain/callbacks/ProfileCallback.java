/*
 * Declares loading a profile by user id with a refresh flag, typed to ImagesViewModel.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.forms.ImagesViewModel;

public interface ProfileCallback extends UseCaseCallbacks<ImagesViewModel> {
    void loadProfile(String userId, boolean refresh);
}
