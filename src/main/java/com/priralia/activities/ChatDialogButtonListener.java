package com.priralia.activities;

final class ChatDialogButtonListener implements com.afollestad.materialdialogs.f.j {

    private final ChatMessagingActivity activity;

    private ChatDialogButtonListener(ChatMessagingActivity activity) {
        this.activity = activity;
    }

    public static com.afollestad.materialdialogs.f.j create(ChatMessagingActivity activity) {
        return new ChatDialogButtonListener(activity);
    }

    @Override
    public void a(com.afollestad.materialdialogs.f materialDialog, com.afollestad.materialdialogs.b_2 action) {
        activity.clickActionDialog(materialDialog, action);
    }
}
