/*
 * Validates and sends a contact message. showKeyValue checks the subject before the message, then
 * shows progress and hands both to the send use case. The constructor wires the use case's result
 * and error listeners to set a success or failure state on the view.
 */
package com.priralia.mvp.presenters;

import com.priralia.R;
import com.priralia.domain.callbacks.PasswordChangeCallback;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.screens.DetailView;
import com.priralia.mvp.view.KeyValueView;

public class ContactPresenter extends BasePresenter<DetailView> implements KeyValueView {

    private PasswordChangeCallback sendMessageUseCase;

    public ContactPresenter(DetailView view, PasswordChangeCallback sendMessageUseCase) {
        super(view);
        this.sendMessageUseCase = sendMessageUseCase;

        sendMessageUseCase.setResultListener(sent -> onMessageSent(sent));
        sendMessageUseCase.setErrorListener(error -> view.setState(R.string.error_sendMessage));
    }

    @Override
    public void showKeyValue(String subject, String message) {
        // Null, empty and whitespace-only text all count as blank, so a subject of "   " sets the
        // empty-subject state and nothing is sent.
        if (subject == null || subject.trim().isEmpty()) {
            view.setState(R.string.validation_subjectEmpty);
            return;
        }
        if (message == null || message.trim().isEmpty()) {
            view.setState(R.string.validation_messageEmpty);
            return;
        }
        view.showProgress(R.string.progress_generic);
        sendMessageUseCase.changePassword(subject, message);
    }

    @Override
    public void destroy() {
        sendMessageUseCase.dispose();
        super.destroy();
    }

    private void onMessageSent(Boolean sent) {
        if (sent)
            view.setState(R.string.success_contactUs);
        else
            view.setState(R.string.error_sendMessage);
    }
}
