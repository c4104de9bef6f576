/*
 * Turns a click on a search row into a call to its SearchRecyclerItem, which receives the clicked
 * view.
 */
package com.priralia.items;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    private final SearchRecyclerItem item;

    private SearchClickListener(SearchRecyclerItem item) {
        this.item = item;
    }

    /**
     * Only the item is captured, so the item alone decides what the click acts on.
     */
    public static View.OnClickListener create(SearchRecyclerItem item) {
        return new SearchClickListener(item);
    }

    @Override
    public void onClick(View view) {
        item.onItemClicked(view);
    }
}
