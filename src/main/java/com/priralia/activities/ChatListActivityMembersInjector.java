/*
 * Fills a ChatListActivity's presenter, typed as ViewContract, and its RecyclerMultiAdapter from
 * two Providers. create builds the injector once, and injectMembers sets both fields on an
 * existing activity before it uses them.
 */
package com.priralia.activities;

import com.priralia.mvp.view.ViewContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatListActivityMembersInjector implements MembersInjector<ChatListActivity> {
  private final Provider<ViewContract> presenterProvider;
  private final Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider;
  
  public ChatListActivityMembersInjector(Provider<ViewContract> presenterProvider,
      Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider) {  
    // Asserts are active only when assertions are enabled at run time; otherwise a null provider
    // is stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChatListActivity> create(
      Provider<ViewContract> presenterProvider,
      Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider) {  
    return new ChatListActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChatListActivity instance) {  
    // Rejects a null activity with a descriptive NullPointerException before either provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

}
