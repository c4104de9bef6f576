/*
 * Checks on the calling thread, each time archivePin is called, whether GPS or network location is
 * enabled, passing the result to onResult or any exception to onError.
 */
package com.priralia.domain.tasks;

import android.content.Context;

import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.helpers.LocationUtils;

public class NetworkCheckTask extends SubscriptionUseCase<Boolean> implements ArchiveCallback {

  private Context context;

  public NetworkCheckTask(Context context) {
    super();
    this.context = context;
  }

  @Override public void archivePin() {
    try {
      onResult(LocationUtils.isGpsOrNetworkEnabled(context));
    } catch (Exception e) {
      onError(e);
    }
  }
}
