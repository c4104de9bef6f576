package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.FavoriteCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.sdk.model.Address2;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.session.SessionStore;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

public class SendPlacesUseCase extends SubscriptionUseCase<Boolean> implements FavoriteCallback {

    private PriraliaApi2 api;

    private SessionStore preferences;

    private rx.f_2 subscription;

    public SendPlacesUseCase(PriraliaApi2 api, SessionStore preferences) {
        this.api = api;
        this.preferences = preferences;
    }

    @Override
    public void saveFavorite(AddressViewModel addressViewModel) {
        removeSubscription(subscription);
        subscription =
                rx.a_2.a(() -> toObservable(addressViewModel))
                        .c((model) -> toPlaceDto((AddressViewModel) model))
                        .b()
                        .c((address) -> submitPlaces((List) address))
                        .b(Schedulers.computation())
                        .a(rx.a.b.a_2.a())
                        .a((result) -> onResult((Boolean) result),
                                (error) -> onError((Throwable) error));
        addSubscription(subscription);
    }

    static rx.a_2 toObservable(AddressViewModel addressViewModel) {
        return rx.a_2.a(addressViewModel);
    }

    static Address2 toPlaceDto(AddressViewModel addressViewModel) {
        Address2 dto = new Address2();
        dto.setName(addressViewModel.getName());
        dto.setAddress(addressViewModel.getAddress());
        dto.setLatitude(addressViewModel.getLocation().getLatitude());
        dto.setLongitude(addressViewModel.getLocation().getLongitude());
        dto.setPlaceId(addressViewModel.getPlaceId());
        dto.setCategory(addressViewModel.getCategory());
        return dto;
    }

    private Boolean submitPlaces(List<Address2> data) {
        String provider = preferences.getToken();
        return api.saveFavorites(provider, new ArrayList(), data);
    }
}
