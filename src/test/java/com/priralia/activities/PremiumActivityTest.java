package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import com.android.vending.billing.PlayStoreBillingService;
import com.priralia.R;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.forms.PremiumViewModel;
import com.priralia.sdk.manager.SessionStore;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Premium (PremiumActivity, PurchasePresenter, SubscriptionPurchaser over the app's IabHelper) against the stand-in
 * server and the Play Store billing stand-in, which answers unpaid unless the test itself pays.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    private BizFixture b;
    /**
     * This is the billing service the app binds to here. A test pays only by calling
     * completePurchase on it.
     */
    private PlayStoreBillingService store;
    private String token;

    @Before
    public void setUp() throws Exception {
        b = new BizFixture();
        Application app = (Application) PeopleFixture.app();
        store = new PlayStoreBillingService(app);
        // Registers the service for the billing bind intent, so the app's bindService call reaches
        // this instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(PlayStoreBillingService.bindIntent(),
                new ComponentName("com.android.vending", PlayStoreBillingService.class.getName()), store);
        // A business owner is signed in. Premium is read from the business's place record through
        // fetchPlace.
        token = b.owner("cafe@example.com", "Cafe Central", b.place("Cafe Central", 0));
        b.f.signIn(token);
    }

    @After
    public void tearDown() {
        b.stop();
    }

    /**
     * Reads the user saved on the device under the same key the close-account test reads. This is
     * the device's copy, not the server's.
     */
    private static boolean premiumOnDevice() {
        return new SessionStore(PeopleFixture.app(), "priralia-usermanager-key").getUser().isPremium();
    }

    /** Profile's premium entry opens the screen; "go premium" offers the server's SKUs; OK launches the purchase (109). */
    private PremiumActivity buyMonthly() throws Exception {
        PremiumActivity premium = PeopleFixture.start(PremiumActivity.class,
                BizFixture.intentFrom(Intents::openPremium));
        // billing set up: the SubscriptionEvent has brought the IabHelper to the screen over the bus
        PeopleFixture.waitFor(() -> PeopleFixture.field(premium, "billingHelper"));

        premium.findViewById(R.id.btnPremium).performClick();
        // The period list appears after the click, maybe later. Only a showing dialog is taken,
        // since getLatestAlertDialog may still give an older one.
        AlertDialog periods = PeopleFixture.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() ? d : null;
        });
        CharSequence[] choices = shadowOf(periods).getItems();
        // There are five periods. Index 1 is the monthly plan, with its trial and price text.
        assertEquals(5, choices.length);
        assertEquals("Monthly (7-day free trial) - 2.99 EUR", choices[1].toString());
        shadowOf(periods).clickOnItem(1);
        periods.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PeopleFixture.idle();
        // The purchase goes out through an IntentSender with request code 109. The tests hand
        // results back under the same code.
        assertEquals(109, shadowOf(premium).getLastIntentSenderRequest().requestCode);
        return premium;
    }

    @Test
    public void paidSubscriptionIsVerifiedAndMakesTheBusinessPremium() throws Exception {
        PremiumActivity premium = buyMonthly();
        // Launching the purchase alone grants nothing.
        assertFalse(b.f.api.fetchPlace(token, null).isPremium());

        // the test pays on the Play Store's purchase screen, which hands its result back to the screen
        Intent paid = store.completePurchase();
        // The store's purchase screen does not run here, so its result goes straight to
        // onActivityResult.
        premium.onActivityResult(109, Activity.RESULT_OK, paid);
        // Waits for the device's flag first; after that, the server must report premium too.
        PeopleFixture.waitFor(PremiumActivityTest::premiumOnDevice);
        assertTrue(b.f.api.fetchPlace(token, null).isPremium());
    }

    /** A purchase the server does not verify (the store reports it refunded) leaves the business basic, also on the device. */
    @Test
    public void purchaseTheServerRefusesGivesNoPremium() throws Exception {
        PremiumActivity premium = buyMonthly();
        Intent refunded = store.completePurchase();
        // Only purchaseState changes, to 2, the refunded case named above. The other fields and
        // the signature stay as the store gave them.
        org.json.JSONObject data = new org.json.JSONObject(refunded.getStringExtra("INAPP_PURCHASE_DATA"));
        refunded.putExtra("INAPP_PURCHASE_DATA", data.put("purchaseState", 2).toString());
        premium.onActivityResult(109, Activity.RESULT_OK, refunded);
        // A refused purchase leaves nothing visible to wait on. Instead, the test waits until the
        // purchase use case's rx subscription is unsubscribed, then checks that nothing changed.
        Object purchaser = PeopleFixture.field(PeopleFixture.field(premium, "presenter"), "purchaseUseCase");
        PeopleFixture.waitFor(() -> ((rx.Subscription) PeopleFixture.field(purchaser, "subscription")).isUnsubscribed());
        assertFalse(b.f.api.fetchPlace(token, null).isPremium());
        assertFalse(premiumOnDevice());
    }

    /** Nobody pays: the purchase screen comes back cancelled, the business stays basic and its profile says so. */
    @Test
    public void unpaidStoreLeavesTheUserBasic() throws Exception {
        PremiumActivity premium = buyMonthly();
        // A cancelled result carries no data, hence null.
        premium.onActivityResult(109, Activity.RESULT_CANCELED, null);
        PeopleFixture.idle();
        assertFalse(b.f.api.fetchPlace(token, null).isPremium());
        assertFalse(premiumOnDevice());

        // The profile's plan row must show the basic label as well.
        ProfileActivity profile = PeopleFixture.start(ProfileActivity.class,
                BizFixture.intentFrom(Intents::openMyProfile));
        PremiumViewModel plan = PeopleFixture.waitFor(() -> {
            for (Object o : PeopleFixture.items(profile.list)) if (o instanceof PremiumViewModel) return (PremiumViewModel) o;
            return null;
        });
        assertEquals(R.string.lbl_basic, plan.getLabelRes());
    }
}
