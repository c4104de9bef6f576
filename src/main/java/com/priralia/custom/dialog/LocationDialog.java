/*
 * Asks the user to enable location. show() rebuilds the dialog with the caller's callback on the
 * enable button, while the cancel button only closes it.
 */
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
                .title(R.string.lbl_locationEnable)
                .content(R.string.lbl_locationEnableContent)
                .positiveText(R.string.lbl_dialogEnable)
                .negativeText(android.R.string.cancel)
                .onPositive(callback)
                .onNegative(LocationDialog::dismissDialog)
                .build();
    }

    public void show(MaterialDialog.SingleButtonCallback callback) {
        buildDialog(callback);
        dialog.show();
    }

    /**
     * Its signature matches SingleButtonCallback, so it serves as the cancel handler; it dismisses
     * the dialog it is given, whichever button was pressed.
     */
    static void dismissDialog(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
