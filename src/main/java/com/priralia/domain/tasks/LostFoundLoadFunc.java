/*
 * Maps the emitted session token to the post's rows by calling the presenter's fetchLostFound. The
 * searchTerm field holds the id given to loadChat and is passed as that method's id, with the
 * token as the session argument.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.model.ViewModel;

import java.util.List;

import rx.functions.Func1;

/**
 * Helper class to load details for a specific lost/find post
 */
final class LostFoundLoadFunc implements Func1<String, List<ViewModel>>{
    private final LostFoundDetailPresenter presenter;
    private final String searchTerm;

    private LostFoundLoadFunc(LostFoundDetailPresenter presenter, String searchTerm) {
        this.presenter = presenter;
        this.searchTerm = searchTerm;
    }

    public static Func1<String, List<ViewModel>> create(LostFoundDetailPresenter presenter, String searchTerm) {
        return new LostFoundLoadFunc(presenter, searchTerm);
    }

    @Override public List<ViewModel> call(String sessionId) {
        return presenter.fetchLostFound(searchTerm, sessionId);
    }
}
