/*
 * Supplies a FilterApplyCallback by passing the SessionStore from its provider to
 * ServiceModule.provideSessionRepository, which builds a new NotificationUseCase bound to the
 * module's messaging service. Each get creates a new instance, and a null from the module throws
 * an exception instead of being returned.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.FilterApplyCallback;
import com.priralia.sdk.manager.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleSessionFactory implements Factory<FilterApplyCallback>
{
	private final ServiceModule module;
	private final Provider<SessionStore> sdkProvider;

	@Override
	public FilterApplyCallback get()
	{
		return provideSession();
	}

	public ModuleSessionFactory(ServiceModule module, Provider<SessionStore> sdkProvider)
	{
		// The asserts check only when assertions are enabled, so a null argument otherwise shows
		// up at the first get.
		assert module != null;
		this.module = module;
		assert sdkProvider != null;
		this.sdkProvider = sdkProvider;
	}

	public FilterApplyCallback provideSession()
	{
		return Preconditions.checkNotNull(module.provideSessionRepository(sdkProvider.get()),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<FilterApplyCallback> create(ServiceModule module, Provider<SessionStore> sdkProvider)
	{
		return new ModuleSessionFactory(module, sdkProvider);
	}
}
