/*
 * Stateless singleton that logs the Status returned by clearDefaultAccountAndReconnect. It casts
 * every result to Status, so it should be attached only to calls whose results are Status.
 */
package com.priralia.domain.tasks;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

final class GoogleStatusCallback implements ResultCallback {
  private GoogleStatusCallback() {
  }

  private static final GoogleStatusCallback INSTANCE = new GoogleStatusCallback();

  public static ResultCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onResult(Result result) {
    GoogleLoginUseCase.logStatus((Status) result);
  }
}
