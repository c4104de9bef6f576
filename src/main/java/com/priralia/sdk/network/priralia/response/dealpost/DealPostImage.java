/*
 * Holds one image path of a created deal.
 */
package com.priralia.sdk.network.priralia.response.dealpost;

public class DealPostImage {

    private String imgPath;

    public String getImgPath() {
        return imgPath;
    }
}
