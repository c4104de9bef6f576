/*
 * Supplies a ListingView by collecting eight callbacks from their providers and passing them to
 * SignUpModule.provideSearchState. On each get(), every provider is resolved eagerly, in a fixed
 * order, before the module runs: update-event, personal registration, update-profile, business
 * registration, user-details loader, file upload, email check, refresh. None of them is wrapped as
 * Lazy, so all eight are created for every view built. The factory keeps no result between calls.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.PersonalRegistrationCallback;
import com.priralia.domain.callbacks.BusinessRegistrationCallback;
import com.priralia.domain.callbacks.EmailCheckCallback;
import com.priralia.domain.callbacks.FileUploadCallback;
import com.priralia.domain.callbacks.RefreshCallback;
import com.priralia.domain.callbacks.UpdateEventCallback;
import com.priralia.domain.callbacks.UpdateProfileCallback;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.mvp.view.ListingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchStateProviderFactory implements Factory<ListingView> {
  private final SignUpModule module;
  /**
   * Each callback slot has its own type, so passing a provider in the wrong position fails to
   * compile rather than wiring the wrong callback.
   */
  private final Provider<UpdateEventCallback> updateEventCallbackProvider;
  /**
   * This package also has factories that produce four of these types from a SignUpModule: the
   * update-event, update-profile, file-upload and email-check callbacks.
   */
  private final Provider<PersonalRegistrationCallback> personalRegistrationCallbackProvider;
  private final Provider<UpdateProfileCallback> updateProfileCallbackProvider;
  private final Provider<BusinessRegistrationCallback> businessRegistrationCallbackProvider;
  private final Provider<UserDetailsLoader> userDetailsLoaderProvider;
  private final Provider<FileUploadCallback> fileUploadCallbackProvider;
  private final Provider<EmailCheckCallback> emailCheckCallbackProvider;
  private final Provider<RefreshCallback> refreshCallbackProvider;

  public SearchStateProviderFactory(
      SignUpModule module,
      Provider<UpdateEventCallback> updateEventCallbackProvider,
      Provider<PersonalRegistrationCallback> personalRegistrationCallbackProvider,
      Provider<UpdateProfileCallback> updateProfileCallbackProvider,
      Provider<BusinessRegistrationCallback> businessRegistrationCallbackProvider,
      Provider<UserDetailsLoader> userDetailsLoaderProvider,
      Provider<FileUploadCallback> fileUploadCallbackProvider,
      Provider<EmailCheckCallback> emailCheckCallbackProvider,
      Provider<RefreshCallback> refreshCallbackProvider) {
    // These asserts run only when Java assertions are enabled. With assertions off, a null
    // provider is stored and fails with a NullPointerException at the next get().
    assert module != null;
    this.module = module;
    assert updateEventCallbackProvider != null;
    this.updateEventCallbackProvider = updateEventCallbackProvider;
    assert personalRegistrationCallbackProvider != null;
    this.personalRegistrationCallbackProvider = personalRegistrationCallbackProvider;
    assert updateProfileCallbackProvider != null;
    this.updateProfileCallbackProvider = updateProfileCallbackProvider;
    assert businessRegistrationCallbackProvider != null;
    this.businessRegistrationCallbackProvider = businessRegistrationCallbackProvider;
    assert userDetailsLoaderProvider != null;
    this.userDetailsLoaderProvider = userDetailsLoaderProvider;
    assert fileUploadCallbackProvider != null;
    this.fileUploadCallbackProvider = fileUploadCallbackProvider;
    assert emailCheckCallbackProvider != null;
    this.emailCheckCallbackProvider = emailCheckCallbackProvider;
    assert refreshCallbackProvider != null;
    this.refreshCallbackProvider = refreshCallbackProvider;
  }

  @Override
  public ListingView get() {
    return provideSearchState();
  }

  public ListingView provideSearchState() {
    // A failure in any of the eight providers stops the build before SignUpModule is called. A
    // null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchState(
            updateEventCallbackProvider.get(),
            personalRegistrationCallbackProvider.get(),
            updateProfileCallbackProvider.get(),
            businessRegistrationCallbackProvider.get(),
            userDetailsLoaderProvider.get(),
            fileUploadCallbackProvider.get(),
            emailCheckCallbackProvider.get(),
            refreshCallbackProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same nine arguments as the constructor, module first, in the same order; each call
   * returns a separate factory holding the given providers.
   */
  public static Factory<ListingView> create(
      SignUpModule module,
      Provider<UpdateEventCallback> updateEventCallbackProvider,
      Provider<PersonalRegistrationCallback> personalRegistrationCallbackProvider,
      Provider<UpdateProfileCallback> updateProfileCallbackProvider,
      Provider<BusinessRegistrationCallback> businessRegistrationCallbackProvider,
      Provider<UserDetailsLoader> userDetailsLoaderProvider,
      Provider<FileUploadCallback> fileUploadCallbackProvider,
      Provider<EmailCheckCallback> emailCheckCallbackProvider,
      Provider<RefreshCallback> refreshCallbackProvider) {
    return new SearchStateProviderFactory(module, updateEventCallbackProvider, personalRegistrationCallbackProvider, updateProfileCallbackProvider, businessRegistrationCallbackProvider, userDetailsLoaderProvider, fileUploadCallbackProvider, emailCheckCallbackProvider, refreshCallbackProvider);
  }
}
