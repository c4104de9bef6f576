package com.priralia.mvp.view2;

/**
 * A screen a presenter works upon.
 */
public interface MvpView {
}
