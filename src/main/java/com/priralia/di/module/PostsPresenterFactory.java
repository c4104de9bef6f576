/*
 * Creates the posts screen's ContentView. get fetches a UserDetailsLoader and a
 * PlacesSearchUseCase from their providers and passes both to PostsModule.providePostsPresenter,
 * which combines them with the module's activity into a MyPostsPresenter. The constructor and
 * create only store references.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.PlacesSearchUseCase;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.mvp.view.ContentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsPresenterFactory implements Factory<ContentView> {
  private final PostsModule module;

  private final Provider<UserDetailsLoader> account;
  private final Provider<PlacesSearchUseCase> repository;

  public PostsPresenterFactory(
      PostsModule module,
      Provider<UserDetailsLoader> account,
      Provider<PlacesSearchUseCase> repository) {
    assert module != null;
    this.module = module;
    assert account != null;
    this.account = account;
    assert repository != null;
    this.repository = repository;
  }

  @Override
  public ContentView get() {
    // account is resolved before repository on every get call; a null presenter raises a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providePostsPresenter(account.get(), repository.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentView> create(PostsModule module, Provider<UserDetailsLoader> account, Provider<PlacesSearchUseCase> repository) {
    return new PostsPresenterFactory(module, account, repository);
  }
}
