/*
 * Sends a subject and message to the server through the presenter and reports the result. The send
 * button calls the static onContactViewClick, which passes both fields' text to showKeyValue. The
 * presenter answers through setState, which clears the form only on the success message.
 */
package com.priralia.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.priralia.R;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.screens.DetailView;
import com.priralia.mvp.view.KeyValueView;

public class ContactUsActivity extends MasterActivity<KeyValueView> implements DetailView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.etSubject)
    EditText etSubject;

    @Bind(R.id.etMessage)
    EditText etMessage;

    @Bind(R.id.btnSend)
    Button btnSend;

    KeyValueView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        ActivityInjector.injectContactUs(this);

        setupToolbar(toolbar, true);
        attachPresenter(presenter);

        // The listener routes the click to onContactViewClick with this activity.
        btnSend.setOnClickListener(ContactUsClickListener.create(this));
        presenter.start();
    }

    // sends the subject and the message of the form
    static void onContactViewClick(ContactUsActivity activity, View view) {
        // The texts are passed as typed, without trimming or an emptiness check here.
        activity.presenter.showKeyValue(activity.etSubject.getText().toString(), activity.etMessage.getText().toString());
    }

    @Override
    public void setState(int message) {
        // The loading indicator is stopped for every result, success or failure.
        showLoading();
        // Only on the success string are the fields emptied; on any error the text stays so the
        // user can send again.
        if (message == R.string.success_contactUs) {
            showSuccess(getString(message));
            etSubject.setText("");
            etMessage.setText("");
        } else {
            showError(getString(message));
        }
    }
}
