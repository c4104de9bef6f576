/*
 * Forwards a click to the footer's onFooterActionClick with the clicked view; the footer reference
 * is fixed by create and never changes.
 */
package com.priralia.items;

import android.view.View;

final class AddressFooterClickListener implements View.OnClickListener {
  private final AddressRecyclerFooter footer;

  private AddressFooterClickListener(AddressRecyclerFooter footer) {
    this.footer = footer;
  }

  public static View.OnClickListener create(AddressRecyclerFooter footer) {
    return new AddressFooterClickListener(footer);
  }

  @Override
  public void onClick(android.view.View view) {
    this.footer.onFooterActionClick(view);
  }
}
