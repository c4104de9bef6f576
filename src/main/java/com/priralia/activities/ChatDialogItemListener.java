/*
 * Adapts a MaterialDialogs single-choice list callback to the chat activity. Each selection's
 * dialog, view, index and text are handed to the activity's displayActionDialog.
 */
package com.priralia.activities;

import android.view.View;

final class ChatDialogItemListener implements com.afollestad.materialdialogs.MaterialDialog.ListCallbackSingleChoice {

    private final ChatMessagingActivity activity;

    private ChatDialogItemListener(ChatMessagingActivity activity) {
        this.activity = activity;
    }

    public static com.afollestad.materialdialogs.MaterialDialog.ListCallbackSingleChoice create(ChatMessagingActivity activity) {
        return new ChatDialogItemListener(activity);
    }

    @Override
    public boolean onSelection(com.afollestad.materialdialogs.MaterialDialog materialDialog, View view, int i, final CharSequence charSequence) {
        // The activity's boolean is passed back to the dialog library unchanged, so the activity
        // decides how the selection is treated.
        return activity.displayActionDialog(materialDialog, view, i, charSequence);
    }
}
