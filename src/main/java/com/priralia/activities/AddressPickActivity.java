/*
 * Lets the user choose addresses for a business, up to an allowed count, by search or on the map,
 * and returns the chosen ones. After the layout is set and the presenter is injected, onCreate
 * builds the list with a header item, feeds debounced search text to the presenter and starts
 * loadAddresses behind the location-permission aspect. The presenter answers through the
 * AddressPickerView methods. The selected list is the shared state that checkbox events,
 * showAddress and showAddresses read and change, and the done button hands it back.
 */
package com.priralia.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.location.places.Place;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.canelmas.let.AskPermission;
import com.canelmas.let.LetAspect;
import com.priralia.R;
import com.priralia.helpers.Intents;
import com.priralia.helpers.PlacesPicker;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.screens.AddressPickerView;
import com.priralia.mvp.view.AddressPickView;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.viewmodels.ListHeaderViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.buraktamturk.loadingview.LoadingView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AddressPickActivity extends MasterActivity<AddressPickView> implements AddressPickerView {

    // static join point of the aspect-woven loadAddresses()
    private static JoinPoint.StaticPart loadAddressesJoinPoint = null;

    static {
        // Built once when the class loads, so every call to loadAddresses reuses the same static
        // description of that method.
        Factory factory = new Factory("AddressPickActivity.java", AddressPickActivity.class);
        loadAddressesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "loadAddresses", "com.priralia.activities.AddressPickActivity", "", "", "", "void"), 120);
    }

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.etSearch)
    EditText etSearch;

    @Bind(R.id.list)
    RecyclerView list;

    @Bind(R.id.loading)
    LoadingView loading;

    AddressPickView presenter;

    RecyclerMultiAdapter adapter;

    private ListHeaderViewModel header;
    private List<AddressViewModel> addresses = new ArrayList<>();
    private List<AddressViewModel> selected = new ArrayList<>();
    private int numberOfLocations;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first, because the toolbar, list and search fields used below are views
        // from it.
        setContentView(R.layout.activity_address_pick);

        // presenter and adapter are not assigned in this class, so the injector call must come
        // before their first use.
        ActivityInjector.injectAddressPick(this);

        setupToolbar(toolbar, true);
        attachPresenter(presenter);

        // How many locations already exist; allowedLocations subtracts it from the limit.
        numberOfLocations = Intents.getNumberOfLocations(getIntent());
        header = new ListHeaderViewModel(false, R.string.action_pickOnMap, R.string.action_pickDone, false);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setViewEventListener(AddressPickItemClickListener.create(this));
        // The header is the list's first item; showEmpty puts it back at the top each time it
        // rebuilds the items.
        adapter.addItem(header);

        // Debouncing by 1000 ms starts a search only after a second without typing, delivered on
        // the main thread; the subscription is kept so onDestroy can end it.
        subscription = RxTextView.textChangeEvents(etSearch)
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddressPickResultAction.create(this));

        loadAddresses();
        presenter.start();
    }

    /**
     * Instead of loading directly, wraps this call in a join point and a closure over this
     * activity and passes them, with this activity, to LetAspect's annotatedMethods advice.
     */
    @AskPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void loadAddresses() {
        try {
            JoinPoint joinPoint = Factory.makeJP(loadAddressesJoinPoint, this, this);
            LetAspect.aspectOf().annotatedMethods(
                    new AddressPickAroundClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648), this);
        } catch (Throwable throwable) {
            // Any Throwable from the advice is rethrown unchanged, checked ones included, without
            // wrapping.
            throw rethrow(throwable);
        }
    }

    // body of loadAddresses(), run by the permission aspect
    static final void onSelectedWithPermissions(AddressPickActivity activity, JoinPoint joinPoint) {
        activity.presenter.loadAddresses();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    void onPickResult(TextViewTextChangeEvent event) {
        // Each debounced change becomes a presenter search with the field's current text, which
        // may be empty.
        presenter.searchAddress(event.text().toString());
    }

    /**
     * Confirming the premium alert closes it with its animation and then opens the premium screen.
     */
    void onAlertClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        Intents.openPremium(this);
    }

    // action 1: an address checked or unchecked; the header's buttons: pick on the map, done
    void onAddressViewEvent(int actionId, Object item, int position, View view) {
        if (actionId == 1 && item instanceof AddressViewModel) {
            AddressViewModel address = (AddressViewModel) item;
            // The checkbox state is read after the tap, so checked means the user has just
            // selected this address.
            if (((CheckBox) view).isChecked()) {
                // Current selections are counted against what remains: with the limit of 1 and
                // numberOfLocations 0, the first check passes, and a second finds size 1 >= 1 and
                // is undone; with numberOfLocations 1, every check is undone.
                if (selected.size() >= allowedLocations()) {
                    // Both the model flag and the visible checkbox are reset, keeping them in
                    // step.
                    address.setSelected(false);
                    ((CheckBox) view).setChecked(false);
                    // The message depends on isGpsAvailable, the same flag that picks the limit in
                    // allowedLocations: with it, a plain warning; without it, an alert offering
                    // premium.
                    if (presenter.isGpsAvailable()) {
                        showWarning(getString(R.string.message_max_locations_paid));
                    } else {
                        // alert type 4: alert with a custom image
                        showAlert(4, getString(R.string.menu_premium), getString(R.string.message_max_locations_unpaid),
                                getString(R.string.menu_premium), R.drawable.menu_premium_active, true)
                                .setConfirmClickListener(AddressPickAlertCallback.create(this));
                    }
                } else {
                    // selected is not changed here; it is only added to in showAddress.
                    presenter.pickAddress(address);
                }
            } else {
                // Unchecking removes by equals; an address not in selected is left alone.
                selected.remove(address);
            }
        } else if (actionId == R.id.btnAction) {
            presenter.attachActivity(this);
        } else if (actionId == R.id.btnActionEnd) {
            // Returns whatever selected holds, possibly nothing.
            Intents.returnPickedAddresses(this, selected);
        }
    }

    // numberOfLocations: how many the list or post has already; a basic business has one, a premium one up to the maximum
    private int allowedLocations() {
        int max = presenter.isGpsAvailable() ? getResources().getInteger(R.integer.max_locations_per_business) : 1;
        // The result is zero or negative once numberOfLocations reaches the limit, and then every
        // new check is refused.
        return max - numberOfLocations;
    }

    void onPlaceSelected(Place place) {
        etSearch.setText(place.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 51 go to PlacesPicker; others are left to the superclass
        // call above.
        if (requestCode == 51) {
            PlacesPicker.handlePlaceResult(this, requestCode, resultCode, data, AddressPickPlaceSelectedListener.create(this));
        }
    }

    @Override
    public void showAddress(AddressViewModel address) {
        // The flag is set even when the address is already selected; the contains check keeps
        // duplicates out of selected.
        address.setSelected(true);
        if (!selected.contains(address)) selected.add(address);
    }

    @Override
    public void showAddresses(List<AddressViewModel> addresses) {
        // The new list replaces the old one but is not displayed until showEmpty rebuilds the
        // adapter; each address is marked when an equal one is in selected, so picks survive a new
        // search.
        this.addresses = addresses;
        for (AddressViewModel address : addresses) {
            address.setSelected(selected.contains(address));
        }
    }

    @Override
    public void showEmpty() {
        // Rebuilds the whole list as the header followed by the addresses last given to
        // showAddresses.
        List<Object> items = new ArrayList<>();
        items.add(header);
        items.addAll(addresses);
        adapter.setItems(items);
    }

    @Override
    public void showProgress(int message) {
        // Progress here is the inline LoadingView, not a dialog.
        loading.setText(message);
        loading.setLoading(true);
    }

    @Override
    public void showLoading() {
        loading.setLoading(false);
    }

    @Override
    public void setState(int message) {
        // Every state message is shown as an error alert.
        showError(getString(message));
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops debounced search events from reaching a destroyed activity; the null
        // check covers a destroy before the subscription was made.
        if (subscription != null) subscription.unsubscribe();
        super.onDestroy();
    }
}
