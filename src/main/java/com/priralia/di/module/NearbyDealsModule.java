package com.priralia.di.module;

import android.location.Geocoder;

import com.priralia.activities.NearbyDealsActivity;
import com.priralia.domain.interactor.LocationService;
import com.priralia.domain.interactor.PinRepository;
import com.priralia.domain.interactor.PinRouter;
import com.priralia.domain.tasks.NetworkCheckTask;
import com.priralia.domain.tasks.PinLocationUseCase;
import com.priralia.domain.tasks.PostLocationUseCase;
import com.priralia.domain.mapper.PinResponseMapper;
import com.priralia.items.DealNearbyRecyclerItem;
import com.priralia.mvp.presenters.NearbyDealsPresenter;
import com.priralia.mvp.presenter.impl.NearbyDealsPresenterImpl;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi;
import com.priralia.sdk.session.SessionStore;

public class NearbyDealsModule {

    private NearbyDealsActivity activity;

    public NearbyDealsModule(NearbyDealsActivity activity) {
        this.activity = activity;
    }

    PinRouter provideRouter() {
        return new NetworkCheckTask(activity);
    }

    io.nlopez.smartadapters.a.a_2 provideAdapter() {
        return io.nlopez.smartadapters.a_2.a()
                .a(PinViewModel.class, DealNearbyRecyclerItem.class)
                .a();
    }

    PinRepository provideRepository(PriraliaApi api,
                                    SessionStore session,
                                    PinResponseMapper mapper,
                                    Geocoder geocoder) {
        return new PinLocationUseCase(
                api, session, mapper, geocoder);
    }

    LocationService provideLocationService(PriraliaApi api,
                                            SessionStore session,
                                            io.nlopez.smartlocation.f provider) {
        return new PostLocationUseCase(
                api, session, provider);
    }

    NearbyDealsPresenter providePresenter(PinRepository repository,
                                          LocationService service,
                                          PinRouter router) {
        return new NearbyDealsPresenterImpl(
                activity, repository, service, router);
    }
}
