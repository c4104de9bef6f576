package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.UnfollowCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.session.SessionStore;
import com.priralia.sdk.chat.ChatStore;

import rx.schedulers.Schedulers;

public class ReportUseCase extends SubscriptionUseCase<Boolean> implements UnfollowCallback {

    private ChatStore reportApi;

    private SessionStore preferences;

    public ReportUseCase(ChatStore reportApi, SessionStore preferences) {
        this.reportApi = reportApi;
        this.preferences = preferences;
    }

    final rx.a_2 prefsSource() {
        return rx.a_2.a(this.preferences.getCurrentUser().getId());
    }

    @Override
    public void unfollow(String id) {
        rx.a_2.a(() -> prefsSource())
                .c((provider) -> submitReport(id, (String) provider))
                .b(Schedulers.io())
                .a(rx.a.b.a_2.a())
                .a((result) -> onResult((Boolean) result),
                        (error) -> onError((Throwable) error));
    }

    final Boolean submitReport(String id, String provider) {
        reportApi.deleteChat(provider, id);
        return true;
    }
}
