/*
 * Holds the business part of a created deal, with its location nested as DealPostLocation.
 */
package com.priralia.sdk.network.priralia.response.dealpost;

public class DealPostBusiness {

    private String id;
    private String name;
    private DealPostLocation location;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DealPostLocation getLocation() {
        return location;
    }
}
