package com.priralia.fragments;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.clans.fab.FloatingActionMenu;

import java.lang.invoke.LambdaForm$Hidden;

final class MenuDialogListener implements SweetAlertDialog.OnSweetClickListener {
    private final FloatingActionMenu arg$1;

    private MenuDialogListener(FloatingActionMenu paramFloatingActionMenu) {
        this.arg$1 = paramFloatingActionMenu;
    }

    public static SweetAlertDialog.OnSweetClickListener lambdaFactory$(FloatingActionMenu paramFloatingActionMenu) {
        return new MenuDialogListener(paramFloatingActionMenu);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(SweetAlertDialog paramSweetAlertDialog) {
        MapFragment.lambda$promptUser$4(this.arg$1, paramSweetAlertDialog);
    }
}
