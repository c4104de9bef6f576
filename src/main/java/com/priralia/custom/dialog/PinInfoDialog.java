/*
 * Fills a bottom sheet with one map pin's details and turns taps on the sheet into app events.
 * showPin() sets the text and image at once and starts two asynchronous lookups, the distance from
 * the current position and the locality name, whose results land in the same views. reset()
 * cancels both lookups and blanks the views; it runs on an explicit dismiss() and also when the
 * sheet is dismissed any other way. The signedIn and activated flags, set by the caller, decide
 * what a tap does.
 */
package com.priralia.custom.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.kennyc.bottomsheet.BottomSheet;
import com.priralia.R;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.NearbyPinsEvent;
import com.priralia.domain.bus.event.PinEvent;
import com.priralia.helpers.Intents;
import com.priralia.helpers.MapPinHelper;
import com.priralia.helpers.ReverseGeocoder;
import com.priralia.mvp.view2.ProgressView;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.manager.SessionStore;

import rx.Subscription;

public class PinInfoDialog {
    @Bind(R.id.imgPin) ImageView imgPin;
    @Bind(R.id.txtTitle) TextView txtTitle;
    @Bind(R.id.txtPostedBy) TextView txtPostedBy;
    @Bind(R.id.txtDistanceValue) TextView txtDistanceValue;
    @Bind(R.id.txtLocation) TextView txtLocation;
    @Bind(R.id.txtIndicator) TextView txtIndicator;
    @Bind(R.id.imageIndicator) ImageView indicatorImage;
    @Bind(R.id.btnShowNearby) View btnShowNearby;

    ReverseGeocoder locationProvider;
    private Subscription locationSubscription;
    private Subscription distanceSubscription;
    private PinViewModel pin;
    BottomSheet bottomSheet;
    private View rootView;
    private SessionStore settings;
    private boolean signedIn;
    private boolean activated;

    public PinInfoDialog(BottomSheet bottomSheet, SessionStore settings, View rootView) {
        this.rootView = rootView;
        this.settings = settings;
        this.bottomSheet = bottomSheet;
        // With this listener a swipe or back press also cancels pending lookups and clears the
        // views.
        this.bottomSheet.setOnDismissListener(this::onSheetDismissed);
        locationProvider = new ReverseGeocoder(rootView.getContext());
        // Views must be bound before any other method runs, since showPin and reset use them
        // directly.
        ButterKnife.bind(this, rootView);
    }

    void onSheetDismissed(DialogInterface dialog) {
        reset();
    }

    @OnClick(R.id.pinInfoItem)
    protected void onItemClick() {
        // Dismissing first cancels the lookups before an event is posted or another screen opens.
        dismiss();

        // There are three outcomes. Signed in and activated posts the pin. Signed in but not
        // activated shows an error state, which needs the context to be a ProgressView. Signed out
        // opens sign-in, which needs an Activity context.
        if (signedIn) {
            Answers.getInstance().logCustom(new CustomEvent("Banner click (Signed in)"));

            if (activated) {
                EventBus.post(new PinEvent(pin));
            } else {
                ((ProgressView) rootView.getContext()).setState(R.string.error_notActivated);
            }
        } else {
            Answers.getInstance().logCustom(new CustomEvent("Banner click (Not signed in)"));

            Intents.openSignIn((Activity) rootView.getContext());
        }
    }

    @OnClick(R.id.btnShowNearby)
    protected void onShowMoreClick() {
        // Same gating as onItemClick, but it posts the pin's nearby list and logs no analytics
        // event.
        dismiss();

        if (signedIn) {
            if (activated) {
                EventBus.post(new NearbyPinsEvent(pin.getNearby()));
            } else {
                ((ProgressView) rootView.getContext()).setState(R.string.error_notActivated);
            }
        } else {
            Intents.openSignIn((Activity) rootView.getContext());
        }
    }

