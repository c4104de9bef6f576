/*
 * Holds a deal returned from postDeal, with its images and business as nested models. Start and
 * expiration times stay as the server's strings. images has no initial value, so it is null when
 * the reply omits it.
 */
package com.priralia.sdk.network.priralia.response.dealpost;

import java.util.List;

/**
 * A deal as created by the server.
 */
public class DealPostResponse {

    private String id;
    private String title;
    private String description;
    private List<DealPostImage> images;
    private DealPostBusiness business;
    private String startDateTime;
    private String expirationDatetime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<DealPostImage> getImages() {
        return images;
    }

    public DealPostBusiness getBusiness() {
        return business;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getExpirationDatetime() {
        return expirationDatetime;
    }
}
