package com.priralia.mvp.viewmodels.post;

import com.priralia.mvp.model.ViewModel;

/**
 * A link-like text of a post (the reward of a lost item).
 */
public class WebsiteViewModel implements ViewModel {

    private String url;

    /**
     * Keeps the url as given; no scheme is added.
     */
    public WebsiteViewModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
