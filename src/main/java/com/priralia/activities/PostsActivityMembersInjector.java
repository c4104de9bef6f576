/*
 * Dagger members injector that fills a PostsActivity's presenter and adapter fields from two
 * providers captured at construction, so the activity gets its collaborators after it exists.
 */
package com.priralia.activities;

import com.priralia.mvp.view.ContentView;

public final class PostsActivityMembersInjector implements dagger.MembersInjector<PostsActivity> {
  private final javax.inject.Provider<ContentView> presenterProvider;
  private final javax.inject.Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider;
  
  public PostsActivityMembersInjector(javax.inject.Provider<ContentView> presenterProvider, javax.inject.Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;  }

  public static dagger.MembersInjector<PostsActivity> create(
      javax.inject.Provider<ContentView> presenterProvider, javax.inject.Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider) {    return new PostsActivityMembersInjector(presenterProvider, adapterProvider);  }

  @Override
  public void injectMembers(PostsActivity instance) {    
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again; whether that yields a new or a shared object depends on
    // how the providers are bound.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
