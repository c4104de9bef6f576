/*
 * Builds the Search screen's objects around one SearchActivity and one Location, both fixed when
 * the module is constructed. createPresenter joins them with a PinSearchCallback and an
 * ArchiveCallback into a new SearchPresenter. ProvidePresenterFactory supplies those two callbacks
 * through its providers, while ProvideSearchRequestFactory and ProvideSearchDataFactory call
 * createSearchRequest and createSearchData here. Every method returns a newly built object, so
 * nothing made here is shared between calls.
 */
package com.priralia.di.module;

import android.location.Location;

import com.priralia.activities.SearchActivity;
import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.callbacks.PinSearchCallback;
import com.priralia.domain.tasks.NetworkCheckTask;
import com.priralia.domain.tasks.PinListPresenter2;
import com.priralia.domain.mapper.PinListMapper2;
import com.priralia.mvp.view.ErrorView;
import com.priralia.mvp.presenters.SearchPresenter;
import com.priralia.mvp.viewmodels.CategoryViewModel;
import com.priralia.mvp.viewmodels.SearchViewModel;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;

/*
 * Module used to provide dependencies for the Search screen
 */
public class SearchModule {

    private SearchActivity activity;
    /**
     * Stored as given, with no null check, and passed unchanged to every SearchPresenter this
     * module creates.
     */
    private Location location;

    public SearchModule(SearchActivity activity, Location location) {
        this.activity = activity;
        this.location = location;
    }

    ErrorView createPresenter(PinSearchCallback searchRequest, ArchiveCallback dataRequest){
        return new SearchPresenter(activity, location, searchRequest, dataRequest);
    }

    PinSearchCallback createSearchRequest(PriraliaApi2 mPriraliaApi2, PinListMapper2 searchParams, SessionStore userManager){
        // The constructor takes the session store before the mapper, the reverse of this method's
        // parameter order.
        return new PinListPresenter2(mPriraliaApi2, userManager, searchParams);
    }

    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter createSmartAdapter(){
        // Each view-model class is paired with the item view that renders it: SearchViewModel with
        // SearchRecyclerItem and CategoryViewModel with SearchCategoryRecyclerItem. A model of any
        // other class has no mapping in this adapter.
        return io.nlopez.smartadapters.SmartAdapter.empty()
                .map(SearchViewModel.class, com.priralia.items.SearchRecyclerItem.class)
                .map(CategoryViewModel.class, com.priralia.items.SearchCategoryRecyclerItem.class)
                .recyclerAdapter();
    }

    ArchiveCallback createSearchData(){
        // Each call creates a new NetworkCheckTask bound to the same held activity.
        return new NetworkCheckTask(activity);
    }

}
