/*
 * Presenter contract with two creation calls. The first takes an email, first and last names, a
 * birth date and a photo. The second takes a business name and contact name. Both take the
 * password twice.
 */
package com.priralia.mvp.view;

import com.priralia.mvp.presenter.Presenter;

import java.io.File;

import org.joda.time.DateTime;

public interface ListingView extends Presenter {

    void createListingWithDate(String email, String firstName, String lastName, String password, String passwordConfirm, String phone, DateTime birthDate, File imageFile);

    void createListing(String email, String businessName, String contactName, String phone, String password, String passwordConfirm, File imageFile);
}
