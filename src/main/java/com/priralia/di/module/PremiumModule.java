/*
 * Creates the premium screen's objects. One method builds a SubscriptionPurchaser from the API
 * client, the session and an IabHelper. The other builds a PurchasePresenter that pairs the held
 * PremiumActivity with a SignInCallback.
 */
package com.priralia.di.module;

import com.priralia.activities.PremiumActivity;
import com.priralia.domain.callbacks.SignInCallback;
import com.priralia.domain.tasks.SubscriptionPurchaser;
import com.priralia.mvp.view.ActivityView;
import com.priralia.mvp.presenters.PurchasePresenter;
import com.priralia.sdk.network.payments.inappbilling.util.IabHelper;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

public class PremiumModule {

  private PremiumActivity activity;

  public PremiumModule(PremiumActivity activity) {
    this.activity = activity;
  }

  ActivityView providePremiumPresenter(SignInCallback premium) {
    // The activity captured at construction goes into every presenter this method creates.
    return new PurchasePresenter(activity, premium);
  }

  SignInCallback providePremiumRepository(PriraliaApi2 client, SessionStore session, IabHelper helper) {
    return new SubscriptionPurchaser(client, session, helper);
  }
}
