/*
 * Supplies the PlacesSearchUseCase for the posts screen. get draws a PriraliaApi2, a SessionStore
 * and a PinListMapper from providers and hands them to PostsModule.providePostRepository, which
 * returns a new PinListPresenter. Providers are asked again on each call.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.PinListMapper;
import com.priralia.domain.callbacks.PlacesSearchUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsRepositoryFactory implements Factory<PlacesSearchUseCase> {
  private final PostsModule module;

  private final Provider<PriraliaApi2> client;
  private final Provider<SessionStore> session;
  /**
   * Despite its name, this provider yields the PinListMapper.
   */
  private final Provider<PinListMapper> settings;

  public PostsRepositoryFactory(
      PostsModule module,
      Provider<PriraliaApi2> client,
      Provider<SessionStore> session,
      Provider<PinListMapper> settings) {
    // These asserts run only when assertions are enabled; otherwise null arguments are kept as
    // given.
    assert module != null;
    this.module = module;
    assert client != null;
    this.client = client;
    assert session != null;
    this.session = session;
    assert settings != null;
    this.settings = settings;
  }

  @Override
  public PlacesSearchUseCase get() {
    // Providers are read in the module's parameter order, client first; a null return triggers the
    // NullPointerException from checkNotNull.
    return Preconditions.checkNotNull(module.providePostRepository(client.get(), session.get(), settings.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlacesSearchUseCase> create(PostsModule module, Provider<PriraliaApi2> client, Provider<SessionStore> session, Provider<PinListMapper> settings) {
    return new PostsRepositoryFactory(module, client, session, settings);
  }
}
