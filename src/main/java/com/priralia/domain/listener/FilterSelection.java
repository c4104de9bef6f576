/*
 * Keeps the set of pin categories the map should show and passes each change on to a
 * PinMapController. The list starts with every category, is rebuilt all at once by
 * resetCategories, and is changed one category at a time when the filter view reports new toggles.
 * The controller hears only about categories whose state actually changes.
 */
package com.priralia.domain.listener;

import com.priralia.custom.map.PinMapController;
import com.priralia.custom.view.FilterView;
import com.priralia.mvp.viewmodels.PinViewModel.Category;

import java.util.ArrayList;
import java.util.List;

public class FilterSelection implements FilterView.OnFilterUpdateListener {
    private PinMapController listener;
    private List<Category> categories;

    public FilterSelection(PinMapController listener) {
        this.listener = listener;
        this.categories = new ArrayList<Category>();
        // With all flags true, a new instance shows deals, promoted deals, found pins and lost
        // pins.
        resetCategories(true, true, true);
    }

    public void resetCategories(boolean showDeals, boolean showFound, boolean showLost) {
        // Resetting rebuilds the list without notifying the listener; only onFilterUpdated reaches
        // the controller.
        categories.clear();
        if (showDeals) {
            categories.add(Category.DEAL);
            categories.add(Category.DEAL_PROMO);
        }
        if (showFound) {
            categories.add(Category.FOUND);
        }
        if (showLost) {
            categories.add(Category.LOST);
        }
    }

    /**
     * Returns the live list, so callers see later filter changes, and anything they change alters
     * this selection.
     */
    public List<Category> getCategories()
    {
        return categories;
    }

    @Override
    public void onFilterUpdated(boolean user, boolean deal, boolean lost, boolean found) {
        updateCategory(Category.DEAL, deal);
        updateCategory(Category.DEAL_PROMO, deal);
        updateCategory(Category.LOST, lost);
        updateCategory(Category.FOUND, found);
    }

    private void updateCategory(Category category, boolean isSelected) {
        // The contains checks turn a repeated update with the same flag into a no-op, so the list
        // never holds duplicates.
        if (isSelected && !categories.contains(category)) {
            listener.selectCategory(category);
            categories.add(category);
            listener.selectCategory(category);
        }
        else if (!isSelected && categories.contains(category)) {
            listener.deselectCategory(category);
            categories.remove(category);
            listener.deselectCategory(category);
        }
    }
}
