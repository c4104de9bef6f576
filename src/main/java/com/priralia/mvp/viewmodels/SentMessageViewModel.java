package com.priralia.mvp.viewmodels;

import com.priralia.mvp.model.ViewModel;

/**
 * A message the user received.
 */
public class SentMessageViewModel extends MessageViewModel {
}
