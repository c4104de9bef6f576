package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

import java.io.File;

import org.joda.time.DateTime;

public interface CreateEventCallback extends UseCaseCallbacks<Boolean> {
    void createEvent(String title, String category, String rewardCurrencyCode, String filePath, String summary, String estimatedReward, DateTime lastSeenTimestamp, File image);
}
