package com.priralia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.nlopez.smartadapters.a.a_2;

public final class SmartAdapterFactory2 implements Factory<a_2>
{
	private final ChatListModule module;

	@Override
	public a_2 get()
	{
		return provideSmartAdapter();
	}

	public SmartAdapterFactory2(ChatListModule module)
	{
		assert module != null;
		this.module = module;
	}

	public a_2 provideSmartAdapter()
	{
		return Preconditions
			.checkNotNull(module.provideChatAdapter(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<a_2> create(ChatListModule module)
	{
		return new SmartAdapterFactory2(module);
	}
}
