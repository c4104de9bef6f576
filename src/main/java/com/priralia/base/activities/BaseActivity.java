/*
 * Base for the app's activities: binds annotated views whenever a layout is set, maps the
 * toolbar's home button to back, tracks whether the screen is in the foreground, and keeps at most
 * one alert and one progress dialog open. It forwards permission results to Let.handle and, as a
 * RuntimePermissionListener, receives the refusals for requests it started, which the default
 * handler ignores. onDestroy closes any open dialogs before the activity goes away.
 */
package com.priralia.base.activities;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.canelmas.let.DeniedPermission;
import com.canelmas.let.Let;
import com.canelmas.let.RuntimePermissionListener;

import java.util.List;

public class BaseActivity extends AppCompatActivity implements RuntimePermissionListener {

    private SweetAlertDialog alertDialog;
    private SweetAlertDialog progressDialog;
    private boolean inForeground;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding right after the layout is set means subclasses' @Bind fields are filled as soon
        // as setContentView returns.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    protected void setupToolbar(Toolbar toolbar, boolean homeAsUp) {
        setSupportActionBar(toolbar);
        // The support action bar can be absent, hence the null check.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow; treating it as back and returning true stops any
        // further handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // inForeground is true only between onResume and onPause.
        inForeground = true;
    }

    @Override
    protected void onPause() {
        inForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dialogs are closed before super.onDestroy, so none stays attached to the finishing
        // activity.
        resetState();
        super.onDestroy();
    }

    public boolean isInForeground() {
        return inForeground;
    }

    /**
     * Shows a SweetAlert dialog; type is a SweetAlertDialog type (3 warning, 4 custom image), imageRes -1 for none.
     */
    public SweetAlertDialog showAlert(int type, String title, String content, String confirmText, int imageRes, boolean cancelable) {
        // Dismissing the previous alert keeps a single alert on screen and lets the field track
        // the current one.
        if (alertDialog != null && alertDialog.isShowing()) alertDialog.dismiss();
        alertDialog = new SweetAlertDialog(this, type)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(confirmText);
        // An imageRes of -1 skips the custom image.
        if (imageRes != -1) alertDialog.setCustomImage(imageRes);
        alertDialog.setCancelable(cancelable);
        alertDialog.show();
        return alertDialog;
    }

    public void showMessage(String message) {
        // The four show helpers differ only in dialog type: the message is the title, with no
        // content, an OK button, no image, and cancelable.
        showAlert(SweetAlertDialog.NORMAL_TYPE, message, null, getString(android.R.string.ok), -1, true);
    }

    public void showError(String message) {
        showAlert(SweetAlertDialog.ERROR_TYPE, message, null, getString(android.R.string.ok), -1, true);
    }

    public void showSuccess(String message) {
        showAlert(SweetAlertDialog.SUCCESS_TYPE, message, null, getString(android.R.string.ok), -1, true);
    }

    public void showWarning(String message) {
        showAlert(SweetAlertDialog.WARNING_TYPE, message, null, getString(android.R.string.ok), -1, true);
    }

    public void showProgress(String message) {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        // The user cannot cancel this dialog; it stays until showLoading, hideProgress, resetState
        // or another showProgress closes it.
        progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).setTitleText(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void showProgress(int stringResId) {
        showProgress(getString(stringResId));
    }

    public void hideProgress() {
        showLoading();
    }

    /**
     * Hides the progress (in this app "loading shown" means the loading is over).
     */
    public void showLoading() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        // Nulling the field after dismissing makes a repeated call a no-op.
        progressDialog = null;
    }

    /**
     * Closes the dialogs this screen has open.
     */
    public void resetState() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
        if (alertDialog != null && alertDialog.isShowing()) alertDialog.dismiss();
        alertDialog = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is also offered to Let.handle, which ignores codes that have no pending
        // request.
        Let.handle(requestCode, permissions, grantResults);
    }

    /**
     * Empty by default: refusals reported to a BaseActivity do nothing unless a subclass overrides
     * this.
     */
    @Override
    public void onPermissionDenied(List<DeniedPermission> deniedPermissions) {
    }

}
