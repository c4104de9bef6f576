/*
 * Supplies a PinInfoDialog by pulling a BottomSheet, a SessionStore and a View from three
 * providers and passing them to MapModule.providePinInfoDialog. The sheet and the view come from
 * separate providers. The dialog's view and the view inside the sheet are therefore the same
 * object only if the View provider hands back one shared instance.
 */
package com.priralia.di.module;

import android.view.View;

import com.kennyc.bottomsheet.BottomSheet;
import com.priralia.custom.dialog.PinInfoDialog;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinInfoDialogFactory implements Factory<PinInfoDialog> {
  private final MapModule module;

  private final Provider<BottomSheet> bottomSheet;

  private final Provider<SessionStore> prefs;

  private final Provider<View> view;

  public PinInfoDialogFactory(
      MapModule module,
      Provider<BottomSheet> bottomSheet,
      Provider<SessionStore> prefs,
      Provider<View> view) {
    assert module != null;
    this.module = module;
    assert bottomSheet != null;
    this.bottomSheet = bottomSheet;
    assert prefs != null;
    this.prefs = prefs;
    assert view != null;
    this.view = view;
  }

  @Override
  public PinInfoDialog get() {
    return getProxyPinInfoDialog();
  }

  /**
   * Providers run in argument order: sheet first, then prefs, then view.
   */
  public PinInfoDialog getProxyPinInfoDialog() {
    return Preconditions.checkNotNull(
        module.providePinInfoDialog(bottomSheet.get(), prefs.get(), view.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinInfoDialog> create(
      MapModule module,
      Provider<BottomSheet> bottomSheet,
      Provider<SessionStore> prefs,
      Provider<View> view) {
    return new PinInfoDialogFactory(module, bottomSheet, prefs, view);
  }
}
