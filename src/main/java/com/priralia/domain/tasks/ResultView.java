package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.MessageViewModel;

/**
 * A view that shows the outcome of a task: a message, or an error.
 */
interface ResultView {
    /**
     * Shows the failure of a task to the user.
     */
    void showError(Throwable error);

    void showMessage(MessageViewModel message);
}
