package com.priralia.activities;

import com.afollestad.materialdialogs.f;

final class ChatMessagingDialogPositiveCallback implements f.j {

    private final ChatMessagingActivity activity;

    private ChatMessagingDialogPositiveCallback(ChatMessagingActivity activity) {
        this.activity = activity;
    }

    public static f.j create(ChatMessagingActivity activity) {
        return new ChatMessagingDialogPositiveCallback(activity);
    }

    @Override
    public void a(f dialog, com.afollestad.materialdialogs.b_2 which) {
        activity.onPositiveClick(dialog, which);
    }

}
