/*
 * Holds one SKU entry from getCategories. Price, periods and currency code are all left as the
 * server's strings, with no numeric or duration parsing.
 */
package com.priralia.sdk.network.priralia.response;

/**
 * A subscription SKU offered by the server.
 */
public class CategoryResponse {

    private String sku;
    private String period;
    private String trialPeriod;
    private String price;
    private String currencyCode;

    public String getSku() {
        return sku;
    }

    public String getPeriod() {
        return period;
    }

    public String getTrialPeriod() {
        return trialPeriod;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
