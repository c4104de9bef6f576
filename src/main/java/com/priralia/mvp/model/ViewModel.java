package com.priralia.mvp.model;

/**
 * Common type of every item shown in the app's lists (adapters hold {@code List<ViewModel>}).
 */
public interface ViewModel {
}
