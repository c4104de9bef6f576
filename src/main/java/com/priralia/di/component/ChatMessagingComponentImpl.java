/*
 * Builds the object graph that fills a ChatMessagingActivity's injected members: a ChatView
 * presenter, a RecyclerMultiAdapter and a NotificationManager. The Builder collects three modules.
 * It creates default ApplicationModule and DomainModule instances when none were set, then passes
 * itself to the private constructor, which wires the providers in initialize. Shared providers
 * such as SessionStore, ChatStore and PriraliaApi2 are created once and passed into several
 * callbacks, so those callbacks receive the same cached instances. inject hands the activity to a
 * members injector that reads from these providers.
 */
package com.priralia.di.component;

import android.app.NotificationManager;

import com.priralia.activities.ChatMessagingActivity;
import com.priralia.activities.ChatMessagingActivityMembersInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.ChatMessagingModule;
import com.priralia.di.module.ChatNotificationManagerFactory;
import com.priralia.di.module.ChatServiceFactory;
import com.priralia.di.module.ChatUseCaseFactory;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.MessageUseCaseFactory;
import com.priralia.di.module.PinPresenterFactory;
import com.priralia.di.module.PinUseCaseFactory;
import com.priralia.di.module.PinViewModelFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvideBillingApiFactory;
import com.priralia.di.module.ProvideFilterCallbackFactory;
import com.priralia.di.module.ProvideItemMapperFactory;
import com.priralia.di.module.ProvideLocationApiClientFactory;
import com.priralia.di.module.ProvideMessageCallbackFactory;
import com.priralia.di.module.ProvideRatingCallbackFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.di.module.ProvideUserPinMapperFactory;
import com.priralia.di.module.SmartAdapterFactory;
import com.priralia.domain.callbacks.FilterCallback;
import com.priralia.domain.callbacks.KeywordSearchCallback;
import com.priralia.domain.callbacks.MessageCallback;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.callbacks.RatingCallback;
import com.priralia.domain.callbacks.UnfollowCallback;
import com.priralia.domain.callbacks.VoteCallback;
import com.priralia.domain.mapper.ItemMapper;
import com.priralia.domain.mapper.UserPinMapper;
import com.priralia.mvp.view.ChatView;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatMessagingComponentImpl implements ChatMessagingInjector {
  private Provider<PinViewModel> pinViewModelProvider;

  private Provider<SessionStore> apiClientProvider;

  /**
   * Provides a DataStore whose only consumer in this graph is the ChatStore provider below.
   */
  private Provider<com.datastore.core.DataStore> gsonProvider;

  private Provider<ChatStore> retrofitProvider;

  private Provider<ItemMapper> pinRepositoryProvider;

  private Provider<KeywordSearchCallback> pinUseCaseProvider;

  private Provider<FilterCallback> userUseCaseProvider;

  /**
   * String provider whose only consumer is ProvidePriraliaApiFactory; DoubleCheck caches it, so
   * the API is built from one value per component.
   */
  private Provider<String> tokenProvider;

  private Provider<PriraliaApi2> apiServiceProvider;

  private Provider<MessageCallback> chatUseCaseProvider;

  private Provider<UnfollowCallback> chatUseCaseProvider2;

  private Provider<VoteCallback> messageUseCaseProvider;

  private Provider<RatingCallback> chatRepositoryProvider;

  private Provider<UserPinMapper> dealRepositoryProvider;

  private Provider<NotificationsCallback> dealUseCaseProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back to PinPresenterFactory instead of
   * returning a cached presenter.
   */
  private Provider<ChatView> presenterProvider;

  private Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  /**
   * Created last in initialize from the presenter, adapter and notification manager providers; it
   * is the only field inject uses.
   */
  private MembersInjector<ChatMessagingActivity> injector;

  /**
   * The assert runs only when assertions are enabled; build() is the only caller, so the builder's
   * defaults are already filled in when initialize runs.
   */
  private ChatMessagingComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the provider fields as they stand at that moment, so
   * a provider must be assigned before any line that passes it on; moving the ChatStore assignment
   * below pinUseCaseProvider would hand PinUseCaseFactory a null provider.
   */
  private void initialize(final Builder builder) {
    this.pinViewModelProvider =
        DoubleCheck.provider(PinViewModelFactory.create(builder.chatModule));

    this.apiClientProvider =
        DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));

    this.gsonProvider =
        DoubleCheck.provider(ProvideLocationApiClientFactory.create(builder.appModule));

    // The ChatStore provider depends on the DataStore provider just assigned; both are cached, so
    // repeated get() calls reuse one DataStore and one ChatStore.
    this.retrofitProvider =
        DoubleCheck.provider(ProvideBillingApiFactory.create(builder.appModule, gsonProvider));

    this.pinRepositoryProvider =
        DoubleCheck.provider(ProvideItemMapperFactory.create(builder.networkModule));

    // The keyword search callback takes the SessionStore, ChatStore and ItemMapper providers.
    // Later callbacks reuse the first two rather than rebuilding them.
    this.pinUseCaseProvider =
        DoubleCheck.provider(
            PinUseCaseFactory.create(
                builder.chatModule, apiClientProvider, retrofitProvider, pinRepositoryProvider));

    this.userUseCaseProvider =
        DoubleCheck.provider(
            ProvideFilterCallbackFactory.create(
                builder.chatModule, apiClientProvider, retrofitProvider));

    this.tokenProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));

    // PriraliaApi2 is built from the cached String provider and then feeds the message, vote,
    // rating and notifications callbacks below.
    this.apiServiceProvider =
        DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, tokenProvider));

    this.chatUseCaseProvider =
        DoubleCheck.provider(
            ProvideMessageCallbackFactory.create(
                builder.chatModule, apiClientProvider, apiServiceProvider));

    this.chatUseCaseProvider2 =
        DoubleCheck.provider(
            ChatUseCaseFactory.create(builder.chatModule, apiClientProvider, retrofitProvider));

    this.messageUseCaseProvider =
        DoubleCheck.provider(
            ChatServiceFactory.create(builder.chatModule, apiServiceProvider, apiClientProvider));

    this.chatRepositoryProvider =
        DoubleCheck.provider(
            ProvideRatingCallbackFactory.create(
                builder.chatModule, apiServiceProvider, apiClientProvider));

    this.dealRepositoryProvider =
        DoubleCheck.provider(ProvideUserPinMapperFactory.create(builder.networkModule));

    // With four providers plus the module, the notifications callback has the most inputs of any
    // callback here, mixing API, session, chat store and UserPinMapper.
    this.dealUseCaseProvider =
        DoubleCheck.provider(
            MessageUseCaseFactory.create(
                builder.chatModule,
                apiServiceProvider,
                apiClientProvider,
                retrofitProvider,
                dealRepositoryProvider));

    // The presenter receives the view model and all seven callback providers, every one of them
    // wrapped in DoubleCheck, so get() on any of them yields one instance per component even
    // though the presenter itself is not cached.
    this.presenterProvider =
        PinPresenterFactory.create(
            builder.chatModule,
            pinViewModelProvider,
            pinUseCaseProvider,
            userUseCaseProvider,
            chatUseCaseProvider,
            chatUseCaseProvider2,
            messageUseCaseProvider,
            chatRepositoryProvider,
            dealUseCaseProvider);

    // Like the presenter, the adapter is left uncached.
    this.adapterProvider = SmartAdapterFactory.create(builder.chatModule);

    this.notificationManagerProvider =
        DoubleCheck.provider(ChatNotificationManagerFactory.create(builder.chatModule));

    this.injector =
        ChatMessagingActivityMembersInjector.create(
            presenterProvider, adapterProvider, notificationManagerProvider);
  }

  /**
   * Fills the activity's fields from the providers wired in initialize; the component must come
   * from build() first.
   */
  @Override
  public void inject(ChatMessagingActivity activity) {
    injector.injectMembers(activity);
  }

  /**
   * chatModule is required; appModule and networkModule are optional because build() supplies
   * defaults.
   */
  public static final class Builder {
    private ChatMessagingModule chatModule;

    private ApplicationModule appModule;

    private DomainModule networkModule;

    private Builder() {}

    /**
     * A missing ChatMessagingModule throws IllegalStateException carrying its canonical class
     * name; a missing ApplicationModule or DomainModule is replaced with a new instance, so
     * setting only chatMessagingModule is enough.
     */
    public ChatMessagingInjector build() {
      if (chatModule == null) {
        throw new IllegalStateException(ChatMessagingModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        this.appModule = new ApplicationModule();
      }
      if (networkModule == null) {
        this.networkModule = new DomainModule();
      }
      return new ChatMessagingComponentImpl(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so passing null never falls back to the
     * default; leave the call out instead.
     */
    public Builder appModule(ApplicationModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder chatMessagingModule(ChatMessagingModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder domainModule(DomainModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
