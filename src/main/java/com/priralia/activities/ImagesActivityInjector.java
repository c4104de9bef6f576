/*
 * Dagger members injector that sets the images activity's presenter field by asking its provider
 * for a value on each injection call.
 */
package com.priralia.activities;

import com.priralia.mvp.view.SimpleView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImagesActivityInjector implements MembersInjector<ImagesActivity> {
  private final Provider<SimpleView> presenterProvider;

  public ImagesActivityInjector(Provider<SimpleView> presenterProvider) {
    // An assert only runs when JVM assertions are enabled; without them, a null provider is stored
    // here and surfaces as a NullPointerException in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImagesActivity> create(Provider<SimpleView> presenterProvider) {
    return new ImagesActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImagesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
