/*
 * Callback receiving the permissions refused in one request result.
 */
package com.canelmas.let;

import java.util.List;

public interface RuntimePermissionListener {

  void onPermissionDenied(List<DeniedPermission> deniedPermissions);
}
