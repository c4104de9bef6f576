/*
 * Hands every view event, with its position, object, id and view, to the static
 * ProfileFollowablesRecyclerItem.onFollowableClicked; it holds no state, so the one instance from
 * getInstance serves all callers.
 */
package com.priralia.items;

import io.nlopez.smartadapters.utils.ViewEventListener;

final class ProfileFollowablesCallback implements ViewEventListener {
  private static final ProfileFollowablesCallback INSTANCE = new ProfileFollowablesCallback();

  private ProfileFollowablesCallback() {
    super();
  }

  public static ViewEventListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onViewEvent(int pos, Object object, int id, android.view.View view) {
    ProfileFollowablesRecyclerItem.onFollowableClicked(pos, object, id, view);
  }
}
