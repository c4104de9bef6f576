/*
 * Fills the presenter and adapter fields of an AddressPickActivity from two Providers. create
 * wraps the providers once, and injectMembers calls each provider once per injection. It must run
 * on a non-null activity before that activity uses either field.
 */
package com.priralia.activities;

import com.priralia.mvp.view.AddressPickView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressPickActivityMembersInjector implements MembersInjector<AddressPickActivity> {
  private final Provider<AddressPickView> presenterProvider;
  private final Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider;
  
  public AddressPickActivityMembersInjector(Provider<AddressPickView> presenterProvider,
      Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider) {  
    // This null check runs only when the JVM has assertions enabled; otherwise a null provider
    // fails later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AddressPickActivity> create(
      Provider<AddressPickView> presenterProvider,
      Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider) {  
    return new AddressPickActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AddressPickActivity instance) {  
    // Fails fast with a clear message, so a null activity never reaches the provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

}
