/*
 * Builds the objects behind the nearby-deals screen. Each method wraps its parameters in a
 * concrete class. providePresenter joins the repository, location service and router with the
 * activity held since construction, and the factories in this package call these methods to fill
 * the graph.
 */
package com.priralia.di.module;

import android.location.Geocoder;

import com.priralia.activities.NearbyDealsActivity;
import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.domain.callbacks.NearestPinCallback;
import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.tasks.NetworkCheckTask;
import com.priralia.domain.tasks.PinLocationUseCase;
import com.priralia.domain.tasks.PostLocationUseCase;
import com.priralia.domain.mapper.PinResponseMapper;
import com.priralia.items.DealNearbyRecyclerItem;
import com.priralia.mvp.view.EmptyView;
import com.priralia.mvp.presenter.impl.NearbyDealsPresenterImpl;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

public class NearbyDealsModule {

    /**
     * Set once in the constructor and shared by provideRouter and providePresenter, so every
     * object they return is tied to this one activity instance.
     */
    private NearbyDealsActivity activity;

    public NearbyDealsModule(NearbyDealsActivity activity) {
        this.activity = activity;
    }

    ArchiveCallback provideRouter() {
        return new NetworkCheckTask(activity);
    }

    /**
     * Registers PinViewModel rows to render as DealNearbyRecyclerItem views. A list element of any
     * other class has no mapping in this adapter.
     */
    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provideAdapter() {
        return io.nlopez.smartadapters.SmartAdapter.empty()
                .map(PinViewModel.class, DealNearbyRecyclerItem.class)
                .recyclerAdapter();
    }

    /**
     * The four dependencies go straight into PinLocationUseCase in the same order, with the
     * Geocoder last.
     */
    NearestPinCallback provideRepository(PriraliaApi2 api,
                                    SessionStore session,
                                    PinResponseMapper mapper,
                                    Geocoder geocoder) {
        return new PinLocationUseCase(
                api, session, mapper, geocoder);
    }

    LocationProvider provideLocationService(PriraliaApi2 api,
                                            SessionStore session,
                                            io.nlopez.smartlocation.SmartLocation provider) {
        return new PostLocationUseCase(
                api, session, provider);
    }

    EmptyView providePresenter(NearestPinCallback repository,
                                          LocationProvider service,
                                          ArchiveCallback router) {
        return new NearbyDealsPresenterImpl(
                activity, repository, service, router);
    }
}
