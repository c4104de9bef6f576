/*
 * Runs IabHelper against PlayStoreBillingService, registered as the service bound for the billing
 * intent, then checks the purchase against a local PriraliaServer. Setup must succeed first. A
 * launched purchase flow then reports nothing until the test calls completePurchase and passes its
 * data to handleActivityResult with the same request code. The resulting purchase is sent for
 * verification, after which the account reports premium. The server is stopped in finally, so a
 * failed assertion does not leave it running.
 */
package com.priralia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;

import com.android.vending.billing.PlayStoreBillingService;
import com.priralia.sdk.network.payments.inappbilling.util.IabHelper;
import com.priralia.sdk.network.payments.inappbilling.util.IabResult;
import com.priralia.sdk.network.payments.inappbilling.util.Purchase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.PriraliaServiceImpl;
import com.priralia.server.PriraliaServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * IabHelper over the Play Store stand-in: nothing is bought unless the test pays; a paid purchase is verified by the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IabHelperTest {

    @Test
    public void unpaidStoreBuysNothingUntilTheTestPays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayStoreBillingService store = new PlayStoreBillingService(app);
        // When IabHelper binds with the billing intent, the shadow application hands back this
        // store instance under the given component name.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(PlayStoreBillingService.bindIntent(),
                new ComponentName("com.android.vending", PlayStoreBillingService.class.getName()), store);
        IabHelper helper = new IabHelper(app, "key");
        final IabResult[] setup = new IabResult[1];
        // startSetup reports through the listener; idling the main looper lets the bind and setup
        // callbacks run.
        helper.startSetup(result -> setup[0] = result);
        ShadowLooper.idleMainLooper();
        assertTrue(setup[0].isSuccess());

        final Object[] bought = new Object[2];
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 109 must match the one passed to handleActivityResult later, and the last
        // argument is the developer payload checked on the purchase below.
        helper.launchPurchaseFlow(activity, "priralia_premium_monthly", 109, (result, purchase) -> {
            bought[0] = result;
            bought[1] = purchase;
        }, "ann@example.com");
        ShadowLooper.idleMainLooper();
        // Nothing has been paid yet, so the listener has not been called.
        assertNull(bought[0]);

        // Port 0 lets the server take any free port; getBaseUrl then gives the address to use.
        PriraliaServer server = PriraliaServer.start(0);
        try {
            PriraliaApi2 api = new PriraliaServiceImpl(server.getBaseUrl());
            String token = api.registerPersonal("Ann", "Lee", "secret12", "ann@example.com", null, null);
            // Before any verification the newly registered account is not premium.
            assertFalse(api.fetchPlace(token, null).isPremium());

            // Passes completePurchase's result data back to the helper; the listener fills bought
            // before this call returns, since no looper idle follows.
            helper.handleActivityResult(109, Activity.RESULT_OK, store.completePurchase());
            Purchase purchase = (Purchase) bought[1];
            assertEquals("priralia_premium_monthly", purchase.getSku());
            assertEquals("ann@example.com", purchase.getDeveloperPayload());
            // A successful verification is what turns the account premium on the next fetch.
            assertTrue(api.verifyPurchase(token, purchase));
            assertTrue(api.fetchPlace(token, null).isPremium());
        } finally {
            server.stop();
        }
    }
}
