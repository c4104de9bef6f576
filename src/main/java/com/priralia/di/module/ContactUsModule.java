/*
 * Builds the contact screen's presenter and the PasswordChangeCallback it needs.
 * createContactUseCase wraps the API client and session store in a BooleanRequestPresenter, and
 * createPresenter passes a callback of that type, together with the held activity, to
 * ContactPresenter.
 */
package com.priralia.di.module;

import com.priralia.activities.ContactUsActivity;
import com.priralia.domain.callbacks.PasswordChangeCallback;
import com.priralia.domain.tasks.BooleanRequestPresenter;
import com.priralia.mvp.view.KeyValueView;
import com.priralia.mvp.presenters.ContactPresenter;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

public class ContactUsModule {



    /**
     * Set once in the constructor, so every presenter built here is bound to the same activity.
     */
    private ContactUsActivity activity;

    public ContactUsModule(ContactUsActivity activity) {
        this.activity = activity;
    }



    KeyValueView createPresenter(PasswordChangeCallback locationServicesCallback){
        return new ContactPresenter(activity,locationServicesCallback);
    }

    PasswordChangeCallback createContactUseCase(PriraliaApi2 apiService, SessionStore sessionStore){
        return new BooleanRequestPresenter(apiService,sessionStore);
    }

}
