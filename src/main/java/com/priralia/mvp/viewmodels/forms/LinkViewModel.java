/*
 * Profile website field whose url can be turned into an absolute http(s) url and an HTML anchor.
 * The one-argument constructor leaves id at 0.
 */
package com.priralia.mvp.viewmodels.forms;

import android.text.TextUtils;

import com.priralia.mvp.model.ViewModel;

/**
 * A profile website with the id of its field.
 */
public class LinkViewModel implements ViewModel {

    private int id;
    private String url;

    public LinkViewModel(String url) {
        this.url = url;
    }

    public LinkViewModel(int id, String url) {
        this.id = id;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String toAbsoluteUrl() {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return "http://" + url;
    }

    public String toHtmlAnchor() {
        // Both the href value and the visible text go through TextUtils.htmlEncode, so quotes and
        // angle brackets in the url are written as entities.
        return "<a href=\"" + TextUtils.htmlEncode(toAbsoluteUrl()) + "\">" + TextUtils.htmlEncode(url) + "</a>";
    }
}
