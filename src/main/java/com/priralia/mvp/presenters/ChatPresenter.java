/*
 * Runs one chat screen. Start shows the chat, loads its messages and sends a first block request
 * with user id 0, and the view's actions send messages, delete the chat and block or report a
 * user. Each use case answers through callback objects wired in the constructor. Sending takes two
 * steps: a true result in onMessageSent starts fetchFilter with the stored text. Loaded messages
 * trigger an unread refresh whose total is posted on the EventBus. Two static fields record which
 * chat was last resumed and whether it is in front.
 */
package com.priralia.mvp.presenters;

import com.priralia.R;
import com.priralia.activities.ChatMessagingActivity;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.ResultCodeEvent;
import com.priralia.domain.callbacks.FilterCallback;
import com.priralia.domain.callbacks.KeywordSearchCallback;
import com.priralia.domain.callbacks.MessageCallback;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.callbacks.RatingCallback;
import com.priralia.domain.callbacks.UnfollowCallback;
import com.priralia.domain.callbacks.VoteCallback;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.screens.PinView;
import com.priralia.mvp.view.ChatView;
import com.priralia.mvp.viewmodels.ChatViewModel;
import com.priralia.mvp.viewmodels.MessageViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.List;

public class ChatPresenter extends BasePresenter<PinView> implements ChatView {

    private PinViewModel chat;
    /**
     * Last id passed to blockUser. Start sends 0, and for 0 onUserBlocked and onBlockError show no
     * message.
     */
    private int blockUserId;
    /**
     * Text from the latest sendMessage, kept for the second send step; a new send before the first
     * answer replaces it.
     */
    private String messageText;
    private KeywordSearchCallback loadMessagesUseCase;
    private MessageCallback saveDraftUseCase;
    private FilterCallback sendMessageUseCase;
    private UnfollowCallback deleteChatUseCase;
    private VoteCallback blockUserUseCase;
    private RatingCallback reportUserUseCase;
    private NotificationsCallback refreshUnreadUseCase;
    /**
     * Shared by all instances: the id of the chat last resumed. Pause does not clear it, so read
     * it together with chatActive.
     */
    public static String currentChatId = null;

    /**
     * True from a chat's resume until its pause.
     */
    public static boolean chatActive = false;

    public ChatPresenter(PinView view, PinViewModel chat,
                         KeywordSearchCallback loadMessagesUseCase,
                         MessageCallback saveDraftUseCase, FilterCallback sendMessageUseCase,
                         UnfollowCallback deleteChatUseCase, VoteCallback blockUserUseCase,
                         RatingCallback reportUserUseCase, NotificationsCallback refreshUnreadUseCase) {
        super(view);
        this.loadMessagesUseCase = loadMessagesUseCase;
        this.saveDraftUseCase = saveDraftUseCase;
        this.sendMessageUseCase = sendMessageUseCase;
        this.deleteChatUseCase = deleteChatUseCase;
        this.blockUserUseCase = blockUserUseCase;
        this.reportUserUseCase = reportUserUseCase;
        this.refreshUnreadUseCase = refreshUnreadUseCase;
        this.chat = chat;

        // Wiring: the draft use case reports to onMessageSent and onSendError, the send use case
        // to onMessageSaved and onSaveError, and the delete use case to onChatDeleted and
        // onDeleteChatError.
        loadMessagesUseCase.setResultListener(MessagesLoadedCallback.create(this));
        loadMessagesUseCase.setErrorListener(LoadMessagesErrorCallback.create(this));

        saveDraftUseCase.setResultListener(MessageSentCallback.create(this));
        saveDraftUseCase.setErrorListener(SendErrorCallback.create(this));

        sendMessageUseCase.setResultListener(MessageSavedCallback.create(this));
        sendMessageUseCase.setErrorListener(SaveErrorCallback.create(this));

        deleteChatUseCase.setResultListener(UserBlockedCallback.create(this));
        deleteChatUseCase.setErrorListener(DeleteChatErrorCallback.create(this));

        blockUserUseCase.setResultListener(PresenterBooleanCallback.create(this));
        blockUserUseCase.setErrorListener(BlockErrorCallback.create(this));

        reportUserUseCase.setResultListener(UserReportedCallback.create(this));
        reportUserUseCase.setErrorListener(ReportErrorCallback.create(this));

        refreshUnreadUseCase.setResultListener(UnreadCountCallback.create(this));
        refreshUnreadUseCase.setErrorListener(RefreshErrorCallback.create(this));
    }

