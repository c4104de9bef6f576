/*
 * Keeps the Context and pin category supplied at construction and exposes startAlarm as its
 * AlarmController entry point, which performs no work and emits no result.
 */
package com.priralia.domain.tasks;

import android.content.Context;

import com.priralia.domain.callbacks.AlarmController;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.PinViewModel;

public class PinCategoryHandler extends SubscriptionUseCase implements AlarmController {
	private Context context;
	private PinViewModel.Category category;

	public PinCategoryHandler(Context context, PinViewModel.Category category) {
		this.context = context;
		this.category = category;
	}

	@Override
	public void startAlarm() {
	}
}
