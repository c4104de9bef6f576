/*
 * Wraps the collected list of converted listings into an ImagesViewModel through
 * ListingsUseCase.toListingViewModel, passing the isCurrent flag given to loadProfile, not the use
 * case's own field.
 */
package com.priralia.domain.tasks;

import java.util.List;

import rx.functions.Func1;

final class ListingsFetchMapper implements Func1 {
    private final ListingsUseCase owner;
    private final boolean isCurrent;

    private ListingsFetchMapper(ListingsUseCase owner, boolean isCurrent) {
        this.owner = owner;
        this.isCurrent = isCurrent;
    }

    public static Func1 create(ListingsUseCase owner, boolean isCurrent) {
        return new ListingsFetchMapper(owner, isCurrent);
    }

    @Override
    public Object call(Object object) {
        return owner.toListingViewModel(isCurrent, (List) object);
    }
}
