/*
 * Shows a list of nearby items that the user can narrow by category from the overflow menu.
 * onCreate sets the layout and injects adapter and presenter, then uses both to set up the list
 * and start the presenter. The NearbyListView callbacks feed results back: showNearby keeps the
 * full list in pins and shows it. Each menu handler builds a fresh filtered copy from that kept
 * list, so filters never stack and "all" can bring every item back.
 */
package com.priralia.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;

import com.priralia.R;
import com.priralia.domain.listener.click.ItemClickListener;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.screens.NearbyListView;
import com.priralia.mvp.view.MarkerView;
import com.priralia.mvp.viewmodels.CategoryViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.SearchViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

import org.buraktamturk.loadingview.LoadingView;

public class NearbyPinsActivity extends MasterActivity<MarkerView> implements NearbyListView {

    RecyclerMultiAdapter adapter;

    MarkerView presenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.list)
    RecyclerView list;

    @Bind(R.id.loading)
    LoadingView loading;

    /**
     * Full, unfiltered list from the last showNearby call. It is null until then, and filterPins
     * does nothing while it is null.
     */
    private List<ViewModel> pins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_pins);

        // Must come before setupList and presenter.start, which both dereference the injected
        // adapter and presenter.
        ActivityInjector.injectNearbyPins(this);

        setupToolbar(toolbar, true);

        setupList();
        presenter.start();
    }


    private void setupList() {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Row events from the adapter go to an ItemClickListener built around this activity.
        adapter.setViewEventListener(new ItemClickListener(this));
    }

    @Override
    public void showNearby(List<ViewModel> models) {
        this.pins = models;
        adapter.setItems(models);
    }

    @Override
    public void showProgress(int message) {
        loading.setText(message);
        loading.setLoading(true);
    }

    @Override
    public void showLoading() {
        // setLoading(false) hides the indicator, which ends the progress state begun by
        // showProgress.
        loading.setLoading(false);
    }

    @Override
    public void setState(int textResId) {
        String message = getString(textResId);
        showMessage(message);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // All four entries stay in the overflow menu, and each handler returns true to mark the
        // click as handled.
        menu.add(R.string.category_all)
                .setOnMenuItemClickListener(this::onAllCategoryClicked)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(R.string.category_deals)
                .setOnMenuItemClickListener(this::onDealCategoryClicked)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(R.string.category_found)
                .setOnMenuItemClickListener(this::onFoundCategoryClicked)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(R.string.category_lost)
                .setOnMenuItemClickListener(this::onLostCategoryClicked)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return super.onCreateOptionsMenu(menu);
    }

    boolean onAllCategoryClicked(MenuItem item) {
        // A null category means no filtering, so the whole stored list is shown again.
        filterPins((PinViewModel.Category) null);
        return true;
    }

    boolean onDealCategoryClicked(MenuItem item) {
        filterPins(PinViewModel.Category.DEAL);
        return true;
    }

    boolean onFoundCategoryClicked(MenuItem item) {
        filterPins(PinViewModel.Category.FOUND);
        return true;
    }

    boolean onLostCategoryClicked(MenuItem item) {
        filterPins(PinViewModel.Category.LOST);
        return true;
    }

    private void filterPins(PinViewModel.Category category) {
        if (pins == null) return;
        // Works on a copy so that removals never shrink pins, and later filters still start from
        // the full list.
        List<ViewModel> filteredPins = new ArrayList<>();
        filteredPins.addAll(pins);
        if (category != null) {
            Iterator<ViewModel> it = filteredPins.iterator();
            while (it.hasNext()) {
                ViewModel model = it.next();
                // Only SearchViewModel and CategoryViewModel items are tested, and any other
                // ViewModel always stays. For example, with DEAL selected, a CategoryViewModel
                // whose category DEAL does not include is dropped, while a plain ViewModel of
                // another type is kept.
                if (model instanceof SearchViewModel) {
                    // Removing through the iterator lets the list shrink while it is being walked.
                    if (!category.includes(((SearchViewModel) model).getCategory())) it.remove();

                } else if (model instanceof CategoryViewModel) {
                    if (!category.includes(((CategoryViewModel) model).getCategory())) it.remove();
                }
            }
        }
        adapter.setItems(filteredPins);
        // Forces a full redraw after the items are replaced.
        adapter.notifyDataSetChanged();
    }


}
