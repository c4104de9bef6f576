package com.priralia.mvp.view;

import com.priralia.mvp.presenter.Presenter;

import java.io.File;

import org.joda.time.DateTime;

public interface ListingView extends Presenter {

    void createListingWithDate(String title, String location, String description, String contact, String category, String reward, DateTime expireDate, File file);

    void createListing(String title, String location, String description, String contact, String category, String reward, File file);
}
