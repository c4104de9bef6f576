/*
 * Runs a location permission check synchronously on the calling thread whenever unsubscribe is
 * called, passing the Boolean to onResult or any exception to onError, with no scheduler involved.
 */
package com.priralia.domain.tasks;

import android.content.Context;

import com.priralia.domain.callbacks.UnsubscribeCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.helpers.LocationUtils;

public class LocationServicesCheckTask extends SubscriptionUseCase<Boolean> implements UnsubscribeCallback {

  private Context context;

  public LocationServicesCheckTask(Context context) {
    super();
    this.context = context;
  }

  @Override public void unsubscribe() {
    try {
      onResult(Boolean.valueOf(LocationUtils.hasLocationPermission(context)));
    } catch (Exception e) {
      onError(e);
    }
  }
}
