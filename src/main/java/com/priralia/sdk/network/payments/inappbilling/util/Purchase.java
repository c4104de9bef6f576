/*
 * Parses the purchase JSON from the billing service into fields once, in the constructor. The
 * constructor is the only code that sets them. The raw string and its signature are kept
 * alongside, so both can be forwarded exactly as received.
 */
package com.priralia.sdk.network.payments.inappbilling.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An in-app billing purchase, read from the purchase JSON the billing service returns.
 */
public class Purchase {
    private String itemType;
    private String orderId;
    private String packageName;
    private String sku;
    private long purchaseTime;
    private int purchaseState;
    private String developerPayload;
    private String token;
    private boolean autoRenew;
    private String originalJson;
    private String signature;

    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        // Throws only when the text is not a JSON object. The opt getters below turn missing keys
        // into "", 0 or false rather than throwing.
        JSONObject o = new JSONObject(originalJson);
        this.orderId = o.optString("orderId");
        this.packageName = o.optString("packageName");
        this.sku = o.optString("productId");
        this.purchaseTime = o.optLong("purchaseTime");
        this.purchaseState = o.optInt("purchaseState");
        this.developerPayload = o.optString("developerPayload");
        // With {"purchaseToken":"abc"} the token is "abc". When both keys are present, "token"
        // wins.
        this.token = o.optString("token", o.optString("purchaseToken"));
        this.autoRenew = o.optBoolean("autoRenewing");
        this.signature = signature;
    }

    public String getItemType() {
        return itemType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    /**
     * Returns the same field as getDeveloperPayload.
     */
    public String getPayload() {
        return developerPayload;
    }

    public String getToken() {
        return token;
    }

    public boolean isAutoRenew() {
        return autoRenew;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        // Includes the full raw JSON; IabHelper writes this to the debug log.
        return "PurchaseInfo(type:" + itemType + "):" + originalJson;
    }
}
