/*
 * Lists deals near the user and opens a deal's details when one is tapped. The injected presenter
 * fills the list through showNearby and drives the loading view through showProgress and
 * showLoading. setState turns the manual location message into a dialog leading to location
 * settings, shows no posts as a warning and any other message as an error.
 */
package com.priralia.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priralia.R;
import com.priralia.custom.dialog.LocationDialog;
import com.priralia.helpers.Intents;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.screens.NearbyListView;
import com.priralia.mvp.view.EmptyView;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.List;

import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

import org.buraktamturk.loadingview.LoadingView;

public class NearbyDealsActivity extends MasterActivity<EmptyView> implements NearbyListView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.list)
    RecyclerView list;

    @Bind(R.id.loading)
    LoadingView loading;

    EmptyView presenter;

    RecyclerMultiAdapter adapterFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_pins);

        ActivityInjector.injectNearbyDeals(this);

        setupToolbar(toolbar, true);
        // The title is set by string, not taken from the launching intent.
        setTitle(R.string.menu_nearby_deals);
        attachPresenter(presenter);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapterFactory);
        // Row events from the adapter are routed to onDealViewEvent.
        adapterFactory.setViewEventListener(this::onDealViewEvent);

        presenter.start();
    }

    // action 0: a deal tapped
    void onDealViewEvent(int actionId, Object item, int position, View view) {
        // Only action 0 on a PinViewModel opens details; headers or other rows do nothing.
        if (actionId == 0 && item instanceof PinViewModel) {
            PinViewModel pin = (PinViewModel) item;
            // The pin's id, name, category and time window are passed so the details screen can
            // show them before loading.
            Intents.openPostDetails(this, pin.getId(), pin.getName(), pin.getCategory(), pin.getStartTime(), pin.getExpiredTime());
        }
    }

    /**
     * Called from the location dialog's confirm button.
     */
    void onLocationSettingsConfirmed(MaterialDialog dialog, DialogAction which) {
        Intents.openLocationSettings(this);
    }

    @Override
    public void showNearby(List<ViewModel> models) {
        adapterFactory.setItems(models);
    }

    @Override
    public void showProgress(int message) {
        loading.setText(message);
        loading.setLoading(true);
    }

    @Override
    public void showLoading() {
        // Turns the loading indicator off.
        loading.setLoading(false);
    }

    @Override
    public void setState(int message) {
        if (message == R.string.warning_turn_on_location_manually) {
            // The dialog's confirm button goes to onLocationSettingsConfirmed.
            new LocationDialog(this).show(NearbyDealsDialogCallback.create(this));
        } else if (message == R.string.warning_noPosts) {
            // An empty result area is a warning, not an error.
            showWarning(getString(message));
        } else {
            showError(getString(message));
        }
    }
}
