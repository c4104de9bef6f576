package com.priralia.mvp.viewmodels.forms;

import com.priralia.mvp.model.ViewModel;

/**
 * A row with no data.
 */
public class EmptyViewModel implements ViewModel {
}
