/*
 * Wraps a caller object, which may be a platform Activity, a support-library Fragment or a
 * framework Fragment, and routes permission requests and Activity lookups to the matching API. Any
 * other source type makes both methods throw LetException.
 */
package com.canelmas.let;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

public final class LetContext {

  private final Object source;

  public LetContext(final Object source) {
    this.source = source;
  }

  public void requestPermissions(final String[] permissions, final int requestCode) {
    // Activities go through ActivityCompat, while fragments use their own requestPermissions so
    // that the result is delivered to that fragment.
    if (source instanceof Activity) {
      ActivityCompat.requestPermissions((Activity) source, permissions, requestCode);
    } else if (source instanceof Fragment) {
      ((Fragment) source).requestPermissions(permissions, requestCode);
    } else if (source instanceof android.app.Fragment) {
      ((android.app.Fragment) source).requestPermissions(permissions, requestCode);
    } else {
      throw new LetException("Source type not supported yet!");
    }
  }

  public Activity getActivity() {
    Activity activity;
    if (source instanceof Activity) {
      activity = (Activity) source;
    } else if (source instanceof Fragment) {
      // For a fragment, the result is whatever its getActivity returns, which can be null while
      // the fragment is not attached.
      activity = ((Fragment) source).getActivity();
    } else if (source instanceof android.app.Fragment) {
      activity = ((android.app.Fragment) source).getActivity();
    } else {
      throw new LetException("Source type not supported yet!");
    }
    return activity;
  }
}
