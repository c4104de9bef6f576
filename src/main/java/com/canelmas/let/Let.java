/*
 * Routes a runtime-permission result to the request that asked for it: refused or missing grants
 * become DeniedPermission entries, and only a result with none of them resumes the woven method.
 */
package com.canelmas.let;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public final class Let {

  private Let() {
  }

  // Hands a permission result (onRequestPermissionsResult) to the request that asked for it: all
  // granted runs the annotated method, any denied goes to the source's RuntimePermissionListener.
  public static void handle(final int requestCode, final String[] permissions, final int[] grantResults) {
    // Taking the request out of the shared map means each code is answered at most once; an
    // unknown code is ignored.
    final RuntimePermissionRequest request = RuntimePermissionRequest.remove(requestCode);
    if (request == null || permissions.length == 0) {
      return;
    }

    final List<DeniedPermission> denied = new ArrayList<>();
    final LetContext letContext = new LetContext(request.source);
    for (int k = 0; k < permissions.length; k++) {
      // A grant array shorter than the permissions counts as refusal: two permissions with an
      // empty grant array yield two denials.
      if (k >= grantResults.length || grantResults[k] != PackageManager.PERMISSION_GRANTED) {
        final boolean neverAskAgain =
            !ActivityCompat.shouldShowRequestPermissionRationale(letContext.getActivity(), permissions[k]);
        denied.add(new DeniedPermission(permissions[k], neverAskAgain));
      }
    }

    if (denied.isEmpty()) {
      request.proceedJoinPoint();
    } else if (request.source instanceof RuntimePermissionListener) {
      ((RuntimePermissionListener) request.source).onPermissionDenied(denied);
    }
  }
}
