/*
 * Supplies a RecyclerMultiAdapter by calling ChatListModule.provideChatAdapter on each get, with
 * no providers and nothing cached here. If the module returns null, an exception with a fixed
 * message is thrown instead of the null being returned.
 */
package com.priralia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

public final class SmartAdapterFactory2 implements Factory<RecyclerMultiAdapter>
{
	private final ChatListModule module;

	@Override
	public RecyclerMultiAdapter get()
	{
		return provideSmartAdapter();
	}

	public SmartAdapterFactory2(ChatListModule module)
	{
		// The assert checks the module only when assertions are enabled.
		assert module != null;
		this.module = module;
	}

	public RecyclerMultiAdapter provideSmartAdapter()
	{
		return Preconditions
			.checkNotNull(module.provideChatAdapter(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<RecyclerMultiAdapter> create(ChatListModule module)
	{
		return new SmartAdapterFactory2(module);
	}
}
