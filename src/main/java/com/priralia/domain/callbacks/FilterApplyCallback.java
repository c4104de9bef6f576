/*
 * Declares applying a raw Map of filters, with UseCaseCallbacks typed to NotificationViewModel.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.mvp.viewmodels.NotificationViewModel;

import java.util.Map;

public interface FilterApplyCallback extends UseCaseCallbacks<NotificationViewModel> {
    void applyFilters(Map filterMap);
}
