package com.priralia.mvp.view;

import android.app.Activity;

import com.priralia.mvp.presenter.Presenter;
import com.priralia.sdk.model.User;

import java.io.File;

import org.joda.time.DateTime;

/**
 * Presenter contract for a profile form. It receives the hosting Activity, and then the form is
 * filled field by field through setters for name, contact, rating, count, bio, birthday, photo and
 * visibility. It can also open a date picker, clear the fields, and return the session's User
 * through loadSession.
 */
public interface ProfileView extends Presenter {

    void setName(String name);

    void setEmail(String email);

    void setRating(float rating);

    void setCount(int count);

    void attachActivity(Activity activity);

    void setTitle(String title);

    void setWebsite(String website);

    void setBio(String bio);

    void setPosition(int year);

    void setLocation(String date);

    void setPhone(String phone);

    void setBirthday(DateTime birthday);

    void setVisible(boolean visible);

    void showDatePicker();

    void clearFields();

    User loadSession();

    void setPhoto(File file);
}
