/*
 * Supplies a FileUploadCallback by calling ProfileModule.provideNames with three dependencies: a
 * PriraliaApi2, a SessionStore and a FileMapper. Each comes from its own provider at the time of
 * the call. This is the only factory here that feeds a ProfileModule method three arguments
 * instead of two. Nothing is cached, so each get() repeats the provider reads and the module call,
 * and a null result becomes a NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.FileUploadCallback;
import com.priralia.domain.mapper.FileMapper;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideProfileRepositoryFactory implements Factory<FileUploadCallback> {
    private final ProfileModule domainModule;

    private final Provider<PriraliaApi2> priraliaApiProvider;

    private final Provider<SessionStore> userManagerProvider;

    private final Provider<FileMapper> fileMapperProvider;

    public ProvideProfileRepositoryFactory(ProfileModule domainModule, Provider<PriraliaApi2> priraliaApiProvider, Provider<SessionStore> userManagerProvider, Provider<FileMapper> fileMapperProvider) {
        // These four checks only run when Java assertions are enabled; otherwise any null is
        // stored and the failure moves to get().
        assert domainModule != null;
        this.domainModule = domainModule;
        assert priraliaApiProvider != null;
        this.priraliaApiProvider = priraliaApiProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert fileMapperProvider != null;
        this.fileMapperProvider = fileMapperProvider;
    }

    @Override
    public FileUploadCallback get() {
        return provideProfileRepository();
    }

    public FileUploadCallback provideProfileRepository() {
        // The arguments are evaluated left to right: API, then session store, then mapper, in the
        // order provideNames declares them.
        FileUploadCallback provided = domainModule.provideNames(priraliaApiProvider.get(), userManagerProvider.get(), fileMapperProvider.get());
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, taking the same four arguments.
     */
    public static Factory<FileUploadCallback> create(ProfileModule domainModule, Provider<PriraliaApi2> priraliaApiProvider, Provider<SessionStore> userManagerProvider, Provider<FileMapper> fileMapperProvider) {
        return new ProvideProfileRepositoryFactory(domainModule, priraliaApiProvider, userManagerProvider, fileMapperProvider);
    }
}
