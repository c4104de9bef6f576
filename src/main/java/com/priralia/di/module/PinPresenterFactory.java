/*
 * Dagger Factory that yields the ChatView by passing one value from each of eight providers to
 * ChatMessagingModule.provideChatView. Construction only records the module and providers; the
 * PinViewModel and each callback are requested only inside get(). Every get() requests all eight
 * again and calls the module afresh, so any reuse depends on how the providers themselves behave.
 * A null from provideChatView raises a NullPointerException with the fixed message.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.FilterCallback;
import com.priralia.domain.callbacks.KeywordSearchCallback;
import com.priralia.domain.callbacks.MessageCallback;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.callbacks.RatingCallback;
import com.priralia.domain.callbacks.UnfollowCallback;
import com.priralia.domain.callbacks.VoteCallback;
import com.priralia.mvp.view.ChatView;
import com.priralia.mvp.viewmodels.PinViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PinPresenterFactory implements Factory<ChatView> {
  private final ChatMessagingModule module;

  /**
   * The view model is passed first and is the only input to provideChatView that is not a
   * callback.
   */
  private final Provider<PinViewModel> pinViewModelProvider;

  private final Provider<KeywordSearchCallback> keywordSearchProvider;

  private final Provider<FilterCallback> filterProvider;

  private final Provider<MessageCallback> messageProvider;

  private final Provider<UnfollowCallback> unfollowProvider;

  private final Provider<VoteCallback> voteProvider;

  private final Provider<RatingCallback> ratingProvider;

  /**
   * NotificationsCallback is the same type that MainModule.createCartUseCase produces as a
   * ChatsUseCase.
   */
  private final Provider<NotificationsCallback> notificationsProvider;

  public PinPresenterFactory(
      ChatMessagingModule module,
      Provider<PinViewModel> pinViewModelProvider,
      Provider<KeywordSearchCallback> keywordSearchProvider,
      Provider<FilterCallback> filterProvider,
      Provider<MessageCallback> messageProvider,
      Provider<UnfollowCallback> unfollowProvider,
      Provider<VoteCallback> voteProvider,
      Provider<RatingCallback> ratingProvider,
      Provider<NotificationsCallback> notificationsProvider) {
    // These checks run only with assertions enabled. When they are off, a null is stored and fails
    // with a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert pinViewModelProvider != null;
    this.pinViewModelProvider = pinViewModelProvider;
    assert keywordSearchProvider != null;
    this.keywordSearchProvider = keywordSearchProvider;
    assert filterProvider != null;
    this.filterProvider = filterProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert unfollowProvider != null;
    this.unfollowProvider = unfollowProvider;
    assert voteProvider != null;
    this.voteProvider = voteProvider;
    assert ratingProvider != null;
    this.ratingProvider = ratingProvider;
    assert notificationsProvider != null;
    this.notificationsProvider = notificationsProvider;
  }

  @Override
  public ChatView get() {
    // Values are fetched left to right in constructor order, and the compiler checks each position
    // by its type. A failure in any provider stops get() before provideChatView runs.
    return Preconditions.checkNotNull(
        module.provideChatView(
            pinViewModelProvider.get(),
            keywordSearchProvider.get(),
            filterProvider.get(),
            messageProvider.get(),
            unfollowProvider.get(),
            voteProvider.get(),
            ratingProvider.get(),
            notificationsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, with the result typed as Factory<ChatView>.
   */
  public static Factory<ChatView> create(
      ChatMessagingModule module,
      Provider<PinViewModel> pinViewModelProvider,
      Provider<KeywordSearchCallback> keywordSearchProvider,
      Provider<FilterCallback> filterProvider,
      Provider<MessageCallback> messageProvider,
      Provider<UnfollowCallback> unfollowProvider,
      Provider<VoteCallback> voteProvider,
      Provider<RatingCallback> ratingProvider,
      Provider<NotificationsCallback> notificationsProvider) {
    return new PinPresenterFactory(
        module,
        pinViewModelProvider,
        keywordSearchProvider,
        filterProvider,
        messageProvider,
        unfollowProvider,
        voteProvider,
        ratingProvider,
        notificationsProvider);
  }
}
