/*
 * Declares loading a chat by internal id, with UseCaseCallbacks typed to a List of ViewModel.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.model.ViewModel;

import java.util.List;

public interface ChatCallback extends UseCaseCallbacks<List<ViewModel>> {
    void loadChat(String internalId);
}
