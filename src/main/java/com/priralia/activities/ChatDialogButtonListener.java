/*
 * Adapts a MaterialDialogs single-button callback to the chat activity. Each button click is
 * passed on unchanged to the activity's clickActionDialog, so the dialog handling itself lives in
 * ChatMessagingActivity.
 */
package com.priralia.activities;

final class ChatDialogButtonListener implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {

    private final ChatMessagingActivity activity;

    private ChatDialogButtonListener(ChatMessagingActivity activity) {
        this.activity = activity;
    }

    public static com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback create(ChatMessagingActivity activity) {
        return new ChatDialogButtonListener(activity);
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog materialDialog, com.afollestad.materialdialogs.DialogAction action) {
        activity.clickActionDialog(materialDialog, action);
    }
}
