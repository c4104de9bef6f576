/*
 * Checks rules and failure paths of the main screen: which deals the deal filter switch covers,
 * when a pin's sheet offers "show more", and the messages shown when the server or the location
 * permission fails. Each test starts from a fresh MainScreen with no device state. It places the
 * device itself when needed, launches, takes the map, then delivers a fix, which is when pins are
 * requested. message() skips progress dialogs and waits for the screen's normal-type alert, whose
 * title title() reads.
 */
package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.priralia.R;
import com.priralia.custom.view.FilterView;
import com.priralia.sdk.manager.SessionStore;

import java.util.Collections;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules and error paths the main screen's jobs rest on: which deals the deal filter covers, when a pin gets
 * "show more", and what the user is told when the server or the location permission fails.
 */
@RunWith(RobolectricTestRunner.class)
public class MainRulesTest {
    private MainScreen screen;

    @Before
    public void setUp() throws Exception {
        screen = new MainScreen();
    }

    @After
    public void tearDown() {
        screen.stop();
    }

    private static Marker markerAt(GoogleMap map, LatLng at) {
        // Position equality is exact, so this relies on the markers sitting at the very
        // coordinates that were posted.
        for (Marker m : map.getMarkers()) if (m.getPosition().equals(at)) return m;
        throw new AssertionError("no marker at " + at.latitude + "," + at.longitude);
    }

    /** The message the screen shows (not its progress dialog). */
    private SweetAlertDialog message() throws Exception {
        return MainScreen.waitFor(() -> {
            SweetAlertDialog d = MainScreen.shown(SweetAlertDialog.class);
            // The progress dialog is also a SweetAlertDialog; returning null for it keeps waitFor
            // polling until the normal-type message is shown.
            return d.getAlerType() == SweetAlertDialog.NORMAL_TYPE ? d : null;
        });
    }

    private static String title(SweetAlertDialog dialog) {
        return ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    @Test
    public void dealFilterCoversRunningAndComingDealsAndOnlyCloseTwinsGetShowMore() throws Exception {
        String token = screen.user("ann@example.com", true);
        String userId = String.valueOf(screen.api.fetchPlace(token, null).getId());
        LatLng cafe = new LatLng(46.0510, 14.5050);
        LatLng bakery = new LatLng(46.0530, 14.4950);
        LatLng bench = new LatLng(46.0490, 14.4990);
        // One deal is running (started an hour ago, ends in 7 days) and one is coming (starts in 2
        // days), so the filter is checked against both.
        String running = screen.api.createBusiness(token, "Cafe Central", "Main St 1", cafe.latitude, cafe.longitude,
                "place-1", null, "Main St 1", "Ljubljana", "LJ", "1000", "SI", null);
        String coming = screen.api.createBusiness(token, "Bakery", "Side St 2", bakery.latitude, bakery.longitude,
                "place-2", null, "Side St 2", "Ljubljana", "LJ", "1000", "SI", null);
        screen.api.postDeal(token, userId, "Two coffees for one", "Now", DateTime.now().minusHours(1),
                DateTime.now().plusDays(7), Collections.<String>emptyList(), Collections.singletonList(running));
        screen.api.postDeal(token, userId, "Fresh bread at half price", "Next week", DateTime.now().plusDays(2),
                DateTime.now().plusDays(9), Collections.<String>emptyList(), Collections.singletonList(coming));
        screen.api.postFound(token, userId, "Keys", "On a bench", Collections.<String>emptyList(),
                bench.latitude, bench.longitude);
        // 0.0002 degrees of latitude is about 0.0002 × 111 km ≈ 22 m, too far for the two posts to
        // count as the same spot.
        screen.api.postLost(token, userId, "Red scarf", "Near the bench", null, Collections.<String>emptyList(),
                bench.latitude + 0.0002, bench.longitude); // about 22 m away: not the same spot
        MainScreen.deviceAt(MainScreen.LAT, MainScreen.LNG);
        screen.launch();
        GoogleMap map = screen.map();
        MainScreen.fixAt(MainScreen.LAT, MainScreen.LNG);
        // Four markers: two businesses, the found post and the lost post.
        MainScreen.waitFor(() -> map.getMarkers().size() == 4);

        ((FilterView) screen.main.findViewById(R.id.filter)).getBtnDeal().performClick();
        // Tapping the deal filter hides both deal markers, running and coming alike, while the
        // found post stays visible.
        MainScreen.waitFor(() -> !markerAt(map, cafe).isVisible() && !markerAt(map, bakery).isVisible());
        assertTrue(markerAt(map, bench).isVisible());

        map.performMarkerClick(markerAt(map, bench));
        Dialog sheet = MainScreen.shown(com.kennyc.bottomsheet.BottomSheet.class);
        assertEquals("Keys", ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString());
        // The bench pin's sheet hides "show nearby" because its only neighbour is 22 m away.
        assertEquals(View.GONE, sheet.findViewById(R.id.btnShowNearby).getVisibility());
    }

    @Test
    public void serverErrorWhileLoadingPinsIsShown() throws Exception {
        MainScreen.deviceAt(MainScreen.LAT, MainScreen.LNG);
        screen.launch();
        screen.map();
        // The server is stopped after the map is ready but before the fix, so the pin request made
        // on the fix fails.
        screen.server.stop();
        MainScreen.fixAt(MainScreen.LAT, MainScreen.LNG);
        assertEquals(screen.main.getString(R.string.error_generic), title(message()));
    }

    @Test
    public void signOutFailingOnTheServerKeepsTheSession() throws Exception {
        screen.user("ann@example.com", true);
        MainScreen.deviceAt(MainScreen.LAT, MainScreen.LNG);
        screen.launch();
        screen.map();
        MainScreen.fixAt(MainScreen.LAT, MainScreen.LNG);
        // Idling first lets the start-up calls finish while the server still answers, so only the
        // sign-out call meets the stopped server.
        MainScreen.idle();
        screen.server.stop();
        screen.main.onSignOutClicked(null);
        assertEquals(screen.main.getString(R.string.error_generic), title(message()));
        assertTrue(new SessionStore(MainScreen.app()).isLoggedIn());
    }

    @Test
    public void deniedLocationPermissionIsShown() throws Exception {
        screen.launch();
        screen.map();
        // the map asks for the location permission (for its fragment); the user denies it
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = MainScreen.waitFor(() ->
                shadowOf(screen.main).getNextStartedActivityForResult());
        String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Without deviceAt nothing is granted, so the request is answered with one
        // PERMISSION_DENIED for each of the two results sent.
        shadowOf(screen.main).receiveResult(asked.intent, android.app.Activity.RESULT_OK, new android.content.Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED,
                        PackageManager.PERMISSION_DENIED}));
        assertEquals(screen.main.getString(R.string.error_location_permission), title(message()));
    }
}
