/*
 * Immutable record of one refused permission and whether it is flagged never ask again, which
 * Let.handle sets when no rationale should be shown; toString adds a marker for that flag.
 */
package com.canelmas.let;

public final class DeniedPermission {

  private final String permission;
  private final boolean neverAskAgain;

  public DeniedPermission(final String permission, final boolean neverAskAgain) {
    this.permission = permission;
    this.neverAskAgain = neverAskAgain;
  }

  public String getPermission() {
    return permission;
  }

  public boolean isNeverAskAgain() {
    return neverAskAgain;
  }

  @Override
  public String toString() {
    return permission + (neverAskAgain ? " (never ask again)" : "");
  }
}
