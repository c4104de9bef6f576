/*
 * Supplies a NearbyPinsActivity with a MarkerView presenter and a RecyclerMultiAdapter, all built
 * from one NearbyPinsModule. A cached Intent from the module feeds an OwnPinsCallback, which feeds
 * the presenter. The callback, presenter and adapter are not cached, so get() on them goes back to
 * their factories, while the Intent stays one instance per component.
 */
package com.priralia.di.component;

import android.content.Intent;

import com.priralia.activities.NearbyPinsActivity;
import com.priralia.activities.NearbyPinsActivityInjector;
import com.priralia.di.module.NearbyPinsAdapterFactory;
import com.priralia.di.module.NearbyPinsIntentFactory;
import com.priralia.di.module.NearbyPinsModule;
import com.priralia.di.module.NearbyPinsPresenterFactory;
import com.priralia.di.module.NearbyPinsRequestFactory;
import com.priralia.domain.callbacks.OwnPinsCallback;
import com.priralia.mvp.view.MarkerView;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NearbyPinsComponentImpl implements NearbyPinsInjector {
  private Provider<Intent> intentProvider;

  private Provider<OwnPinsCallback> nearbyPinsRequestProvider;

  private Provider<MarkerView> presenterProvider;

  private Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider;

  private MembersInjector<NearbyPinsActivity> injector;

  private NearbyPinsComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * intentProvider must be assigned first because NearbyPinsRequestFactory captures the field's
   * value when create runs.
   */
  private void initialize(final Builder builder) {
    this.intentProvider = DoubleCheck.provider(NearbyPinsIntentFactory.create(builder.nearbyPinsModule));

    this.nearbyPinsRequestProvider =
        NearbyPinsRequestFactory.create(builder.nearbyPinsModule, intentProvider);

    this.presenterProvider =
        NearbyPinsPresenterFactory.create(builder.nearbyPinsModule, nearbyPinsRequestProvider);

    this.adapterProvider = NearbyPinsAdapterFactory.create(builder.nearbyPinsModule);

    this.injector = NearbyPinsActivityInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(NearbyPinsActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private NearbyPinsModule nearbyPinsModule;

    private Builder() {}

    /**
     * No module has a default here; without nearbyPinsModule, build() throws IllegalStateException
     * naming the module class.
     */
    public NearbyPinsInjector build() {
      if (nearbyPinsModule == null) {
        throw new IllegalStateException(NearbyPinsModule.class.getCanonicalName() + " must be set");
      }
      return new NearbyPinsComponentImpl(this);
    }

    public Builder nearbyPinsModule(NearbyPinsModule nearbyPinsModule) {
      this.nearbyPinsModule = Preconditions.checkNotNull(nearbyPinsModule);
      return this;
    }
  }
}
