package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

import java.io.File;

public interface CreatePostCallback extends UseCaseCallbacks<Boolean> {
    void createPost(String title, String category, String rewardCurrencyCode, String filePath, String summary, String estimatedReward, File image);
}
