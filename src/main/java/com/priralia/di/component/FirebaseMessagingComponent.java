/*
 * Hand-wired Dagger component that builds what the Firebase messaging service needs: a FiltersView
 * presenter and a NotificationManager. initialize builds the session store, chat store, API and
 * user pin mapper from the application and domain modules, and four callbacks from the service
 * module. The presenter factory combines the session store with those four callbacks. Every
 * provider except the presenter's is wrapped in DoubleCheck. The Builder has no domain module
 * setter, so build always creates a fresh DomainModule.
 */
package com.priralia.di.component;

import android.app.NotificationManager;

import com.datastore.core.DataStore;
import com.priralia.background.services.PriraliaFirebaseMessagingService;
import com.priralia.background.services.PriraliaFirebaseMessagingServiceMembersInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvideLocationApiClientFactory;
import com.priralia.di.module.ProvideBillingApiFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.di.module.ProvideUserPinMapperFactory;
import com.priralia.di.module.RepositoryFactory;
import com.priralia.di.module.ModuleSessionFactory;
import com.priralia.di.module.MessageRepositoryFactory;
import com.priralia.di.module.AddressPresenterFactory;
import com.priralia.di.module.ServiceModule;
import com.priralia.di.module.NotificationManagerProvider;
import com.priralia.di.module.ModuleDomainFactory;
import com.priralia.domain.callbacks.AlarmController;
import com.priralia.domain.callbacks.FilterApplyCallback;
import com.priralia.domain.callbacks.FilterCallback;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.mapper.UserPinMapper;
import com.priralia.mvp.view.FiltersView;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Fields are declared in a different order from their assignment in initialize. Only the
 * assignment order matters.
 */
public final class FirebaseMessagingComponent implements FirebaseMessagingInjector {
    private Provider<SessionStore> sessionStoreProvider;
    private Provider<FilterCallback> filterCallbackProvider;
    private Provider<AlarmController> alarmControllerProvider;
    private Provider<DataStore> chatClientProvider;
    private Provider<ChatStore> chatStoreProvider;
    private Provider<FilterApplyCallback> filterApplyCallbackProvider;
    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi2> priraliaApiProvider;
    private Provider<UserPinMapper> userPinMapperProvider;
    private Provider<NotificationsCallback> notificationsCallbackProvider;
    private Provider<FiltersView> filtersViewProvider;
    private Provider<NotificationManager> notificationManagerProvider;
    private MembersInjector<PriraliaFirebaseMessagingService> serviceMembersInjector;

    /**
     * The assert is checked only with assertions enabled. Builder.build always passes itself.
     */
    private FirebaseMessagingComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * chatStoreProvider must be assigned before filterCallbackProvider, and priraliaApiProvider
     * and userPinMapperProvider before notificationsCallbackProvider. A factory given an
     * unassigned field would capture null.
     */
    private void initialize(Builder builder) {
        sessionStoreProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.applicationModule));
        // The filter apply callback is built from the service module and the cached session store
        // only.
        filterApplyCallbackProvider = DoubleCheck.provider(ModuleSessionFactory.create(builder.serviceModule, sessionStoreProvider));
        alarmControllerProvider = DoubleCheck.provider(RepositoryFactory.create(builder.serviceModule));
        chatClientProvider = DoubleCheck.provider(ProvideLocationApiClientFactory.create(builder.applicationModule));
        chatStoreProvider = DoubleCheck.provider(ProvideBillingApiFactory.create(builder.applicationModule, chatClientProvider));
        // filterCallbackProvider and notificationsCallbackProvider receive the same cached
        // chatStoreProvider, whose get() returns one ChatStore per component.
        filterCallbackProvider = DoubleCheck.provider(MessageRepositoryFactory.create(builder.serviceModule, chatStoreProvider, sessionStoreProvider));
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.applicationModule));
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.applicationModule, baseUrlProvider));
        userPinMapperProvider = DoubleCheck.provider(ProvideUserPinMapperFactory.create(builder.domainModule));
        notificationsCallbackProvider = DoubleCheck.provider(ModuleDomainFactory.create(builder.serviceModule, priraliaApiProvider, sessionStoreProvider, chatStoreProvider, userPinMapperProvider));
        // The presenter provider is the only one not wrapped in DoubleCheck, so each get() goes
        // back to AddressPresenterFactory.
        filtersViewProvider = AddressPresenterFactory.create(builder.serviceModule, sessionStoreProvider, filterApplyCallbackProvider, alarmControllerProvider, filterCallbackProvider, notificationsCallbackProvider);
        // The notification manager comes from the service module and is cached, so repeated get()
        // calls return one instance.
        notificationManagerProvider = DoubleCheck.provider(NotificationManagerProvider.create(builder.serviceModule));
        // The service members injector keeps the presenter and notification manager providers for
        // injectMembers.
        serviceMembersInjector = PriraliaFirebaseMessagingServiceMembersInjector.create(filtersViewProvider, notificationManagerProvider);
    }

    @Override
    public void inject(PriraliaFirebaseMessagingService service) {
        // Sets the presenter and notification manager on the given service from this component's
        // providers.
        serviceMembersInjector.injectMembers(service);
    }

    public static final class Builder {
        private ApplicationModule applicationModule;
        private ServiceModule serviceModule;
        private DomainModule domainModule;

        private Builder() {}

        /**
         * Only the service module is required. A missing one throws IllegalStateException naming
         * ServiceModule, while the application and domain modules are created when absent.
         */
        public FirebaseMessagingInjector build() {
            if (applicationModule == null) {
                applicationModule = new ApplicationModule();
            }
            if (serviceModule == null) {
                throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
            }
            if (domainModule == null) {
                domainModule = new DomainModule();
            }
            return new FirebaseMessagingComponent(this);
        }

        public Builder appModule(ApplicationModule appModule) {
            applicationModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Rejects null through Preconditions.checkNotNull and returns the builder for chaining.
         */
        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }
    }
}
