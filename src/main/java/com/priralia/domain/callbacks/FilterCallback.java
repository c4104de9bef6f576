/*
 * Pairs fetching a filter by command and filter id with applying a NotificationViewModel under
 * refresh and progress flags; the UseCaseCallbacks result type is MessageViewModel.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.MessageViewModel;
import com.priralia.mvp.viewmodels.NotificationViewModel;

public interface FilterCallback extends UseCaseCallbacks<MessageViewModel> {
    void fetchFilter(String command, String filterId);
    void applyFilter(NotificationViewModel data, boolean refresh, boolean showProgress);
}
