/*
 * Declares updating a PostViewModel, flagged as new or not, Boolean-typed.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.post.PostViewModel;

public interface PostUpdateCallback extends UseCaseCallbacks<Boolean> {
    void updatePost(PostViewModel pin, boolean newPin);
}