    public void showPin(PinViewModel pin) {
        // The button is only turned on here; reset() is what hides it again.
        if (pin.hasNearby()) {
            Log.i("priralia", "Has nearby");
            btnShowNearby.setVisibility(View.VISIBLE);
        }

        this.pin = pin;
        // Units follow the signed-in user's setting and fall back to the kilometre label when
        // there is no user.
        if (settings.getUser() != null) {
            pin.setDistanceUnits(settings.getUser().getDistanceUnits());
        } else {
            pin.setDistanceUnits(rootView.getContext().getString(R.string.lbl_km));
        }
        Glide.with(bottomSheet.getContext())
                .load(pin.getImage())
                .asBitmap()
                .placeholder(MapPinHelper.getModelPlaceholder(pin))
                .centerCrop()
                .dontAnimate()
                .into(imgPin);

        // Cancels lookups from a previous pin so that a late result cannot overwrite this pin's
        // distance or location.
        unsubscribe(distanceSubscription);
        unsubscribe(locationSubscription);
        distanceSubscription = locationProvider.getDistanceFromCurrent(pin.getLocation())
                .subscribe(distance -> updateDistance(pin, distance), this::showDistanceError);

        txtLocation.setText(rootView.getResources().getString(R.string.lbl_gettingLocation));
        locationSubscription = locationProvider.getLocalityAsync(pin.getLocation())
                .subscribe(this::showLocation, this::showLocationError);

        txtTitle.setText(pin.getName());

        String postedBy = pin.getPostedBy();
        // getPostedBy() must be non-null. For example, an empty poster with business name B picks
        // label_postedAt and formats it with " @ B", while poster P with no business picks
        // label_postedBy with P.
        int postedByRes = (postedBy.isEmpty()) ? R.string.label_postedAt : R.string.label_postedBy;
        postedBy = (pin.getBusinessName() != null) ? postedBy + " @ " + pin.getBusinessName() : postedBy;
        txtPostedBy.setText(rootView.getContext().getString(postedByRes, postedBy));

        txtIndicator.setVisibility(View.VISIBLE);
        MapPinHelper.applyCategoryStyle(txtIndicator, indicatorImage, pin.getCategory(), rootView.getContext(), false);
    }

    /**
     * The units come from the model, which showPin sets before the lookup starts.
     */
    final void updateDistance(PinViewModel model, Float distance) {
        txtDistanceValue.setText(MapPinHelper.formatDistance(rootView.getContext(), distance, model.getDistanceUnits()));
    }

    void showDistanceError(Throwable error) {
        txtDistanceValue.setText(R.string.label_unknown);
    }

    void showLocation(String location) {
        // A null or empty locality is shown the same way as a failed lookup.
        if (location == null || location.isEmpty()) {
            txtLocation.setText(rootView.getResources().getString(R.string.label_unavailableLocation));
        } else {
            txtLocation.setText(location);
        }
    }

    void showLocationError(Throwable error) {
        txtLocation.setText(rootView.getResources().getString(R.string.label_unavailableLocation));
    }

    public void show() {
        bottomSheet.show();
    }

    public void dismiss() {
        // The dismiss listener then runs reset() a second time, which only clears views that are
        // already empty and skips subscriptions that have already ended.
        reset();
        bottomSheet.dismiss();
    }

    private void reset() {
        unsubscribe(distanceSubscription);
        unsubscribe(locationSubscription);

        btnShowNearby.setVisibility(View.GONE);
        txtIndicator.setText("");
        txtIndicator.setVisibility(View.GONE);
        indicatorImage.setVisibility(View.GONE);
        txtLocation.setText("");
        txtPostedBy.setText("");
        txtDistanceValue.setText("");
        txtTitle.setText("");
    }

    private void unsubscribe(Subscription subscription) {
        // Null-safe and skips subscriptions that have already ended, so it can run before any
        // lookup has started.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void setSignedIn(boolean signedIn) {
        this.signedIn = signedIn;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }
}
