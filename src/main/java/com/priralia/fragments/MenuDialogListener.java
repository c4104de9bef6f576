/*
 * Handles a SweetAlertDialog confirm click by closing the dialog and then expanding a captured
 * FloatingActionMenu.
 */
package com.priralia.fragments;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.clans.fab.FloatingActionMenu;


final class MenuDialogListener implements SweetAlertDialog.OnSweetClickListener {
    private final FloatingActionMenu arg$1;

    private MenuDialogListener(FloatingActionMenu paramFloatingActionMenu) {
        this.arg$1 = paramFloatingActionMenu;
    }

    /**
     * Makes a fresh listener per call, holding only the menu.
     */
    public static SweetAlertDialog.OnSweetClickListener lambdaFactory$(FloatingActionMenu paramFloatingActionMenu) {
        return new MenuDialogListener(paramFloatingActionMenu);
    }

    @Override
    public void onClick(SweetAlertDialog paramSweetAlertDialog) {
        // The dialog is dismissed first so its exit animation runs before the menu opens; passing
        // true makes the menu open with animation.
        paramSweetAlertDialog.dismissWithAnimation();
        this.arg$1.open(true);
    }
}
