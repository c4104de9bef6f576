package com.priralia.activities;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.priralia.AppConstants;
import com.priralia.PriraliaApplication;
import com.priralia.R;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.PriraliaServiceImpl;
import com.priralia.server.PriraliaServer;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the main screen the way a user reaches it: the stand-in server, the device's location (Robolectric's
 * LocationManager, which the SmartLocation stand-in reads), an optional signed-in session, then the launcher and the
 * MainActivity it starts. Waits run the main looper while Rx io/computation threads and the server answer.
 */
final class MainScreen {
    static final double LAT = 46.0500;
    static final double LNG = 14.5000;

    final PriraliaServer server;
    final PriraliaApi2 api;
    ActivityController<MainActivity> controller;
    MainActivity main;

    MainScreen() throws Exception {
        // Runs before any screen is built, so the first click of this test is not swallowed.
        clicksEnabled();
        server = PriraliaServer.start(0);
        // A static the app's client reads: it must be set before any screen or use case is
        // created.
        AppConstants.BASE_URL = server.getBaseUrl();
        api = new PriraliaServiceImpl(server.getBaseUrl());
    }

    /**
     * ButterKnife's click debouncing is one app-wide flag, re-enabled by a runnable posted to the main looper; a test
     * that ended right after a click (its looper then reset) leaves it off, so it is set on again here.
     */
    static void clicksEnabled() throws Exception {
        // ButterKnife's private static field, reached by name: if the library renames it, this
        // throws NoSuchFieldException.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so no instance is passed.
        enabled.setBoolean(null, true);
    }

    /** Closes the screen (its fragment leaves the app's bus) and the server. */
    void stop() {
        idle(); // ButterKnife's click debouncing is app-wide: let it re-enable clicks for the next test
        // controller is null when launch() was never called.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    static Context app() {
        return PriraliaApplication.getAppContext();
    }

    /** Location services on (GPS and network), the permission granted, and a fix at lat/lng. */
    static void deviceAt(double lat, double lng) {
        shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix(lat, lng));
    }

    static void locationServices(boolean on) {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** The device reports a new fix at lat/lng (to the location updates the app has asked for). */
    static void fixAt(double lat, double lng) {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix(lat, lng));
        idle();
    }

    static Location fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // Accuracy, wall time and elapsed realtime are all set, and both clocks read now, so the
        // fix looks fresh whichever clock a consumer compares.
        l.setAccuracy(5f);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    /** A user registered on the server; with signIn the app's session holds their token and profile. */
    String user(String email, boolean signIn) {
        api.registerPersonal("Ann", "Lee", "secret12", email, "1990-01-02", "+386 1234567");
        String token = api.register(email, "secret12");
        if (signIn) {
            // Must be the same store name the app opens, or the app sees no session.
            SessionStore session = new SessionStore(app(), "priralia-usermanager-key");
            session.saveToken(token);
            session.saveUser(new UserDetailsMapper().convert(api.fetchPlace(token, null)));
        }
        return token;
    }

    /** The user confirms their address with the link of the verification mail the server sent. */
    void activate(String email) throws Exception {
        if (com.priralia.server.ServerPeek.openMailedLink(server, email) != 200) throw new AssertionError("verification failed");
    }

    /** From the launcher to the MainActivity it starts. */
    MainActivity launch() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher starts Main only after its own work, so this waits until the Intent shows
        // up.
        Intent next = waitFor(() -> shadowOf(launcher).getNextStartedActivity());
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = controller.get();
        return main;
    }

    GoogleMap map() {
        // A one-element array lets the callback write the map; it stays null if the callback has
        // not run after one idle.
        final GoogleMap[] map = new GoogleMap[1];
        ((MapView) main.findViewById(R.id.map)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    Intent nextStarted(Activity from) throws Exception {
        return waitFor(() -> shadowOf(from).getNextStartedActivity());
    }

    /** Waits for the latest dialog to be a showing one of the type. */
    static <D extends android.app.Dialog> D shown(Class<D> type) throws Exception {
        return waitFor(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // null until the latest dialog is both of this type and showing.
            return type.isInstance(d) && d.isShowing() ? type.cast(d) : null;
        });
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (its clock moving on with the wall clock) until check gives non-null or true; 20 s at most. */
    static <T> T waitFor(Callable<T> check) throws Exception {
        for (int i = 0; i < 400; i++) {
            // idleFor moves the looper's clock on by 50 ms, so delayed posts come due; with the 50
            // ms sleep, 400 rounds give at least 20 s of wall time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            T value = check.call();
            // A check may return a Boolean: FALSE keeps waiting just as null does, so one loop
            // serves both value and condition checks.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(50);
        }
        // assertNotNull on null always fails with this message, so the return below is never
        // reached.
        assertNotNull("waited 20 s in vain", null);
        return null;
    }
}
