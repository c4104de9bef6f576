/*
 * Holds one image path, shared by deals and lost/found details. The path is null when its key is
 * missing.
 */
package com.priralia.sdk.network.priralia.response.details.deal;

public class DealImage {

    private String imgPath;

    public String getImgPath() {
        return imgPath;
    }
}
