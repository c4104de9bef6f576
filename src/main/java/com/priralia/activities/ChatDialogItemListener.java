package com.priralia.activities;

import android.view.View;

final class ChatDialogItemListener implements com.afollestad.materialdialogs.f.g {

    private final ChatMessagingActivity activity;

    private ChatDialogItemListener(ChatMessagingActivity activity) {
        this.activity = activity;
    }

    public static com.afollestad.materialdialogs.f.g create(ChatMessagingActivity activity) {
        return new ChatDialogItemListener(activity);
    }

    @Override
    public boolean a(com.afollestad.materialdialogs.f materialDialog, View view, int i, final CharSequence charSequence) {
        return activity.displayActionDialog(materialDialog, view, i, charSequence);
    }
}
