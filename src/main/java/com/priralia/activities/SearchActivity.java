/*
 * Lets the user type a query, sends it to the presenter once typing pauses, and lists the returned
 * view models with matching text wrapped in bold tags. The presenter answers through the
 * ResultsView callbacks. setItems stores and highlights the list, showEmpty hands it to the
 * adapter and warns when it is empty, and the progress methods drive the loading view. The options
 * menu filters a copy of the stored list by category, and retry offers the location settings.
 */
package com.priralia.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.priralia.R;
import com.priralia.custom.dialog.LocationDialog;
import com.priralia.domain.listener.click.ItemClickListener;
import com.priralia.helpers.Intents;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.screens.ResultsView;
import com.priralia.mvp.view.ErrorView;
import com.priralia.mvp.viewmodels.CategoryViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.SearchViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.buraktamturk.loadingview.LoadingView;

import rx.Subscription;

public class SearchActivity extends MasterActivity<ErrorView> implements ResultsView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.etSearch)
    EditText etSearch;

    @Bind(R.id.listSearchResults)
    RecyclerView listSearchResults;

    @Bind(R.id.loading)
    LoadingView loading;

    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter adapter;

    ErrorView presenter;

    /**
     * Holds the last list from the presenter, kept whole so that each category filter starts from
     * every result.
     */
    private List<ViewModel> items;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // presenter and adapter are never assigned in this class, yet every following step uses
        // them, so they must be set by the time this call returns.
        ActivityInjector.injectSearch(this, Intents.getCenterMapLocation(getIntent()));
        setupToolbar(toolbar, false);
        attachPresenter(presenter);
        setupResults();
        setupSearchInput();
        presenter.start();
    }

    @OnClick(R.id.btnClear)
    protected void onBtnClearClick() {
        // An empty field closes the screen. Otherwise the text is cleared, which raises a text
        // change that, after the debounce, empties the list.
        if (etSearch.getText().toString().isEmpty()) {
            finish();
        } else {
            etSearch.setText("");
        }
    }

    private void setupResults() {
        listSearchResults.setLayoutManager(new LinearLayoutManager(this));
        listSearchResults.setAdapter(adapter);
        adapter.setViewEventListener(new ItemClickListener(this));
    }

    /**
     * The debounce sends a query only after typing stops for 1500 ms, so typing "ab" and then "c"
     * within that window sends just "abc". Events are moved back to the main thread because the
     * adapter must be touched there.
     */
    private void setupSearchInput() {
        // Start listeners for Text change
        com.jakewharton.rxbinding.widget.RxTextView.textChangeEvents(etSearch)
                .debounce(1500L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onSearchTextChanged);
    }

    void onSearchTextChanged(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
        String query = event.text().toString();
        // A non-empty query goes to presenter.showError. An empty one only clears the shown list
        // and sends no request.
        if (!query.isEmpty()) presenter.showError(query);
        else adapter.clearItems();
    }

    @Override
    public void setItems(List<ViewModel> items) {
        // The list is only stored and highlighted here. It reaches the adapter in showEmpty.
        this.items = items;
        highlightMatches();
    }

    @Override
    public void showEmpty() {
        adapter.setItems(items);
        // A null list is passed to the adapter as is, and both a null and an empty list raise the
        // no-results warning.
        if (items == null || items.isEmpty()) showWarning(getString(R.string.warning_no_results));
    }

    @Override
    public void showProgress(int stringResId) {
        loading.setText(stringResId);
        loading.setLoading(true);
    }

    @Override
    public void setState(int stringResId) {
        showError(getString(stringResId));
    }

    @Override
    public void hideProgress() {
        loading.setLoading(false);
    }

    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.category_all)
                .setOnMenuItemClickListener(this::onAllCategoryClick)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(R.string.category_deals)
                .setOnMenuItemClickListener(this::onDealCategoryClick)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(R.string.category_found)
                .setOnMenuItemClickListener(this::onFoundCategoryClick)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(R.string.category_lost)
                .setOnMenuItemClickListener(this::onLostCategoryClick)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return super.onCreateOptionsMenu(menu);
    }

    boolean onAllCategoryClick(MenuItem item) {
        filterByCategory((PinViewModel.Category) null);
        return true;
    }

    boolean onDealCategoryClick(MenuItem item) {
        filterByCategory(PinViewModel.Category.DEAL);
        return true;
    }

    boolean onFoundCategoryClick(MenuItem item) {
        filterByCategory(PinViewModel.Category.FOUND);
        return true;
    }

    boolean onLostCategoryClick(MenuItem item) {
        filterByCategory(PinViewModel.Category.LOST);
        return true;
    }

    private void filterByCategory(PinViewModel.Category category) {
        // Filtering a copy leaves items intact, so a later category choice still sees every
        // result. A null items gives an empty list.
        List<ViewModel> tmp = new ArrayList<>();
        if (items != null) tmp.addAll(items);

        if (category != null) {
            for (Iterator<ViewModel> iterator = tmp.iterator(); iterator.hasNext(); ) {
                ViewModel model = iterator.next();

                // Only search and category view models are tested against the category. Any other
                // model type always stays in the list.
                if (model instanceof SearchViewModel) {
                    if (!category.includes(((SearchViewModel) model).getCategory())) iterator.remove();
                } else if (model instanceof CategoryViewModel) {
                    if (!category.includes(((CategoryViewModel) model).getCategory())) iterator.remove();
                }
            }
        }

        adapter.setItems(tmp);
        adapter.notifyDataSetChanged();
    }

    /**
     * Edits the stored view models in place, so the bold markup stays in place through later
     * category filters. Matching is a substring test on uppercased text. A null business name or
     * description is skipped, while the title is read without a null check.
     */
    private void highlightMatches() {
        for (ViewModel model : items) {
            if (model instanceof SearchViewModel) {
                SearchViewModel vm = (SearchViewModel) model;
                String search = etSearch.getText().toString().toUpperCase();

                if (vm.getTitle().toUpperCase().contains(search))
                    vm.setTitle(highlightQuery(vm.getTitle()));
                if (vm.getBusinessName() != null && vm.getBusinessName().toUpperCase().contains(search))
                    vm.setBusinessName(highlightQuery(vm.getBusinessName()));
                if (vm.getDescription() != null && vm.getDescription().toUpperCase().contains(search))
                    vm.setDescription(highlightQuery(vm.getDescription()));
            }
        }
    }

    private String highlightQuery(String text) {
        String query = etSearch.getText().toString();

        // Pattern.quote makes characters such as . or * in the query match literally, and (?i)
        // matches regardless of case.
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(query));
        int start = text.toUpperCase().indexOf(query.toUpperCase());
        int end = start + query.length();

        // The bold run keeps the text's own casing. For text "Cat food" and query "cat", start is
        // 0 and end is 3, giving "<b>Cat</b> food". quoteReplacement stops $ or \ in the text from
        // being read as group references.
        String highlighted = "<b>" + text.substring(start, end) + "</b>";
        text = pattern.matcher(text).replaceAll(Matcher.quoteReplacement(highlighted));

        return text;
    }

    @Override
    public void retry() {
        // A positive answer in the location dialog opens the system location settings.
        new LocationDialog(this).show(this::onDialogPositive);
    }

    void onDialogPositive(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        Intents.openLocationSettings(this);
    }

}
