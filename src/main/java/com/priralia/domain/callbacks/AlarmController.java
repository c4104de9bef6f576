/*
 * Alarm contract that adds startAlarm on top of the Disposable interface.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.Disposable;

public interface AlarmController extends Disposable {
    void startAlarm();
}
