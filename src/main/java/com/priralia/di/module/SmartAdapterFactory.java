/*
 * Exposes the chat message adapter from ChatMessagingModule as a Factory; each get builds a new
 * RecyclerMultiAdapter with the module's three view-model mappings.
 */
package com.priralia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartAdapterFactory implements Factory<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> {
  private final ChatMessagingModule module;

  public SmartAdapterFactory(ChatMessagingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter get() {
    return provideSmartAdapter();
  }

  /**
   * Because the module starts from an empty SmartAdapter every time, two calls return two
   * independent adapters; a null result raises NullPointerException.
   */
  public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provideSmartAdapter() {
    return Preconditions.checkNotNull(
        module.provideSmartAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> create(ChatMessagingModule module) {
    return new SmartAdapterFactory(module);
  }
}
