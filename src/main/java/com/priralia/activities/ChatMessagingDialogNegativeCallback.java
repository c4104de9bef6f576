package com.priralia.activities;

import com.afollestad.materialdialogs.f;

final class ChatMessagingDialogNegativeCallback implements f.j {

    private final ChatMessagingActivity activity;

    private ChatMessagingDialogNegativeCallback(ChatMessagingActivity activity) {
        this.activity = activity;
    }

    public static f.j create(ChatMessagingActivity activity) {
        return new ChatMessagingDialogNegativeCallback(activity);
    }

    @Override
    public void a(f dialog, com.afollestad.materialdialogs.b_2 which) {
        activity.onNegativeClick(dialog, which);
    }

}
