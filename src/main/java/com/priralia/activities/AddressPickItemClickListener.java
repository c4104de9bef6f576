/*
 * Adapts the smart-adapters ViewEventListener to the activity. Every event from an address row
 * goes to onAddressViewEvent with its action id, bound item, adapter position and view.
 */
package com.priralia.activities;

import android.view.View;

import io.nlopez.smartadapters.utils.ViewEventListener;


final class AddressPickItemClickListener implements ViewEventListener {
  private final AddressPickActivity activity;

  private AddressPickItemClickListener(AddressPickActivity activity) {
    this.activity = activity;
  }

  public static ViewEventListener create(AddressPickActivity activity) {
    return new AddressPickItemClickListener(activity);
  }

  /**
   * No filtering by actionId happens here; every event is forwarded untouched.
   */
  @Override
  public void onViewEvent(int actionId, Object item, int position, View view) {
    activity.onAddressViewEvent(actionId, item, position, view);
  }
}
