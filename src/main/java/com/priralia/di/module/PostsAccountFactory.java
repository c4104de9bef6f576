/*
 * Yields a UserDetailsLoader from PostsModule.provideAccount, passing the current Intent and the
 * SessionStore provider wrapped as a Lazy.
 */
package com.priralia.di.module;

import android.content.Intent;

import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsAccountFactory implements Factory<UserDetailsLoader> {
  private final PostsModule module;
  private final Provider<Intent> intent;
  private final Provider<SessionStore> session;

  public PostsAccountFactory(
      PostsModule module,
      Provider<Intent> intent,
      Provider<SessionStore> session) {
    assert module != null;
    this.module = module;
    assert intent != null;
    this.intent = intent;
    assert session != null;
    this.session = session;
  }

  @Override
  public UserDetailsLoader get() {
    // DoubleCheck.lazy defers the session provider until the Lazy's get is called and then keeps
    // that instance. provideAccount therefore resolves a SessionStore only on the own-profile
    // branch. A fresh Lazy is made on every get call.
    return Preconditions.checkNotNull(
        module.provideAccount(intent.get(), DoubleCheck.lazy(session)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDetailsLoader> create(PostsModule module, Provider<Intent> intent, Provider<SessionStore> session) {
    return new PostsAccountFactory(module, intent, session);
  }
}
