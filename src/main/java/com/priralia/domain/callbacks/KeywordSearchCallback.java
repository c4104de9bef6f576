/*
 * Declares a keyword search, with UseCaseCallbacks typed to a List of ViewModel.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.model.ViewModel;

import java.util.List;

public interface KeywordSearchCallback extends UseCaseCallbacks<List<ViewModel>> {
    void searchByKeyword(String keyword);
}
