/*
 * Binds to the Play Store's in-app billing service and runs one-time item purchases through it.
 * startSetup binds the service, and the connection callback checks API 3 support for items and
 * subscriptions before it reports to the setup listener. Only a successful check sets setupDone,
 * and launchPurchaseFlow requires it. launchPurchaseFlow gets a buy intent from the service,
 * stores the request code and listener, and starts the purchase activity. The host activity must
 * then pass its onActivityResult arguments to handleActivityResult, which builds a Purchase and
 * calls the stored listener. asyncInProgress spans that whole round trip, so one purchase runs at
 * a time and dispose refuses to run during it.
 */
package com.priralia.sdk.network.payments.inappbilling.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

/**
 * Google Play in-app billing (API 3) over the Play Store's billing service.
 */
public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;

    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";

    /**
     * Cleared by dispose, so a disposed helper cannot bind or query the service again.
     */
    private Context context;
    private String signatureBase64;
    private boolean debugLog;
    private boolean setupDone;
    private boolean disposed;
    private boolean subscriptionsSupported;
    /**
     * Set when a purchase launches and cleared on every failure path or by handleActivityResult;
     * asyncOperation names the running call for the exception message.
     */
    private boolean asyncInProgress;
    private String asyncOperation = "";
    /**
     * Null until the service connects, and again after a disconnect or dispose.
     */
    private IInAppBillingService service;
    private ServiceConnection serviceConn;
    /**
     * The request code of the last launched purchase; handleActivityResult ignores results
     * carrying any other code.
     */
    private int requestCode;
    private String purchasingItemType;
    /**
     * Non-null only between a successful launch and the matching handleActivityResult, which
     * clears it before calling it.
     */
    private OnIabPurchaseFinishedListener purchaseListener;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    public IabHelper(Context ctx, String base64PublicKey) {
        // The application context is kept rather than the one passed in, so the bound connection
        // holds no Activity; the purchase Activity is passed per call instead.
        context = ctx.getApplicationContext();
        signatureBase64 = base64PublicKey;
    }

    public void setLogEnabled(boolean enable) {
        debugLog = enable;
    }

    /**
     * The result arrives later through the listener, from the connection callback or at once if
     * binding fails.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        if (setupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        serviceConn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // If dispose ran before the connection arrived, the listener is never called.
                if (disposed) {
                    return;
                }
                service = IInAppBillingService.Stub.asInterface(binder);
                if (service == null) {
                    listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable."));
                    return;
                }
                String packageName = context.getPackageName();
                try {
                    // 3 is the billing API version passed on each service call; a non-OK answer
                    // for "inapp" ends setup with that code.
                    int response = service.isBillingSupported(3, packageName, ITEM_TYPE_INAPP);
                    if (response != BILLING_RESPONSE_RESULT_OK) {
                        listener.onIabSetupFinished(new IabResult(response, "Error checking for billing v3 support."));
                        return;
                    }
                    // Missing subscription support is not fatal; it only sets the flag read by
                    // isSubscriptionSupported.
                    subscriptionsSupported = service.isBillingSupported(3, packageName, ITEM_TYPE_SUBS) == BILLING_RESPONSE_RESULT_OK;
                    // setupDone is set before the success callback, so the listener may launch a
                    // purchase right away.
                    setupDone = true;
                } catch (RemoteException e) {
                    listener.onIabSetupFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing."));
                    return;
                }
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
            }
        };

        // Setting the package makes this an explicit intent, which bindService requires for
        // services on current Android.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // If binding fails, no connection callback will follow, so the listener hears about it
        // here.
        if (!context.bindService(serviceIntent, serviceConn, Context.BIND_AUTO_CREATE)) {
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
        }
    }

    public void dispose() throws IabAsyncInProgressException {
        // Checked first, so a running purchase keeps its listener; the exception leaves the helper
        // untouched.
        checkAsyncInProgress();
        setupDone = false;
        // Guards the case where startSetup never ran or dispose is called a second time.
        if (serviceConn != null && context != null) {
            context.unbindService(serviceConn);
        }
        disposed = true;
        context = null;
        serviceConn = null;
        service = null;
        purchaseListener = null;
    }

    public boolean isSubscriptionSupported() {
        return subscriptionsSupported;
    }

    public void checkAsyncInProgress() throws IabAsyncInProgressException {
        if (asyncInProgress) {
            throw new IabAsyncInProgressException("Can't start async operation because another async operation (" + asyncOperation + ") is in progress.");
        }
    }

    /**
     * The SKU is always bought as "inapp". extraData goes to the service as the developer payload,
     * which comes back in the purchase JSON.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) throws IabAsyncInProgressException {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: launchPurchaseFlow");
        }
        checkAsyncInProgress();
        // The flag is set before the service call so re-entry fails. Each failure path below
        // clears it before calling the listener. On success only handleActivityResult clears it.
        asyncInProgress = true;
        asyncOperation = "launchPurchaseFlow";
        try {
            Bundle buyIntentBundle = service.getBuyIntent(3, context.getPackageName(), sku, ITEM_TYPE_INAPP, extraData);
            int response = buyIntentBundle.getInt(RESPONSE_CODE);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                asyncInProgress = false;
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
            // The code and listener are stored only once the service accepts the request, so a
            // failed launch leaves no pending purchase behind.
            this.requestCode = requestCode;
            purchaseListener = listener;
            purchasingItemType = ITEM_TYPE_INAPP;
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            asyncInProgress = false;
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
        } catch (RemoteException e) {
            asyncInProgress = false;
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow"), null);
        }
    }

    /**
     * Hands the result of the purchase activity to the helper; false when the request code is not ours.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // For example, a purchase launched with code 10001 does not match a result with code
        // 10002; this returns false and the host handles that result itself.
        if (requestCode != this.requestCode || purchaseListener == null) {
            return false;
        }
        // Both the flag and the stored listener are cleared before any callback, so the listener
        // can start another purchase and a repeated delivery returns false.
        asyncInProgress = false;
        OnIabPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        if (data == null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
            return true;
        }
        // A missing RESPONSE_CODE counts as OK, so RESULT_OK with purchase data and no code is
        // treated as a success.
        int responseCode = data.getIntExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
        String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
        String dataSignature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);
        // For example, RESULT_OK with response code 7 reaches the listener as code 7.
        // RESULT_CANCELED gives -1005 whatever the response code is. Any other result code gives
        // -1006.
        if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
            if (purchaseData == null) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "IAB returned null purchaseData"), null);
                return true;
            }
            try {
                // The signature is passed on unchanged; if the JSON cannot be parsed, the listener
                // gets IABHELPER_BAD_RESPONSE instead of a Purchase.
                Purchase purchase = new Purchase(purchasingItemType, purchaseData, dataSignature);
                if (debugLog) {
                    Log.d("IabHelper", "Purchase: " + purchase);
                }
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
            } catch (JSONException e) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(responseCode, "Problem purchasing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
        }
        return true;
    }
}
