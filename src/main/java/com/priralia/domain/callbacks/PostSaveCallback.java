/*
 * Declares saving a PostViewModel with a loading flag, with UseCaseCallbacks typed to
 * PinViewModel.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.post.PostViewModel;

public interface PostSaveCallback extends UseCaseCallbacks<PinViewModel> {
    void savePost(PostViewModel data, boolean showLoading);
}
