package com.priralia.items;

import io.nlopez.smartadapters.c.d_2;

final class ProfileFollowablesCallback implements d_2 {
  private static final ProfileFollowablesCallback INSTANCE = new ProfileFollowablesCallback();

  private ProfileFollowablesCallback() {
    super();
  }

  public static d_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(int pos, Object object, int id, android.view.View view) {
    ProfileFollowablesRecyclerItem.onFollowableClicked(pos, object, id, view);
  }
}
