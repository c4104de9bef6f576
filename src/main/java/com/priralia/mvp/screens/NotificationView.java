/*
 * Single-method contract for anything that can display a NotificationViewModel.
 */
package com.priralia.mvp.screens;

import com.priralia.mvp.viewmodels.NotificationViewModel;
import com.priralia.mvp.view2.MvpView;

public interface NotificationView extends MvpView {

    void showNotification(NotificationViewModel model);
}
