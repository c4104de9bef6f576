/*
 * Error listener on ChatPresenter's reportUserUseCase; each error reaches onReportError, which
 * shows the report error without touching progress.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class ReportErrorCallback implements ErrorCallback {
    private final ChatPresenter presenter;

    private ReportErrorCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(ChatPresenter presenter) {
        return new ReportErrorCallback(presenter);
    }

    @Override
    public void onError(Throwable error) {
        presenter.onReportError(error);
    }
}
