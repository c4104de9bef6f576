/*
 * Offers a choice between a private and a business account. The dialog is built and bound once in
 * the constructor, so show() and dismiss() can be called repeatedly. Each button reports its
 * choice to the listener as a boolean, true for private.
 */
package com.priralia.custom.dialog;

import android.app.Activity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.priralia.R;

public class SignUpPickDialog {
    private Activity activity;
    private MaterialDialog dialog;
    private AccountTypeListener listener;

    public SignUpPickDialog(Activity activity) {
        this.activity = activity;
        buildDialog();
    }

    private void buildDialog() {
        dialog = new MaterialDialog.Builder(activity).customView(R.layout.dialog_pick_registration, false).build();
        ButterKnife.bind(this, dialog.getCustomView());
    }

    /**
     * Clicks only notify the listener and do not close the dialog, so the caller must call
     * dismiss(). With no listener set, a click does nothing.
     */
    @OnClick(R.id.btnPrivate)
    protected void onBtnPrivate() {
        if (listener != null) {
            listener.onAccountTypeChosen(true);
        }
    }

    @OnClick(R.id.btnBusiness)
    protected void onBtnBusiness() {
        if (listener != null) {
            listener.onAccountTypeChosen(false);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setListener(AccountTypeListener listener) {
        this.listener = listener;
    }

    public interface AccountTypeListener {
        void onAccountTypeChosen(boolean isPrivate);
    }
}
