package com.priralia.fragments;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.invoke.LambdaForm$Hidden;

final class MaterialDialogCallback implements MaterialDialog.SingleButtonCallback {
    private final MapFragment arg$1;

    private MaterialDialogCallback(MapFragment paramMapFragment) {
        this.arg$1 = paramMapFragment;
    }

    public static MaterialDialog.SingleButtonCallback lambdaFactory$(MapFragment paramMapFragment) {
        return new MaterialDialogCallback(paramMapFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(MaterialDialog paramMaterialDialog, DialogAction paramDialogAction) {
        MapFragment.lambda$promptOffersNearby$22(this.arg$1, paramMaterialDialog, paramDialogAction);
    }
}
