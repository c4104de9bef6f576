/*
 * Validates a post before submission on the computation scheduler and delivers true, or a
 * ValidationException, to the use case callbacks on the Android main thread, replacing any earlier
 * subscription. The rules apply in order: a non-empty title, a valid date range for events, a
 * non-empty locations list, and no location name in degree/minute/second form. The first broken
 * rule decides the error.
 */
package com.priralia.domain.tasks;

import com.priralia.R;
import com.priralia.domain.exceptions.ValidationException;
import com.priralia.domain.callbacks.PostUpdateCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.viewmodels.post.PostViewModel;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostSubmitPresenter extends SubscriptionUseCase<Boolean> implements PostUpdateCallback {

    private Subscription subscription;

    @Override
    public void updatePost(PostViewModel post, boolean isEvent) {
        removeSubscription(subscription);
        subscription = Observable.defer(() -> createSubmitObservable(post, isEvent))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> this.onResult(result), error -> this.onError(error));
        addSubscription(subscription);
    }

    final Observable<Boolean> createSubmitObservable(PostViewModel post, boolean isEvent) {
        return Observable.just(validate(post, isEvent));
    }

    private boolean validate(PostViewModel post, boolean isEvent) {
        if (post.getTitle().isEmpty())
            throw new ValidationException(R.string.validation_titleEmpty);

        // The end is invalid when it is missing, already past, or not strictly after the start;
        // for example, an end equal to the start counts as invalid.
        boolean checkDate = post.getEnd() == null || post.getEnd().isBeforeNow() ||
                post.getEnd().isBefore(post.getStart()) || post.getEnd().isEqual(post.getStart());

        // Only events are date-checked, so a non-event passes even with no end.
        if (isEvent && checkDate)
            throw new ValidationException(R.string.validation_dateNotValid);

        // Unlike the draft check, this requires the locations list for every post, event or not.
        if (post.getLocations() == null || post.getLocations().isEmpty())
            throw new ValidationException(R.string.validation_locationsEmpty);

        // Names written as degree/minute/second coordinates are not accepted as locations
        for (AddressViewModel item : post.getLocations()) {
            String address = item.getName();
            // All three marks must appear, so a name with ° and ' but no " passes.
            if (address.contains("°") && address.contains("\"") && address.contains("'"))
                throw new ValidationException(R.string.validation_locationsCoordinates);
        }

        return true;
    }
}
