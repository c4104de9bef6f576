/*
 * Hand-wired Dagger component that builds the chat list screen's presenter and adapter and injects
 * them into ChatListActivity. initialize chains a DataStore client into a ChatStore. It then joins
 * that ChatStore with the API, the session store and the user pin mapper into one cached
 * NotificationsCallback, the presenter factory's only dependency. The presenter and adapter
 * providers are not cached here. The Builder requires the chat list module and creates the
 * application and domain modules when they are absent.
 */
package com.priralia.di.component;

import com.datastore.core.DataStore;
import com.priralia.activities.ChatListActivity;
import com.priralia.activities.ChatListActivityMembersInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.ChatListModule;
import com.priralia.di.module.DomainRepositoryFactory;
import com.priralia.di.module.SmartAdapterFactory2;
import com.priralia.di.module.PresenterFactory2;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvideLocationApiClientFactory;
import com.priralia.di.module.ProvideBillingApiFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.di.module.ProvideUserPinMapperFactory;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.mapper.UserPinMapper;
import com.priralia.mvp.view.ViewContract;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

/**
 * Only initialize assigns these fields, once, during construction.
 */
public final class ChatListComponent implements ChatListInjector {
    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi2> priraliaApiProvider;
    private Provider<SessionStore> sessionStoreProvider;
    private Provider<DataStore> chatClientProvider;
    private Provider<ChatStore> chatStoreProvider;
    private Provider<UserPinMapper> userPinMapperProvider;
    private Provider<NotificationsCallback> notificationsCallbackProvider;
    private Provider<ViewContract> viewContractProvider;
    private Provider<RecyclerMultiAdapter> smartAdapterProvider;
    private MembersInjector<ChatListActivity> chatListActivityMembersInjector;

    /**
     * The assert is checked only when assertions are enabled. The builder always passes itself.
     */
    private ChatListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependencies: baseUrlProvider before the API, the DataStore before
     * the ChatStore, and all four inputs before the notifications callback. A factory given a
     * field that is not yet assigned would receive null.
     */
    private void initialize(Builder builder) {
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.applicationModule));
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.applicationModule, baseUrlProvider));
        sessionStoreProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.applicationModule));
        chatClientProvider = DoubleCheck.provider(ProvideLocationApiClientFactory.create(builder.applicationModule));
        // chatStoreProvider is built from chatClientProvider. Both are DoubleCheck-wrapped, so
        // within one component every get() returns the same ChatStore over the same DataStore.
        chatStoreProvider = DoubleCheck.provider(ProvideBillingApiFactory.create(builder.applicationModule, chatClientProvider));
        userPinMapperProvider = DoubleCheck.provider(ProvideUserPinMapperFactory.create(builder.domainModule));
        // Cached, so repeated get() calls on this provider within the component return one
        // callback instance.
        notificationsCallbackProvider = DoubleCheck.provider(DomainRepositoryFactory.create(builder.chatListModule, priraliaApiProvider, sessionStoreProvider, chatStoreProvider, userPinMapperProvider));
        // The presenter provider is not wrapped, so each get() goes back to PresenterFactory2.
        viewContractProvider = PresenterFactory2.create(builder.chatListModule, notificationsCallbackProvider);
        smartAdapterProvider = SmartAdapterFactory2.create(builder.chatListModule);
        // The members injector keeps the presenter and adapter providers for injectMembers.
        chatListActivityMembersInjector = ChatListActivityMembersInjector.create(viewContractProvider, smartAdapterProvider);
    }

    @Override
    public void inject(ChatListActivity listActivity) {
        // Sets the presenter and adapter on the given activity from this component's providers.
        chatListActivityMembersInjector.injectMembers(listActivity);
    }

    public static final class Builder {
        private ApplicationModule applicationModule;
        private DomainModule domainModule;
        private ChatListModule chatListModule;

        private Builder() {}

        /**
         * The application and domain modules default to new instances. A missing chat list module
         * throws IllegalStateException naming ChatListModule.
         */
        public ChatListInjector build() {
            if (applicationModule == null) {
                applicationModule = new ApplicationModule();
            }
            if (domainModule == null) {
                domainModule = new DomainModule();
            }
            if (chatListModule == null) {
                throw new IllegalStateException(ChatListModule.class.getCanonicalName() + " must be set");
            }
            return new ChatListComponent(this);
        }

        /**
         * Setters reject null through Preconditions.checkNotNull and return the builder for
         * chaining.
         */
        public Builder appModule(ApplicationModule appModule) {
            applicationModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder chatListModule(ChatListModule listModule) {
            chatListModule = Preconditions.checkNotNull(listModule);
            return this;
        }

        public Builder domainModule(DomainModule networkModule) {
            domainModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
    }
}
