/*
 * Builds chat message models, stores them through ChatStore and emits each model to the use case's
 * result callback. applyFilter turns an incoming notification into a SentMessageViewModel, taking
 * the account id from the notification or, when it is absent, from the session user. fetchFilter
 * builds a SimpleMessageViewModel for a text sent to a contact. Both run their build-and-store
 * step on an IO thread and report onResult or onError on the Android main thread.
 */
package com.priralia.domain.tasks;

import org.joda.time.DateTime;

import com.priralia.domain.callbacks.FilterCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.MessageViewModel;
import com.priralia.mvp.viewmodels.NotificationViewModel;
import com.priralia.mvp.viewmodels.SentMessageViewModel;
import com.priralia.mvp.viewmodels.SimpleMessageViewModel;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.util.DateFormatter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SaveTransactionTask extends SubscriptionUseCase<MessageViewModel> implements FilterCallback {
	private ChatStore transactionRepository;
	private SessionStore userManager;

	public SaveTransactionTask(ChatStore transactionRepository, SessionStore userManager) {
		this.transactionRepository = transactionRepository;
		this.userManager = userManager;
	}

	private Observable<String> resolveAccount(NotificationViewModel notificationViewModel) {
		return Observable.just(defaultUserId(notificationViewModel.getToUser()));
	}

	@Override
	public void applyFilter(NotificationViewModel notificationViewModel, boolean fromArchive, boolean fromSync) {
		// defer and map keep the account lookup and the storeMessages write on the IO scheduler,
		// and any exception thrown there reaches onError instead of onResult.
		Observable.defer(() -> resolveAccount(notificationViewModel))
				.map(userId -> buildTransaction(notificationViewModel, fromArchive, fromSync, userId))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						result -> onResult(result),
						throwable -> onError(throwable)
				);
	}

	final MessageViewModel buildTransaction(NotificationViewModel notificationViewModel, boolean fromArcive, boolean fromSync, String userId) {
		MessageViewModel messageViewModel = new SentMessageViewModel();
		messageViewModel.setContent(notificationViewModel.getText());
		messageViewModel.setTime(DateFormatter.parse(notificationViewModel.getMessageTime()));
		messageViewModel.setOtherId(notificationViewModel.getFromUser());
		messageViewModel.setMyId(userId);

		// The message is written to storage before it is returned, so a failing write means the
		// model is never emitted.
		transactionRepository.storeMessages(messageViewModel.getMyId(), messageViewModel.getOtherId(), messageViewModel.getContent(), messageViewModel.getTime(), fromArcive, fromSync);

		return messageViewModel;
	}

	private String defaultUserId(String userId) {
		// A null or empty id falls back to the session user: a toUser of "" yields the logged-in
		// user's id, while "u42" is kept as is.
		return userId == null || userId.isEmpty() ?
				userManager.getUser().getId() : userId;
	}

	static Observable<String> wrapString(String string) {
		return Observable.just(string);
	}

	@Override
	public void fetchFilter(String contact, String message) {
		// The contact string is passed to buildEntry twice, as contactId and as the third
		// argument, so the built model's other id equals the contact.
		Observable.defer(() -> wrapString(contact))
				.map(otherId -> buildEntry(message, contact, otherId))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						result -> onResult(result),
						throwable -> onError(throwable)
				);
	}

	private MessageViewModel buildEntry(String content, String contactId, String messageId) {
		MessageViewModel result = new SimpleMessageViewModel();
		result.setContent(content);
		result.setTime(DateTime.now());
		result.setOtherId(messageId);
		result.setMyId(userManager.getUser().getId());

		// DateTime.now() is read once and reused, so the stored and returned times match, and both
		// storage flags are passed as true.
		transactionRepository.storeMessages(userManager.getUser().getId(), contactId, content, result.getTime(), true, true);
		return result;
	}
}
