/*
 * Shows one chat conversation, sends typed messages and offers profile, block, report and delete
 * actions from the menu. The injector supplies the presenter, adapter and notification manager
 * before onCreate uses them. The presenter answers through showChat, showItems, addMessage and
 * setLoading, and incoming messages arrive as HeaderEvents while the screen is resumed. Each
 * addition or reload scrolls to the last row, as does a layout that shrinks from the bottom. The
 * blocked flag set by setLoading decides the block menu title, the dialog texts and the code sent
 * to blockUser.
 */
package com.priralia.activities;

import android.app.NotificationManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priralia.R;
import com.priralia.custom.dialog.DialogFactory;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.HeaderEvent;
import com.priralia.helpers.Intents;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.screens.PinView;
import com.priralia.mvp.view.ChatView;
import com.priralia.mvp.viewmodels.MessageViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.List;

import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

import org.buraktamturk.loadingview.LoadingView;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatMessagingActivity extends MasterActivity<ChatView> implements PinView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.list)
    RecyclerView list;

    @Bind(R.id.etMessage)
    EditText etMessage;

    @Bind(R.id.loading)
    LoadingView loading;

    ChatView presenter;

    RecyclerMultiAdapter adapter;

    NotificationManager notificationManager;

    /**
     * Set by showChat and read by the profile menu item; it stays null until the presenter calls
     * showChat.
     */
    private PinViewModel chat;
    /**
     * Kept in step with the presenter through setLoading; each change rebuilds the menu so the
     * block item shows the right title.
     */
    private boolean isBlocked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_messaging);

        // Must run before attachPresenter and setAdapter, which use the fields it fills.
        ActivityInjector.injectChatMessaging(this);

        setupToolbar(toolbar, true);
        attachPresenter(presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Rows are laid out from the bottom, so a short conversation sits just above the input
        // box.
        layoutManager.setStackFromEnd(true);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // The listener calls handleLayoutChange on each layout change of the list.
        list.addOnLayoutChangeListener(ChatLayoutChangeListener.create(this));

        // Text shared into the app from elsewhere pre-fills the input box but is not sent until
        // the user taps send.
        String sharedText = Intents.getSharedText(getIntent());
        if (sharedText != null) etMessage.setText(sharedText);

        // Started once in onCreate, unlike the resume-driven start of the chat list.
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so HeaderEvents reach this screen only
        // while it is visible.
        EventBus.register(this);
        // the chat notification is read once the conversation is open
        notificationManager.cancel(103);
    }

    @Override
    protected void onPause() {
        EventBus.unregister(this);
        super.onPause();
    }

    @OnClick(R.id.btnSend)
    protected void onBtnSendClick() {
        // Surrounding whitespace is trimmed; an empty or all-space input sends nothing and keeps
        // the box as it is.
        String message = etMessage.getText().toString().trim();
        if (!message.isEmpty()) {
            // The box is cleared before the presenter is called, so the text is not sent twice by
            // a quick second tap.
            etMessage.setText("");
            presenter.sendMessage(message);
        }
    }

    // a message arriving while this chat is open
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HeaderEvent event) {
        addMessage(event.getViewModel());
    }

    /**
     * bottom dropping, say from 1800 to 1100 pixels, means the list lost height at the bottom;
     * growing or unchanged layouts post nothing.
     */
    void handleLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // keep the last message in sight when the keyboard opens
        if (bottom < oldBottom) list.post(ChatMessagingRunnable.create(this));
    }

    void runScheduledTask() {
        // With 5 items it scrolls to position 4; an empty adapter is skipped because position -1
        // is not valid.
        if (adapter.getItemCount() > 0) list.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.menu_profile)
                .setOnMenuItemClickListener(ChatMessagingMenuItemClickListener.create(this))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        // The title follows isBlocked at the time the menu is built; setLoading calls
        // invalidateOptionsMenu so this runs again after a change.
        menu.add(isBlocked ? R.string.action_profileUnblockUser : R.string.action_profileBlockUser)
                .setOnMenuItemClickListener(ChatMessagingMenuItemClickListenerTwo.create(this))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(R.string.action_profileReportUser)
                .setOnMenuItemClickListener(ChatMessagingMenuItemClickListenerThree.create(this))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(R.string.action_deleteChat)
                .setOnMenuItemClickListener(ChatMessagingMenuItemClickListenerFour.create(this))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return super.onCreateOptionsMenu(menu);
    }

    boolean onFirstMenuItemClick(MenuItem item) {
        Intents.openProfile(this, chat.getId(), chat.getName(), chat.getImage(), chat.isBusinessUser());
        return true;
    }

    boolean onSecondMenuItemClick(MenuItem item) {
        // Title and text follow isBlocked at the moment of the click; the confirm button leads to
        // clickActionDialog.
        DialogFactory.createYesNoDialog(this,
                isBlocked ? R.string.action_profileUnblockUser : R.string.action_profileBlockUser,
                isBlocked ? R.string.dialog_content_confirmUnblockUser : R.string.dialog_content_confirmBlockUser,
                ChatDialogButtonListener.create(this)).show();
        return true;
    }

    boolean onThirdMenuItemClick(MenuItem item) {
        // Picking a reason calls displayActionDialog with its position.
        DialogFactory.createReportUserDialog(this, ChatDialogItemListener.create(this)).show();
        return true;
    }

    boolean onFourthMenuItemClick(MenuItem item) {
        // Positive goes to onPositiveClick and deletes the chat; negative only closes the dialog.
        DialogFactory.createYesNoDialog(this,
                R.string.dialog_title_confirm,
                R.string.dialog_content_confirmDeleteChat,
                ChatMessagingDialogPositiveCallback.create(this),
                ChatMessagingDialogNegativeCallback.create(this)).show();
        return true;
    }

    // block (2) or unblock (1) confirmed
    void clickActionDialog(MaterialDialog dialog, DialogAction which) {
        presenter.blockUser(isBlocked ? 1 : 2);
    }

    // report reason picked; the selection index is 0-based
    boolean displayActionDialog(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // Position 0 sends reason 1, position 2 sends reason 3.
        presenter.reportUser(which + 1);
        return true;
    }

    void onPositiveClick(MaterialDialog dialog, DialogAction which) {
        presenter.deleteChat();
    }

    void onNegativeClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, Main is started with a fresh task so that back does not
        // leave the app empty; super then finishes this screen.
        if (Intents.isStartedFromNotification(getIntent())) {
            Intents.startMainClearingTask(this, true);
        }
        super.onBackPressed();
    }

    @Override
    public void showChat(PinViewModel chat) {
        this.chat = chat;
        // The toolbar title becomes the other party's name.
        setTitle(chat.getName());
    }

    @Override
    public void addMessage(MessageViewModel message) {
        adapter.addItem(message);
        // Each new message scrolls to the bottom, so the newest one stays visible.
        runScheduledTask();
    }

    @Override
    public void showItems(List<ViewModel> items) {
        adapter.setItems(items);
        // A full reload also scrolls to the last message.
        runScheduledTask();
    }

    @Override
    public void setLoading(Boolean blocked) {
        // Unboxed into the boolean field, so a null argument would throw.
        isBlocked = blocked;
        invalidateOptionsMenu();
    }

    @Override
    public void showProgress(int message) {
        loading.setText(message);
        loading.setLoading(true);
    }

    @Override
    public void hideProgress() {
        loading.setLoading(false);
    }

    @Override
    public void showError(int message) {
        showError(getString(message));
    }

    @Override
    public void showMessage(int message) {
        // Only the three block, unblock and report success strings are shown as success; every
        // other message is shown as an error.
        if (message == R.string.success_blockUser || message == R.string.success_unblockUser
                || message == R.string.success_reportedUser) {
            showSuccess(getString(message));
        } else {
            showError(getString(message));
        }
    }
}
