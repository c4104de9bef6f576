/*
 * Supplies a String by passing the Intent from its provider to PostDetailsModule.readStringExtra,
 * so each get call reads the extra from whatever Intent the provider returns at that moment.
 */
package com.priralia.di.module;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IntentStringFactory implements Factory<String> {
  private final PostDetailsModule module;
  private final Provider<Intent> intent;

  public IntentStringFactory(
      PostDetailsModule module,
      Provider<Intent> intent) {
    assert module != null;
    this.module = module;
    assert intent != null;
    this.intent = intent;
  }

  @Override
  public String get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(
        module.readStringExtra(intent.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PostDetailsModule module, Provider<Intent> intent) {
    return new IntentStringFactory(module, intent);
  }
}
