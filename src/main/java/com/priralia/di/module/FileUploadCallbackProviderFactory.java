/*
 * Supplies the FileUploadCallback. Each get() takes the app API client, the session store and the
 * file mapper, in that order, and passes them to SignUpModule.provideFileUploadCallback. The
 * result is checked for null before it is returned, and no instance is kept, so a second get()
 * calls the module again.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.FileMapper;
import com.priralia.domain.callbacks.FileUploadCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileUploadCallbackProviderFactory implements Factory<FileUploadCallback> {
  private final SignUpModule module;
  private final Provider<PriraliaApi2> priraliaApiProvider;
  private final Provider<SessionStore> sessionStoreProvider;
  private final Provider<FileMapper> fileMapperProvider;

  public FileUploadCallbackProviderFactory(
      SignUpModule module,
      Provider<PriraliaApi2> priraliaApiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<FileMapper> fileMapperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert priraliaApiProvider != null;
    this.priraliaApiProvider = priraliaApiProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert fileMapperProvider != null;
    this.fileMapperProvider = fileMapperProvider;
  }

  @Override
  public FileUploadCallback get() {
    return provideFileUploadCallback();
  }

  public FileUploadCallback provideFileUploadCallback() {
    // All three providers are resolved before the module runs, so an exception from any of them
    // leaves the module uncalled. A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFileUploadCallback(priraliaApiProvider.get(), sessionStoreProvider.get(), fileMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileUploadCallback> create(
      SignUpModule module,
      Provider<PriraliaApi2> priraliaApiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<FileMapper> fileMapperProvider) {
    return new FileUploadCallbackProviderFactory(module, priraliaApiProvider, sessionStoreProvider, fileMapperProvider);
  }
}
