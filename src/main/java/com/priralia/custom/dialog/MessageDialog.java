/*
 * Shows a full-screen message with a title, a text and one action button. The platform Dialog and
 * its views are created on the first showMessage() and reused afterwards. A click listener given
 * before that is kept and attached once the button exists.
 */
package com.priralia.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priralia.R;

public class MessageDialog {
    @Bind(R.id.txtTitle) TextView txtTitle;
    @Bind(R.id.txtMessage) TextView txtMessage;
    @Bind(R.id.btnAction) Button btnAction;
    private View.OnClickListener clickListener;

    private Dialog dialog;
    private Context context;

    public MessageDialog(Context context) {
        this.context = context;
    }

    public void showMessage(String title, String message, String buttonText) {
        initDialog();

        txtMessage.setText(message);
        txtTitle.setText(title);
        btnAction.setText(buttonText);
        dialog.show();
    }

    /**
     * Requires a prior showMessage(), since the dialog is only created there.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_message);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Binding happens only once, so the view fields stay null until the first
            // showMessage().
            ButterKnife.bind(this, dialog);
        }

        // Re-applies the stored listener on every show, which covers a listener set before the
        // views were bound.
        if (clickListener != null) {
            btnAction.setOnClickListener(clickListener);
        }
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;

        if (btnAction != null && listener != null) {
            btnAction.setOnClickListener(listener);
        }
    }
}
