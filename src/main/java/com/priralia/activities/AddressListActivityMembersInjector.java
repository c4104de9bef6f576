/*
 * Fills an AddressListActivity's presenter and adapter fields from two Providers, following
 * Dagger's MembersInjector contract. create wraps the providers once, and injectMembers then sets
 * both fields on an existing activity. It must run before the activity reads either field.
 */
package com.priralia.activities;

import com.priralia.mvp.view.AddressListView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressListActivityMembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<AddressListView> presenterProvider;
  private final Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider;
  
  public AddressListActivityMembersInjector(Provider<AddressListView> presenterProvider,
      Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider) {  
    // These asserts check the providers only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AddressListActivity> create(
      Provider<AddressListView> presenterProvider,
      Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider) {  
    return new AddressListActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {  
    // A null activity is rejected up front with an explicit message instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

}
