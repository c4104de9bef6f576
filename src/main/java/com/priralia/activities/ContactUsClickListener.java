/*
 * Click listener that hands each view click to ContactUsActivity's static onContactViewClick,
 * passing the activity explicitly along with the clicked view.
 */
package com.priralia.activities;

import android.view.View;

final class ContactUsClickListener implements View.OnClickListener {

    private final ContactUsActivity activity;

    private ContactUsClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ContactUsActivity activity) {
        return new ContactUsClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        ContactUsActivity.onContactViewClick(activity, view);
    }

}
