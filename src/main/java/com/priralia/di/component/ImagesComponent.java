/*
 * Declares one method that fills an ImagesActivity's injected dependencies.
 */
package com.priralia.di.component;

import com.priralia.activities.ImagesActivity;

public interface ImagesComponent {
  void inject(ImagesActivity activity);
}
