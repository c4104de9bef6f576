/*
 * Declares updating an event from string timestamps, street, longitude, id and category plus a
 * Joda DateTime, Boolean-typed.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

import org.joda.time.DateTime;

public interface UpdateEventCallback extends UseCaseCallbacks<Boolean> {
    void updateEvent(String startTimestamp, String street, String endTimestamp, String longitude, String id, String category, DateTime dateTime);
}
