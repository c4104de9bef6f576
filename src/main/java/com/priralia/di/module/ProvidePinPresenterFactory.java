/*
 * Dagger factory that produces a PostView from PostCreateModule.providePresenter on each get(). It
 * gathers nine dependencies from their providers: the session, the category, and seven callbacks
 * for disconnect, nearby, multi-upload, save, update, archive and alarm control. A null result is
 * rejected with a NullPointerException. Every dependency is requested again on each call, so two
 * get() calls can receive different instances, depending on how each provider is scoped.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.AlarmController;
import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.domain.callbacks.MultiUploadCallback;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.callbacks.PostSaveCallback;
import com.priralia.domain.callbacks.PostUpdateCallback;
import com.priralia.mvp.view.PostView;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidePinPresenterFactory implements Factory<PostView> {
    private final PostCreateModule module;
    private final Provider<SessionStore> sdkProvider;
    private final Provider<PinViewModel.Category> categoryProvider;
    private final Provider<DisconnectCallback> disconnectCallbackProvider;
    private final Provider<NearbyCallback> nearbyCallbackProvider;
    private final Provider<MultiUploadCallback> multiUploadCallbackProvider;
    private final Provider<PostSaveCallback> postSaveCallbackProvider;
    private final Provider<PostUpdateCallback> postUpdateCallbackProvider;
    private final Provider<ArchiveCallback> archiveCallbackProvider;
    private final Provider<AlarmController> alarmControllerProvider;

    public ProvidePinPresenterFactory(PostCreateModule module
    , Provider<SessionStore> sdkProvider
    , Provider<PinViewModel.Category> categoryProvider
    , Provider<DisconnectCallback> disconnectCallbackProvider
    , Provider<NearbyCallback> nearbyCallbackProvider
    , Provider<MultiUploadCallback> multiUploadCallbackProvider
    , Provider<PostSaveCallback> postSaveCallbackProvider
    , Provider<PostUpdateCallback> postUpdateCallbackProvider
    , Provider<ArchiveCallback> archiveCallbackProvider
    , Provider<AlarmController> alarmControllerProvider) {  
        // Each assert runs only when assertions are enabled; otherwise a null provider is found
        // only when get() calls it.
        assert module != null;
        this.module = module;
        assert sdkProvider != null;
        this.sdkProvider = sdkProvider;
        assert categoryProvider != null;
        this.categoryProvider = categoryProvider;
        assert disconnectCallbackProvider != null;
        this.disconnectCallbackProvider = disconnectCallbackProvider;
        assert nearbyCallbackProvider != null;
        this.nearbyCallbackProvider = nearbyCallbackProvider;
        assert multiUploadCallbackProvider != null;
        this.multiUploadCallbackProvider = multiUploadCallbackProvider;
        assert postSaveCallbackProvider != null;
        this.postSaveCallbackProvider = postSaveCallbackProvider;
        assert postUpdateCallbackProvider != null;
        this.postUpdateCallbackProvider = postUpdateCallbackProvider;
        assert archiveCallbackProvider != null;
        this.archiveCallbackProvider = archiveCallbackProvider;
        assert alarmControllerProvider != null;
        this.alarmControllerProvider = alarmControllerProvider;
    }

    @Override 
    public PostView get() {  
        // Java evaluates these arguments left to right, so the providers run in this order. The
        // session and category are read before any callback provider, and the alarm controller is
        // read last. If an earlier provider throws, no later one is called and the module is never
        // reached. The order here must match providePresenter's parameter list exactly, since
        // several arguments share no type that would catch a swap at compile time only if their
        // types differ.
        PostView provided = module.providePresenter(sdkProvider.get(), categoryProvider.get(), disconnectCallbackProvider.get(), nearbyCallbackProvider.get(), multiUploadCallbackProvider.get(), postSaveCallbackProvider.get(), postUpdateCallbackProvider.get(), archiveCallbackProvider.get(), alarmControllerProvider.get());
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Takes the providers in the same order as the constructor and forwards them unchanged.
     */
    public static Factory<PostView> create(PostCreateModule module, Provider<SessionStore> sdkProvider, Provider<PinViewModel.Category> categoryProvider, Provider<DisconnectCallback> disconnectCallbackProvider, Provider<NearbyCallback> nearbyCallbackProvider, Provider<MultiUploadCallback> multiUploadCallbackProvider, Provider<PostSaveCallback> postSaveCallbackProvider, Provider<PostUpdateCallback> postUpdateCallbackProvider, Provider<ArchiveCallback> archiveCallbackProvider, Provider<AlarmController> alarmControllerProvider) {  
        return new ProvidePinPresenterFactory(module, sdkProvider, categoryProvider, disconnectCallbackProvider, nearbyCallbackProvider, multiUploadCallbackProvider, postSaveCallbackProvider, postUpdateCallbackProvider, archiveCallbackProvider, alarmControllerProvider);
    }
}
