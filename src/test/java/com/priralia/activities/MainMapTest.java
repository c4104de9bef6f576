package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.kennyc.bottomsheet.BottomSheet;
import com.priralia.R;
import com.priralia.custom.view.FilterView;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.Collections;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's map, from the launcher, on the maps and location stand-ins, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMapTest {
    /**
     * Three post positions close together; markers are found by exact LatLng equality, so these
     * must be the very values posted to the server.
     */
    private static final LatLng DEAL = new LatLng(46.0510, 14.5050);
    private static final LatLng LOST = new LatLng(46.0520, 14.5060);
    private static final LatLng FOUND = new LatLng(46.0490, 14.4990);

    /**
     * Set by postsNearby; later tests reuse it to add more posts as the same user.
     */
    private MainScreen screen;
    private String token;

    @Before
    public void setUp() throws Exception {
        screen = new MainScreen();
    }

    @After
    public void tearDown() {
        screen.stop();
    }

    /** A user with a deal (at a business), a lost and a found post near the device. */
    private void postsNearby(boolean signedIn) throws Exception {
        // signedIn chooses whether the app's session holds this user. The deal runs from an hour
        // ago to a week ahead, so it is running at launch, and it is tied to the business at DEAL.
        token = screen.user("ann@example.com", signedIn);
        String userId = String.valueOf(screen.api.fetchPlace(token, null).getId());
        String business = screen.api.createBusiness(token, "Cafe Central", "Main St 1", DEAL.latitude, DEAL.longitude,
                "place-1", "+386 7654321", "Main St 1", "Ljubljana", "LJ", "1000", "SI", "http://cafe.example");
        screen.api.postDeal(token, userId, "Two coffees for one", "Every morning", DateTime.now().minusHours(1),
                DateTime.now().plusDays(7), Collections.<String>emptyList(), Collections.singletonList(business));
        screen.api.postLost(token, userId, "Black umbrella", "Left near the river", "10 EUR",
                Collections.<String>emptyList(), LOST.latitude, LOST.longitude);
        screen.api.postFound(token, userId, "Keys", "On a bench", Collections.<String>emptyList(),
                FOUND.latitude, FOUND.longitude);
    }

    /** Launch with the device at the centre; the map follows the first fix and loads the pins around it. */
    private GoogleMap launchAndLoad(int pins) throws Exception {
        // The device position is set before launch and the fix is sent once the map exists; the
        // marker-count wait shows the pins around the fix have loaded.
        MainScreen.deviceAt(MainScreen.LAT, MainScreen.LNG);
        screen.launch();
        GoogleMap map = screen.map();
        MainScreen.fixAt(MainScreen.LAT, MainScreen.LNG);
        MainScreen.waitFor(() -> map.getMarkers().size() == pins);
        return map;
    }

    private static Marker markerAt(GoogleMap map, LatLng at) {
        // Matches with LatLng equals, so only the exact posted position is found; a missing marker
        // fails the test at once.
        for (Marker m : map.getMarkers()) if (m.getPosition().equals(at)) return m;
        throw new AssertionError("no marker at " + at.latitude + "," + at.longitude);
    }

    private Dialog tapPin(GoogleMap map, LatLng at) throws Exception {
        // A marker click shows a BottomSheet, and shown returns that dialog.
        map.performMarkerClick(markerAt(map, at));
        return MainScreen.shown(BottomSheet.class);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void pinsNearbyAreDrawnAsMarkers() throws Exception {
        postsNearby(true);
        GoogleMap map = launchAndLoad(3);
        assertTrue(markerAt(map, DEAL).isVisible());
        assertTrue(markerAt(map, LOST).isVisible());
        assertTrue(markerAt(map, FOUND).isVisible());
    }

    @Test
    public void categoryFilterHidesAndShowsItsPins() throws Exception {
        postsNearby(true);
        GoogleMap map = launchAndLoad(3);
        FilterView filter = (FilterView) screen.main.findViewById(R.id.filter);

        filter.getBtnLost().performClick();
        MainScreen.waitFor(() -> !markerAt(map, LOST).isVisible());
        for (int i = 0; i < 20; i++) { // FilterSelection deselects twice, each on a computation thread: let both land
            Thread.sleep(50);
            MainScreen.idle();
        }
        // Once both deselects have landed, only the lost marker is hidden; a second tap on the
        // same button shows it again.
        assertFalse(markerAt(map, LOST).isVisible());
        assertTrue(markerAt(map, DEAL).isVisible());
        assertTrue(markerAt(map, FOUND).isVisible());

        filter.getBtnLost().performClick();
        MainScreen.waitFor(() -> markerAt(map, LOST).isVisible());
    }

    @Test
    public void tappingAPinShowsItsSheet() throws Exception {
        postsNearby(true);
        GoogleMap map = launchAndLoad(3);
        Dialog sheet = tapPin(map, LOST);
        assertEquals("Black umbrella", ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString());
        // The distance is filled in after the title, so it is waited for; the location line starts
        // as the getting-location label and is replaced once resolved.
        MainScreen.waitFor(() -> ((TextView) sheet.findViewById(R.id.txtDistanceValue)).getText().length() > 0);
        assertEquals("0.5 km", text(sheet, R.id.txtDistanceValue));
        assertEquals("Posted by Ann Lee", text(sheet, R.id.txtPostedBy));
        assertEquals("Lost", text(sheet, R.id.txtIndicator));
        MainScreen.waitFor(() -> !text(sheet, R.id.txtLocation).equals(screen.main.getString(R.string.lbl_gettingLocation)));
    }

    @Test
    public void sheetOpensPostDetailsWhenSignedInAndActivated() throws Exception {
        postsNearby(true);
        // activate marks the account as activated; signed in and activated, the pin info opens
        // PostDetailsActivity with the deal's category and name as extras.
        screen.activate("ann@example.com");
        GoogleMap map = launchAndLoad(3);
        Dialog sheet = tapPin(map, DEAL);
        sheet.findViewById(R.id.pinInfoItem).performClick();
        Intent details = screen.nextStarted(screen.main);
        assertEquals(PostDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(PinViewModel.Category.DEAL_PROMO.name(), details.getStringExtra("priralia_reportCategory"));
        assertEquals("Two coffees for one", details.getStringExtra("priralia_reportName"));
    }

    @Test
    public void sheetAsksToSignInWhenSignedOut() throws Exception {
        postsNearby(false);
        GoogleMap map = launchAndLoad(3);
        tapPin(map, FOUND).findViewById(R.id.pinInfoItem).performClick();
        // When signed out, the same tap starts SignInActivity instead.
        assertEquals(SignInActivity.class.getName(), screen.nextStarted(screen.main).getComponent().getClassName());
    }

    @Test
    public void sheetOfANotActivatedUserAsksToActivate() throws Exception {
        postsNearby(true);
        GoogleMap map = launchAndLoad(3);
        Dialog sheet = tapPin(map, FOUND);
        sheet.findViewById(R.id.pinInfoItem).performClick();
        // A signed-in user who is not activated gets a SweetAlert, and its confirm starts an email
        // app (ACTION_MAIN with CATEGORY_APP_EMAIL).
        cn.pedant.SweetAlert.SweetAlertDialog alert = MainScreen.shown(cn.pedant.SweetAlert.SweetAlertDialog.class);
        alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent mail = screen.nextStarted(screen.main);
        assertEquals(Intent.ACTION_MAIN, mail.getAction());
        assertTrue(mail.hasCategory(Intent.CATEGORY_APP_EMAIL));
    }

    @Test
    public void showMoreOfAPinClusterOpensNearbyPins() throws Exception {
        postsNearby(true);
        screen.activate("ann@example.com");
        String userId = String.valueOf(screen.api.fetchPlace(token, null).getId());
        // 0.00002 degrees of latitude is about 2 m north of FOUND, so both posts fall together
        // under that pin, while the map still holds four markers.
        screen.api.postLost(token, userId, "Red scarf", "Same bench", null, Collections.<String>emptyList(),
                FOUND.latitude + 0.00002, FOUND.longitude);
        GoogleMap map = launchAndLoad(4);
        Dialog sheet = tapPin(map, FOUND);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btnShowNearby).getVisibility());
        sheet.findViewById(R.id.btnShowNearby).performClick();
        Intent nearby = screen.nextStarted(screen.main);
        assertEquals(NearbyPinsActivity.class.getName(), nearby.getComponent().getClassName());
        // The nearby list carries both posts at that spot.
        assertEquals(2, com.priralia.helpers.Intents.getNearbyPins(nearby).size());
    }

    @Test
    public void nearestRunningDealShowsItsInfoWindowWhichOpensItsSheet() throws Exception {
        postsNearby(true);
        GoogleMap map = launchAndLoad(3);
        Marker deal = markerAt(map, DEAL);
        // The deal marker's title is the deal name and its snippet the business name, and its info
        // window is already open after loading, with no tap.
        assertEquals("Two coffees for one", deal.getTitle());
        assertEquals("Cafe Central", deal.getSnippet());
        assertTrue(deal.isInfoWindowShown());
        map.performInfoWindowClick(deal);
        Dialog sheet = MainScreen.shown(BottomSheet.class);
        assertEquals("Two coffees for one", text(sheet, R.id.txtTitle));
    }

    @Test
    public void noPostsHereAlertOpensTheCreateMenu() throws Exception {
        // The user has no posts, so loading around the fix finds none and the no-pins alert
        // appears; its confirm opens the floating create menu.
        screen.user("ann@example.com", true);
        MainScreen.deviceAt(MainScreen.LAT, MainScreen.LNG);
        screen.launch();
        screen.map();
        MainScreen.fixAt(MainScreen.LAT, MainScreen.LNG);
        String noPins = screen.main.getString(R.string.string_no_pins);
        cn.pedant.SweetAlert.SweetAlertDialog alert = MainScreen.waitFor(() -> { // a progress alert may come first
            cn.pedant.SweetAlert.SweetAlertDialog d = MainScreen.shown(cn.pedant.SweetAlert.SweetAlertDialog.class);
            return noPins.equals(((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString()) ? d : null;
        });
        alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        com.github.clans.fab.FloatingActionMenu fabMenu =
                (com.github.clans.fab.FloatingActionMenu) screen.main.findViewById(R.id.fabMenu);
        MainScreen.waitFor(() -> fabMenu.isOpened());
    }

    @Test
    public void locationServicesOffAsksToTurnThemOn() throws Exception {
        MainScreen.deviceAt(MainScreen.LAT, MainScreen.LNG);
        // No user or posts are needed: with location services off, the prompt's positive button
        // starts the location source settings.
        MainScreen.locationServices(false);
        screen.launch();
        screen.map();
        com.afollestad.materialdialogs.MaterialDialog prompt = MainScreen.shown(com.afollestad.materialdialogs.MaterialDialog.class);
        prompt.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                screen.nextStarted(screen.main).getAction());
    }

    @Test
    public void myLocationButtonZoomsToTheNewFix() throws Exception {
        postsNearby(true);
        GoogleMap map = launchAndLoad(3);
        screen.main.findViewById(R.id.fabMyLocation).performClick();
        // A fix sent after the button tap moves the camera to it; the check allows 1e-6 degrees of
        // difference.
        MainScreen.fixAt(45.5401, 13.7301);
        MainScreen.waitFor(() -> Math.abs(map.getCameraPosition().target.latitude - 45.5401) < 1e-6
                && Math.abs(map.getCameraPosition().target.longitude - 13.7301) < 1e-6);
    }

    @Test
    public void searchThisAreaAfterMovingTheMapLoadsItsPins() throws Exception {
        postsNearby(true);
        GoogleMap map = launchAndLoad(3);
        String userId = String.valueOf(screen.api.fetchPlace(token, null).getId());
        LatLng koper = new LatLng(45.5480, 13.7300);
        // Posted after the first load, so the glasses appear only when that area is searched.
        screen.api.postFound(token, userId, "Glasses", "At the station", Collections.<String>emptyList(),
                koper.latitude, koper.longitude);
        View searchArea = screen.main.findViewById(R.id.searchAreaButton);
        // The search-area button starts hidden, shows after the drag and hides again once the new
        // area has loaded.
        assertEquals(View.INVISIBLE, searchArea.getVisibility());

        map.performDrag(koper);
        MainScreen.waitFor(() -> searchArea.getVisibility() == View.VISIBLE);
        searchArea.performClick();
        // Only the glasses lie in the new area, so the three earlier markers are gone and one
        // remains.
        MainScreen.waitFor(() -> map.getMarkers().size() == 1);
        markerAt(map, koper);
        assertEquals(View.INVISIBLE, searchArea.getVisibility());
    }

    @Test
    public void mapTypeButtonsSwitchTheMap() throws Exception {
        // Zero pins: no user or posts, only the map; each layer button sets the map type at once,
        // and idle runs the main looper between taps.
        GoogleMap map = launchAndLoad(0);
        screen.main.findViewById(R.id.fabMenuLayersSatellite).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        MainScreen.idle();
        screen.main.findViewById(R.id.fabMenuLayersTerrain).performClick();
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.getMapType());
        MainScreen.idle();
        screen.main.findViewById(R.id.fabMenuLayersNormal).performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
    }
}
