/*
 * Base fragment that binds annotated views once the view exists, remembers its activity, forwards
 * permission results to Let.handle, and passes picker requests to a ResultCallback set by its
 * host.
 */
package com.priralia.base.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.canelmas.let.Let;
import com.priralia.base.callback.ResultCallback;

public class BaseFragment extends Fragment {

    protected Activity activity;

    private ResultCallback callback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding before the two-argument hook means subclasses find their @Bind fields filled
        // there.
        ButterKnife.bind(this, view);
        onViewCreated(savedInstanceState, view);
    }

    protected void onViewCreated(Bundle savedInstanceState, View view) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Let.handle(requestCode, permissions, grantResults);
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    protected void openPicker(int requestCode) {
        // setCallback must be called first; with no callback set, this throws a
        // NullPointerException.
        callback.onResult(requestCode, this);
    }

}
