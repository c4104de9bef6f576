/*
 * Gathers the three lists a search returns, users, deals and lost-and-found records, each mapped
 * by Gson from its JSON key. Each list starts empty, so a missing key yields an empty list rather
 * than null; users has no getter.
 */
package com.priralia.sdk.network.priralia.response.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class SearchResult {

    @Expose
    @SerializedName("users")
    private List<User> users = new ArrayList<>();
    @Expose
    @SerializedName("deals")
    private List<Deal> deals = new ArrayList<>();
    @Expose
    @SerializedName("lostfounds")
    private List<LostFound> lostFounds = new ArrayList<>();

    /**
     * Deals
     */
    public List<Deal> getDeals() {
        return deals;
    }

    /**
     * Lost & Founds
     */
    public List<LostFound> getLostFounds() {
        return lostFounds;
    }
}
