// Stand-in for the Play Store's billing service (the binder behind "com.android.vending.billing.InAppBillingService.BIND"):
// supports API 3 for "inapp" and "subs"; getBuyIntent remembers the request and hands out a purchase screen intent that
// nobody pays on, so every purchase stays unpaid. Only a test's own call to completePurchase() makes a purchase: it
// returns the result data the purchase screen would give back (feed it to onActivityResult / IabHelper.handleActivityResult).
// Tests bind it with Robolectric: shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(PlayStoreBillingService.bindIntent(),
// new ComponentName("com.android.vending", PlayStoreBillingService.class.getName()), new PlayStoreBillingService(app)).
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class PlayStoreBillingService extends IInAppBillingService.Stub {
    public static final String ACTION_BIND = "com.android.vending.billing.InAppBillingService.BIND";

    private final Context context;
    private String pendingPackage;
    private String pendingSku;
    private String pendingPayload;

    public PlayStoreBillingService(Context context) {
        this.context = context;
    }

    public static Intent bindIntent() {
        return new Intent(ACTION_BIND).setPackage("com.android.vending");
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 && ("inapp".equals(type) || "subs".equals(type)) ? 0 : 3;
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle bundle = new Bundle();
        if (isBillingSupported(apiVersion, packageName, type) != 0) {
            bundle.putInt("RESPONSE_CODE", 3);
            return bundle;
        }
        pendingPackage = packageName;
        pendingSku = sku;
        pendingPayload = developerPayload;
        Intent purchaseScreen = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending");
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchaseScreen, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    /**
     * Test hook: the buyer pays for the pending purchase; returns the purchase screen's result data.
     */
    public synchronized Intent completePurchase() {
        if (pendingSku == null) {
            throw new IllegalStateException("no purchase pending");
        }
        JSONObject purchase = new JSONObject();
        try {
            purchase.put("orderId", "GPA." + UUID.randomUUID());
            purchase.put("packageName", pendingPackage);
            purchase.put("productId", pendingSku);
            purchase.put("purchaseTime", System.currentTimeMillis());
            purchase.put("purchaseState", 0);
            purchase.put("developerPayload", pendingPayload);
            purchase.put("purchaseToken", UUID.randomUUID().toString());
            purchase.put("autoRenewing", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        pendingSku = null;
        return new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchase.toString()).putExtra("INAPP_DATA_SIGNATURE", "");
    }
}
