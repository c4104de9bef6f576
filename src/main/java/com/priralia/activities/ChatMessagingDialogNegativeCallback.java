/*
 * Adapts MaterialDialog's single-button callback to ChatMessagingActivity, forwarding each
 * negative click to onNegativeClick together with the dialog and the pressed action.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.MaterialDialog;

final class ChatMessagingDialogNegativeCallback implements MaterialDialog.SingleButtonCallback {

    private final ChatMessagingActivity activity;

    private ChatMessagingDialogNegativeCallback(ChatMessagingActivity activity) {
        this.activity = activity;
    }

    public static MaterialDialog.SingleButtonCallback create(ChatMessagingActivity activity) {
        return new ChatMessagingDialogNegativeCallback(activity);
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        // The dialog is passed along undismissed, so closing it is up to the activity's handler.
        activity.onNegativeClick(dialog, which);
    }

}
