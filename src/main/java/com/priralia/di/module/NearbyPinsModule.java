package com.priralia.di.module;

import android.content.Intent;

import com.priralia.activities.NearbyPinsActivity;
import com.priralia.domain.interactor.PinListRequest;
import com.priralia.domain.tasks.PinListUseCase;
import com.priralia.items.SearchCategoryRecyclerItem;
import com.priralia.items.SearchRecyclerItem;
import com.priralia.mvp.presenters.ItemListPresenter;
import com.priralia.mvp.presenter.impl.ItemListPresenterImpl;
import com.priralia.mvp.viewmodels.CategoryViewModel;
import com.priralia.mvp.viewmodels.SearchViewModel;

public class NearbyPinsModule {

    private NearbyPinsActivity activity;

    public NearbyPinsModule(NearbyPinsActivity activity) {
        this.activity = activity;
    }

    Intent provideIntent() {
        return activity.getIntent();
    }

    PinListRequest provideSearchRequest(Intent intent) {
        return new PinListUseCase(intent);
    }

    ItemListPresenter providePresenter(PinListRequest request) {
        return new ItemListPresenterImpl(activity, request);
    }

    io.nlopez.smartadapters.a.a_2 provideAdapter() {
        return io.nlopez.smartadapters.a_2.a()
                .a(SearchViewModel.class, SearchRecyclerItem.class)
                .a(CategoryViewModel.class, SearchCategoryRecyclerItem.class)
                .a();
    }
}
