/*
 * Builds a sectioned list of the pins carried by an Intent. loadOwnPins reads the pins, turns each
 * into a SearchViewModel and sorts them by category rank. It then inserts a CategoryViewModel
 * header before each new category and delivers the combined list on the main thread. The
 * subscription field lets a repeated call cancel the previous load before starting another.
 * compare and the package-private helpers are reached through small adapter classes.
 */
package com.priralia.domain.tasks;

import android.content.Intent;

import com.priralia.domain.callbacks.OwnPinsCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.viewmodels.CategoryViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.SearchViewModel;
import com.priralia.helpers.Intents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinListUseCase extends SubscriptionUseCase<List<ViewModel>> implements OwnPinsCallback {

    private Subscription subscription;
    private Intent intent;

    public PinListUseCase(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void loadOwnPins() {
        // Cancels a load still running from an earlier call before the field is replaced.
        removeSubscription(subscription);
        // toSortedList waits for the intent's pins to complete and then emits a single list, which
        // is empty when the intent holds no pins.
        subscription = Observable.defer(IntentPinsSupplier.create(this))
                .map(PinToItemMapper.create(this))
                .toSortedList(PinItemComparator.create(this))
                .map(PinSectionBuilder.create(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SectionsConsumer.create(this), ListErrorHandler.create(this));
        addSubscription(subscription);
    }

    final Observable<PinViewModel> loadPinsFromIntent() {
        return Observable.from(Intents.getNearbyPins(intent));
    }

    SearchViewModel toPinItem(PinViewModel pinViewModel) {
        SearchViewModel pinItem = new SearchViewModel();
        pinItem.setCategory(pinViewModel.getCategory());
        pinItem.setId(pinViewModel.getId());
        pinItem.setTitle(pinViewModel.getName());
        pinItem.setImage(pinViewModel.getImage());
        pinItem.setDescription(pinViewModel.getDescription());
        pinItem.setStartTime(pinViewModel.getStartTime());
        pinItem.setPostedBy(pinViewModel.getPostedBy());
        pinItem.setBusinessName(pinViewModel.getBusinessName());
        return pinItem;
    }

    List<ViewModel> buildSections(List<SearchViewModel> pins) {
        List<PinViewModel.Category> categoryArray = new ArrayList<>();
        List<ViewModel> items = new ArrayList<>();
        // Re-sorts the list in place by the natural ordering of SearchViewModel. Because the sort
        // is stable, items it ranks as equal keep the order that compare gave them.
        Collections.sort(pins);

        for (SearchViewModel pin : pins) {
            // A header is added only the first time a category appears. For example, DEAL, DEAL,
            // LOST gives [DEAL header, pin, pin, LOST header, pin]. A category that appears again
            // after a different one gets no second header.
            if (!categoryArray.contains(pin.getCategory())) {
                categoryArray.add(pin.getCategory());
                items.add(new CategoryViewModel(pin.getCategory()));
            }
            items.add(pin);
        }
        return items;
    }

    // Orders deals first, then lost, then found, then all other categories.
    final int compare(SearchViewModel pin1, SearchViewModel pin2) {
        int result = -1;
        // Examples: LOST against FOUND gives -1 through the lost branch, FOUND against LOST falls
        // through to 1, and DEAL against DEAL_PROMO gives 0 because both count as deals.
        if (sameCategoryOrDeal(pin1, pin2)) {
            result = 0;
        } else if (isDeal(pin1)) {
            result = -1;
        } else if (isLost(pin1) && !isDeal(pin2)) {
            result = -1;
        } else if (isFound(pin1) && !isLost(pin2) && !isDeal(pin2)) {
            result = -1;
        } else {
            result = 1;
        }
        return result;
    }

    private boolean isDeal(SearchViewModel pin) {
        return pin.getCategory() == PinViewModel.Category.DEAL || pin.getCategory() == PinViewModel.Category.DEAL_PROMO;
    }

    private boolean isLost(SearchViewModel pin) {
        return pin.getCategory() == PinViewModel.Category.LOST;
    }

    private boolean isFound(SearchViewModel pin) {
        return pin.getCategory() == PinViewModel.Category.FOUND;
    }

    private boolean sameCategoryOrDeal(SearchViewModel pin1, SearchViewModel pin2) {
        // && binds tighter than ||, so this reads as same category, or both pins are deals.
        return pin1.getCategory() == pin2.getCategory() || isDeal(pin1) && isDeal(pin2);
    }

}
