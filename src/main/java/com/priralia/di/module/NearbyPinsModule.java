/*
 * Builds the nearby-pins screen's objects in a chain. The activity's Intent feeds PinListUseCase,
 * which feeds ItemListPresenter together with the same activity. A separate adapter maps two
 * view-model types to row views.
 */
package com.priralia.di.module;

import android.content.Intent;

import com.priralia.activities.NearbyPinsActivity;
import com.priralia.domain.callbacks.OwnPinsCallback;
import com.priralia.domain.tasks.PinListUseCase;
import com.priralia.items.SearchCategoryRecyclerItem;
import com.priralia.items.SearchRecyclerItem;
import com.priralia.mvp.presenters.ItemListPresenter;
import com.priralia.mvp.viewmodels.CategoryViewModel;
import com.priralia.mvp.viewmodels.SearchViewModel;

public class NearbyPinsModule {

    private NearbyPinsActivity activity;

    public NearbyPinsModule(NearbyPinsActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads getIntent() at call time, so a later setIntent on the activity changes what new calls
     * return.
     */
    Intent provideIntent() {
        return activity.getIntent();
    }

    OwnPinsCallback provideSearchRequest(Intent intent) {
        return new PinListUseCase(intent);
    }

    ItemListPresenter providePresenter(OwnPinsCallback request) {
        return new ItemListPresenter(activity, request);
    }

    /**
     * Search and category view models share one adapter, each bound to its own row class.
     */
    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provideAdapter() {
        return io.nlopez.smartadapters.SmartAdapter.empty()
                .map(SearchViewModel.class, SearchRecyclerItem.class)
                .map(CategoryViewModel.class, SearchCategoryRecyclerItem.class)
                .recyclerAdapter();
    }
}
