package com.priralia.custom.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priralia.R;

public class LocationDialog {
    private Context context;
    private MaterialDialog dialog;

    public LocationDialog(Context context) {
        this.context = context;
    }

    private void buildDialog(MaterialDialog.SingleButtonCallback callback) {
        dialog = new MaterialDialog.Builder(context)
                .a(R.string.lbl_locationEnable)
                .c(R.string.lbl_locationEnableContent)
                .e(R.string.lbl_dialogEnable)
                .h(android.R.string.cancel)
                .a(callback)
                .b(LocationDialog::dismissDialog)
                .b();
    }

    public void show(MaterialDialog.SingleButtonCallback callback) {
        buildDialog(callback);
        dialog.show();
    }

    static void dismissDialog(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
