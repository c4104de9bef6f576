/*
 * Handles clicks in a list of pins. A click on the end action button opens the posts of the user
 * last passed to setSelectedPin, if one was set. Every other click is kept only for view id 0 and
 * a PinViewModel, cast on a computation thread, and opened as post details on the main thread,
 * with errors sent to ErrorReporter. setSelectedPin must be called before the button is pressed,
 * or the press only logs.
 */
package com.priralia.domain.listener.click;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.priralia.R;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.model.User;
import com.priralia.sdk.utils.ErrorReporter;

import io.nlopez.smartadapters.utils.ViewEventListener;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinClickListener implements ViewEventListener {

    private Activity activity;
    private Subscription subscription;
    /**
     * Null until setSelectedPin is called; the action button does nothing beyond logging while it
     * stays null.
     */
    private User selectedPin;

    public PinClickListener(Activity activity) {
        this.activity = activity;
    }

    public void setSelectedPin(User selectedPin) {
        this.selectedPin = selectedPin;
    }

    @Override
    public void onViewEvent(int viewId, Object item, int position, View view) {
        if (viewId == R.id.btnActionEnd){
            // The button is looked up in the activity rather than taken from the view argument, so
            // it must be in the activity's current layout or getText throws.
            Button btnActionEnd = (Button) activity.findViewById(R.id.btnActionEnd);
            Log.i("pinapp", "this is the action button with text: " + btnActionEnd.getText());

            if (selectedPin != null){
                Intents.openProfilePosts(activity, selectedPin.getId(),
                        selectedPin.getName(), selectedPin.getImage(), true);
            }

        }  else {
            // Only the latest non-button click stays subscribed.
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }

            subscription = Observable.defer(() -> toObservable(item))
                    .filter(pin -> matchesPin(viewId, pin))
                    .map(pin -> castPin(item, pin))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showPinDetails, throwable -> ErrorReporter.report(throwable));
        }
    }

    static Observable<Object> toObservable(Object item) {
        return Observable.just(item);
    }

    private static Boolean matchesPin(int viewId, Object pin) {
        return viewId == 0 && pin instanceof PinViewModel;
    }

    private static PinViewModel castPin(Object pin, Object unused) {
        return (PinViewModel) pin;
    }

    private void showPinDetails(PinViewModel model) {
        // Unlike the search result listener, this passes the pin's expiry time on to the details
        // screen.
        Intents.openPostDetails(activity, model.getId(), model.getName(), model.getCategory(), model.getStartTime(), model.getExpiredTime());
    }

}
