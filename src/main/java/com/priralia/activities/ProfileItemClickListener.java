/*
 * Adapter-level view event listener that passes the action id, the bound item, its list position
 * and the view to ProfileActivity.handleAction. The item is typed Object, so handleAction decides
 * what to do by the action id.
 */
package com.priralia.activities;

import android.view.View;

final class ProfileItemClickListener implements io.nlopez.smartadapters.utils.ViewEventListener {
  private final ProfileActivity activity;

  private ProfileItemClickListener(ProfileActivity activity) {
    this.activity = activity;
  }

  public static io.nlopez.smartadapters.utils.ViewEventListener create(ProfileActivity activity) {
    return new ProfileItemClickListener(activity);
  }

  @Override
  public void onViewEvent(int actionId, Object item, int position, View view) {
    activity.handleAction(actionId, item, position, view);
  }
}