    @Override
    public void start() {
        super.start();
        view.showChat(chat);
        view.showProgress(R.string.progress_getMessages);
        // This progress stays up through the message load and is hidden when the unread refresh
        // answers, or by onLoadMessagesError or onRefreshError.
        loadMessagesUseCase.searchByKeyword(chat.getId());
        // With id 0 the block handlers show no message, so this call only brings back state, such
        // as the value onUserBlocked passes to setLoading.
        blockUser(0);
    }

    ///
    /// User interactions
    ///

    @Override
    public void sendMessage(String message) {
        // Stored before the first step so onMessageSent can pass the same text to fetchFilter.
        this.messageText = message;
        saveDraftUseCase.sendMessage(chat, messageText);
    }

    ///
    /// Callback Handlers
    ///

    void onMessageSaved(MessageViewModel messageViewModel) {
        // A null view model from the second step counts as a failure and shows the save error.
        if (messageViewModel != null) {
            view.addMessage(messageViewModel);
        } else {
            view.showError(R.string.error_saveMessage);
        }
    }

    void onMessageSent(Boolean success) {
        // The value is unboxed, so it must be non-null. True sends the chat id and stored text to
        // the second step.
        if (success) {
            sendMessageUseCase.fetchFilter(chat.getId(), messageText);
        } else {
            view.showError(R.string.error_sendMessage);
        }
    }

    void onChatDeleted(boolean success) {
        view.hideProgress();
        if (success) {
            // The screen closes itself only when the view is a ChatMessagingActivity; any other
            // view stays open after a delete.
            if (view instanceof ChatMessagingActivity) {
                ((ChatMessagingActivity) view).onBackPressed();
            }
        } else {
            view.showMessage(R.string.error_deleteChat);
        }
    }

    void onUserBlocked(Boolean value) {
        // setLoading gets the reply value itself. A message appears only for a nonzero
        // blockUserId: true shows the block message, false the unblock message.
        view.setLoading(value);
        if (blockUserId != 0) {
            if (value) {
                view.showMessage(R.string.success_blockUser);
            } else {
                view.showMessage(R.string.success_unblockUser);
            }
        }
    }

    void onUserReported(Boolean value) {
        if (value) {
            view.showMessage(R.string.success_reportedUser);
        } else {
            view.showMessage(R.string.error_reportedUser);
        }
    }

    void onMessagesLoaded(List<ViewModel> items) {
        view.showItems(items);
        // Refreshing unread counts only after messages arrive lets the total reflect any messages
        // just read.
        refreshUnreadUseCase.loadNotifications(true);
    }

    void onUnreadCountLoaded(List<ChatViewModel> items) {
        view.hideProgress();
        int totalUnread = 0;
        // Sums over every chat, so counts 2, 0 and 5 post a ResultCodeEvent of 7, and an empty
        // list posts 0.
        for (ChatViewModel chatViewModel : items) {
            totalUnread += chatViewModel.getUnreadCount();
        }
        EventBus.post(new ResultCodeEvent(totalUnread));
    }

    ///
    /// Error handlers
    ///

    void onRefreshError(Throwable error) {
        view.hideProgress();
    }

    void onLoadMessagesError(Throwable error) {
        view.hideProgress();
        view.showMessage(R.string.error_getMessages);
    }

    void onSendError(Throwable error) {
        view.hideProgress();
        view.showError(R.string.error_sendMessage);
    }

    final void onSaveError(Throwable error) {
        view.hideProgress();
        view.showError(R.string.error_saveMessage);
    }

    final void onDeleteChatError(Throwable error) {
        view.hideProgress();
        view.showMessage(R.string.error_deleteChat);
    }

    final void onBlockError(Throwable error) {
        view.hideProgress();
        // Errors from the first request with id 0 only hide progress.
        if (blockUserId != 0) {
            view.showMessage(R.string.error_blockedUser);
        }
    }

    final void onReportError(Throwable error) {
        view.showMessage(R.string.error_reportedUser);
    }

    @Override
    public void deleteChat() {
        // onChatDeleted or onDeleteChatError hides this progress.
        view.showProgress(R.string.progress_deleteChat);
        deleteChatUseCase.unfollow(chat.getId());
    }

    @Override
    public void blockUser(int userId) {
        // Stored before the call so the reply handlers can tell the first request from one the
        // user made.
        this.blockUserId = userId;
        blockUserUseCase.castVote(chat.getId(), blockUserId);
    }

    @Override
    public void reportUser(int userId) {
        // The id is not stored, so report replies carry no per-user state.
        reportUserUseCase.ratePin(chat.getId(), userId);
    }

    @Override
    public void resume() {
        super.resume();
        // Set on every resume, so the static fields name the chat now in front.
        chatActive = true;
        currentChatId = chat.getId();
    }

    @Override
    public void pause() {
        // Cleared before the base pause; currentChatId keeps its value.
        chatActive = false;
        super.pause();
    }
}
