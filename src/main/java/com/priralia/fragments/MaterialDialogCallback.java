/*
 * Handles a MaterialDialog button press for MapFragment by opening the device location settings
 * through Intents.
 */
package com.priralia.fragments;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priralia.helpers.Intents;


final class MaterialDialogCallback implements MaterialDialog.SingleButtonCallback {
    private final MapFragment arg$1;

    private MaterialDialogCallback(MapFragment paramMapFragment) {
        this.arg$1 = paramMapFragment;
    }

    /**
     * Makes a fresh callback per call, holding only the fragment.
     */
    public static MaterialDialog.SingleButtonCallback lambdaFactory$(MapFragment paramMapFragment) {
        return new MaterialDialogCallback(paramMapFragment);
    }

    @Override
    public void onClick(MaterialDialog paramMaterialDialog, DialogAction paramDialogAction) {
        // Both the dialog and the pressed action are ignored. getActivity() is read at click time,
        // so it gives null if the fragment is no longer attached.
        Intents.openLocationSettings(this.arg$1.getActivity());
    }
}
