/*
 * Adapts MaterialDialog's single-button callback to ChatMessagingActivity, forwarding each
 * positive click to onPositiveClick together with the dialog and the pressed action.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.MaterialDialog;

final class ChatMessagingDialogPositiveCallback implements MaterialDialog.SingleButtonCallback {

    private final ChatMessagingActivity activity;

    private ChatMessagingDialogPositiveCallback(ChatMessagingActivity activity) {
        this.activity = activity;
    }

    public static MaterialDialog.SingleButtonCallback create(ChatMessagingActivity activity) {
        return new ChatMessagingDialogPositiveCallback(activity);
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        // The dialog is passed along undismissed, so closing it is up to the activity's handler.
        activity.onPositiveClick(dialog, which);
    }

}
