/*
 * Dagger members injector that sets the post create activity's presenter field from its provider,
 * with one provider lookup per injectMembers call.
 */
package com.priralia.activities;

import com.priralia.mvp.view.PostView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PostCreateActivityInjector implements MembersInjector<PostCreateActivity> {
  private final Provider<PostView> presenterProvider;

  public PostCreateActivityInjector(Provider<PostView> presenterProvider) {
    // This assert runs only with JVM assertions enabled; if they are off, a null provider is
    // stored and fails in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostCreateActivity> create(
      Provider<PostView> presenterProvider) {
    return new PostCreateActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostCreateActivity instance) {
    // Passing a null instance fails at once, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
