/*
 * Decides the first screen at start-up and then closes itself. loadData reads whether the showcase
 * tour has been shown, on an io thread, and onDataLoaded, on the main thread, opens Main with or
 * without the tour. The subscription is kept so it can be cancelled if the launcher is destroyed
 * first.
 */
package com.priralia.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.priralia.PriraliaApplication;
import com.priralia.helpers.Intents;
import com.priralia.sdk.data.prefs.PreferenceCache;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LauncherActivity extends AppCompatActivity {

    /**
     * Codes passed from loadData to onDataLoaded to pick the next screen.
     */
    static final int SCREEN_MAIN = 0;
    static final int SCREEN_SHOWCASE = 1;

    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // defer runs loadData only when subscribed, so the preference read happens on the io
        // scheduler and the result is handled on the main thread.
        subscription = Observable.defer(LauncherDataLoader.getInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LauncherResultHandler.create(this), LauncherErrorHandler.getInstance());
    }

    /**
     * The first start (tour not shown yet) goes to Main with the showcase tour, later starts to Main.
     */
    static Observable<Integer> loadData() {
        // A missing value reads as false, so on a fresh install the tour is chosen.
        boolean showcaseShown = new PreferenceCache(PriraliaApplication.getAppContext(), "priralia-showcaser-key")
                .getBoolean("priralia-showcase", false);
        return Observable.just(showcaseShown ? SCREEN_MAIN : SCREEN_SHOWCASE);
    }

    void onDataLoaded(Integer screen) {
        if (screen == SCREEN_SHOWCASE) Intents.startShowcaseMain(this);
        else Intents.startMainActivity(this);
        // Finished after starting the next screen, so back never returns to the launcher.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so the result handler cannot start a screen after the launcher is gone;
        // null if onCreate did not reach the subscription.
        if (subscription != null) subscription.unsubscribe();
        super.onDestroy();
    }
}
