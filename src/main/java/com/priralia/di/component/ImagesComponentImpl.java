/*
 * Supplies an ImagesActivity with its SimpleView presenter, which is built directly from the
 * ImagesModule with no other dependencies and is not cached. The Builder needs only the
 * ImagesModule. Its ApplicationModule and DomainModule setters null-check their argument and then
 * discard it.
 */
package com.priralia.di.component;

import com.priralia.activities.ImagesActivity;
import com.priralia.activities.ImagesActivityInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.ImagesModule;
import com.priralia.di.module.ProvideImagesPresenterFactory;
import com.priralia.mvp.view.SimpleView;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImagesComponentImpl implements ImagesComponent {
  private Provider<SimpleView> presenterProvider;

  private MembersInjector<ImagesActivity> injector;

  private ImagesComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only one provider exists, so its assignment order has no constraint beyond coming before the
   * injector.
   */
  private void initialize(final Builder builder) {
    this.presenterProvider = ProvideImagesPresenterFactory.create(builder.imagesModule);

    this.injector = ImagesActivityInjector.create(presenterProvider);
  }

  @Override
  public void inject(ImagesActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private ImagesModule imagesModule;

    private Builder() {}

    /**
     * There is no default for ImagesModule, so leaving it unset makes build() throw
     * IllegalStateException.
     */
    public ImagesComponent build() {
      if (imagesModule == null) {
        throw new IllegalStateException(ImagesModule.class.getCanonicalName() + " must be set");
      }
      return new ImagesComponentImpl(this);
    }

    public Builder imagesModule(ImagesModule imagesModule) {
      this.imagesModule = Preconditions.checkNotNull(imagesModule);
      return this;
    }

    @Deprecated
    public Builder appModule(ApplicationModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    @Deprecated
    public Builder domainModule(DomainModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
