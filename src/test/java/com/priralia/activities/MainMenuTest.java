/*
 * Launches the main screen through MainScreen against a local server, with the device fixed at
 * LAT/LNG and one found post by another user already near it. The tests cover the create buttons,
 * the toolbar menu for signed-in and signed-out sessions, the session check and location upload on
 * start, and the first-run tour. Each test follows the same order: prepare users or stored state,
 * call launchWithMap so the map exists and its one pin has appeared, then act. It then checks the
 * Intent the activity started, the dialog it shows, or what was stored.
 */
package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Location;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.priralia.R;
import com.priralia.domain.prefs.ShowcasePrefs;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.chat.ChatRepository;
import com.priralia.sdk.data.prefs.PreferenceCache;
import com.priralia.sdk.manager.SessionStore;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * The main screen's create button, its menu, the session checks and location upload on start and the tour,
 * from the launcher against the stand-in server. Screens of other jobs are only checked by the Intent Main starts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * Created anew in setUp and stopped in tearDown, so every test gets its own server and its own
     * activity.
     */
    private MainScreen screen;

    @Before
    public void setUp() throws Exception {
        screen = new MainScreen();
        // Granting the permission and a fix before launch matters: without deviceAt the map asks
        // for the location permission at start.
        MainScreen.deviceAt(MainScreen.LAT, MainScreen.LNG);
        // someone else's post near the device, so the map has a pin (and no "no posts here" alert)
        String bob = screen.user("bob@example.com", false);
        // The post is 0.001 degrees south and west of the device fix, so it lands among the loaded
        // pins and makes launchWithMap's count of exactly one marker hold.
        screen.api.postFound(bob, String.valueOf(screen.api.fetchPlace(bob, null).getId()), "Keys", "On a bench",
                java.util.Collections.<String>emptyList(), 46.0490, 14.4990);
    }

    @After
    public void tearDown() {
        screen.stop();
    }

    /**
     * The order is required: map() needs the activity that launch created, and fixAt delivers a
     * fresh fix to the updates the screen asked for, after which the pins are loaded. Fails after
     * waitFor's 20 s if the marker count never becomes exactly one.
     */
    private void launchWithMap() throws Exception {
        screen.launch();
        com.google.android.gms.maps.GoogleMap map = screen.map();
        MainScreen.fixAt(MainScreen.LAT, MainScreen.LNG);
        MainScreen.waitFor(() -> map.getMarkers().size() == 1);
    }

    /**
     * Idles first so menu changes posted to the looper are applied. Matching is on the whole
     * visible title, so "Chats" will not match "Chats (1)". Returns null when no entry has the
     * title, which the tests use to assert that an entry is hidden.
     */
    private MenuItem menuItem(String title) {
        MainScreen.idle();
        Menu menu = ((Toolbar) screen.main.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title)) return menu.getItem(i);
        }
        return null;
    }

    private Intent choose(String title) throws Exception {
        MenuItem item = menuItem(title);
        assertNotNull("no menu entry " + title, item);
        ((MenuItemImpl) item).invoke();
        // nextStarted takes the next Intent off the shadow's queue, so consecutive choose calls
        // each get the Intent of their own entry, in order.
        return screen.nextStarted(screen.main);
    }

    private SweetAlertDialog alert() throws Exception {
        return MainScreen.shown(SweetAlertDialog.class);
    }

    /**
     * Searches the view tree depth first for the first MaterialShowcaseView and reads the text of
     * the first child of its first child. Returns null when no showcase is attached, which lets
     * tests assert that the tour is absent.
     */
    private static String showcaseText(View root) {
        if (root instanceof MaterialShowcaseView) {
            return ((TextView) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getText().toString();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String text = showcaseText(((ViewGroup) root).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    @Test
    public void createButtonsOpenPostCreateAtTheMapCentre() throws Exception {
        screen.user("ann@example.com", true);
        // The user is signed in but only active after following the mailed link; waiting for
        // isActive shows the start-up session check picked this up, otherwise the button would
        // bring up the activation alert.
        screen.activate("ann@example.com");
        launchWithMap();
        MainScreen.waitFor(() -> new SessionStore(MainScreen.app()).isActive());

        screen.main.findViewById(R.id.fabLost).performClick();
        Intent create = screen.nextStarted(screen.main);
        assertEquals(PostCreateActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(PinViewModel.Category.LOST.name(), create.getStringExtra("priralia_reportCategory"));
        // The centre matches the device fix to within 1e-6 degrees because the map sits on the fix
        // delivered in launchWithMap.
        Location centre = Intents.getCenterMapLocation(create);
        assertEquals(MainScreen.LAT, centre.getLatitude(), 1e-6);
        assertEquals(MainScreen.LNG, centre.getLongitude(), 1e-6);
    }

    @Test
    public void createAsksASignedOutUserToSignIn() throws Exception {
        // No user is signed in, so the create button shows the sign-in alert instead of starting
        // PostCreateActivity.
        launchWithMap();
        screen.main.findViewById(R.id.fabDeal).performClick();
        SweetAlertDialog alert = alert();
        assertEquals(screen.main.getString(R.string.title_signInRequired),
                ((TextView) alert.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(SignInActivity.class.getName(), screen.nextStarted(screen.main).getComponent().getClassName());
    }

    @Test
    public void createAsksANotActivatedUserToActivate() throws Exception {
        // The user is signed in but never activated, so the same kind of button shows the
        // activation alert.
        screen.user("ann@example.com", true);
        launchWithMap();
        screen.main.findViewById(R.id.fabFound).performClick();
        SweetAlertDialog alert = alert();
        assertEquals(screen.main.getString(R.string.lbl_dialogActivateAccount),
                ((TextView) alert.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
    }

    @Test
    public void menuEntriesOfASignedInUserOpenTheirScreens() throws Exception {
        screen.user("ann@example.com", true);
        launchWithMap();

        Intent search = choose("Search");
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(MainScreen.LAT, Intents.getCenterMapLocation(search).getLatitude(), 1e-6);
        assertEquals(NearbyDealsActivity.class.getName(), choose("Nearby deals").getComponent().getClassName());
        assertEquals(ChatListActivity.class.getName(), choose("Chats").getComponent().getClassName());
        // My posts and Show expired posts open the same PostsActivity; only the expired flag in
        // the Intent tells them apart.
        Intent posts = choose("My posts");
        assertEquals(PostsActivity.class.getName(), posts.getComponent().getClassName());
        assertFalse(Intents.isExpiredPosts(posts));
        assertTrue(Intents.isExpiredPosts(choose("Show expired posts")));
        Intent profile = choose("Profile");
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(Intents.isProfileMy(profile));
        Intent help = choose("Help");
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("https://app.priralia.com/faq", help.getStringExtra("priralia-web-view-url"));
        // A signed-in menu has no Sign in entry.
        assertEquals(null, menuItem("Sign in"));
    }

    @Test
    public void menuOfASignedOutUserOffersSignIn() throws Exception {
        launchWithMap();
        assertEquals(null, menuItem("Chats"));
        assertEquals(null, menuItem("Nearby deals"));
        assertEquals(SignInActivity.class.getName(), choose("Sign in").getComponent().getClassName());
    }

    @Test
    public void signOutEndsTheSession() throws Exception {
        screen.user("ann@example.com", true);
        launchWithMap();
        ((MenuItemImpl) menuItem("Sign out")).invoke();
        // Sign-out finishes asynchronously; the Sign in entry reappearing shows the menu was
        // rebuilt after the session ended.
        MainScreen.waitFor(() -> menuItem("Sign in") != null);
        assertFalse(new SessionStore(MainScreen.app()).isLoggedIn());
        assertEquals(null, menuItem("Chats"));
    }

    @Test
    public void chatsEntryShowsTheUnreadCount() throws Exception {
        screen.user("ann@example.com", true);
        String bob = screen.api.register("bob@example.com", "secret12");
        String bobId = String.valueOf(screen.api.fetchPlace(bob, null).getId());
        // One message is stored in the app's local chat data for the signed-in user before launch,
        // so the entry is expected to read "Chats (1)".
        new ChatRepository(com.datastore.core.DataStore.with(MainScreen.app())).storeMessages(
                new SessionStore(MainScreen.app()).getUserId(), bobId, "Is the umbrella still there?", DateTime.now(), false, false);
        launchWithMap();
        // waitFor accepts the non-null MenuItem as success, so this passes once an entry titled
        // exactly "Chats (1)" exists.
        MainScreen.waitFor(() -> menuItem("Chats (1)"));
    }

    @Test
    public void sessionCheckOnStartLearnsTheActivationFromTheServer() throws Exception {
        screen.user("ann@example.com", true);
        launchWithMap();
        MainScreen.idle();
        // After the first start the server still reports the account as not activated, so the
        // session stays inactive.
        assertFalse(new SessionStore(MainScreen.app()).isActive());

        screen.activate("ann@example.com");
        // The first activity is paused, stopped and destroyed before the relaunch, because launch
        // reassigns controller and main to the new one.
        screen.controller.pause().stop().destroy();
        launchWithMap();
        MainScreen.waitFor(() -> new SessionStore(MainScreen.app()).isActive());
    }

    @Test
    public void locationIsSentToTheServerOnStart() throws Exception {
        String token = screen.user("ann@example.com", true);
        launchWithMap();
        MainScreen.waitFor(() -> screen.api.fetchPlace(token, null).getLastKnownLocation());
        // The server stores the position as "(longitude,latitude)": LNG 14.5 comes first, then LAT
        // 46.05.
        assertEquals("(14.5,46.05)", screen.api.fetchPlace(token, null).getLastKnownLocation());
    }

    @Test
    public void firstLaunchShowsTheTour() throws Exception {
        launchWithMap();
        String text = MainScreen.waitFor(() -> showcaseText(screen.main.getWindow().getDecorView()));
        assertEquals(screen.main.getString(R.string.showcase_filterGroup), text);
        // Showing the tour sets the shown flag in the showcase preferences, so a later launch
        // skips it.
        assertTrue(new PreferenceCache(MainScreen.app(), "priralia-showcaser-key").getBoolean("priralia-showcase", false));
    }

    @Test
    public void replayTutorialShowsTheTourAgain() throws Exception {
        // With the flag already set, the normal launch must show no tour.
        new ShowcasePrefs(MainScreen.app(), "priralia-showcaser-key").markShowcaseShown();
        launchWithMap();
        MainScreen.idle();
        assertEquals(null, showcaseText(screen.main.getWindow().getDecorView()));

        Intents.startShowcaseMain(screen.main);
        Intent replay = screen.nextStarted(screen.main);
        // startShowcaseMain queues exactly one Intent; the replay Intent is built into a second
        // MainActivity, which shows the tour again despite the stored flag.
        assertEquals(null, org.robolectric.Shadows.shadowOf(screen.main).getNextStartedActivity());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, replay).setup().get();
        String text = MainScreen.waitFor(() -> showcaseText(again.getWindow().getDecorView()));
        assertEquals(screen.main.getString(R.string.showcase_filterGroup), text);
    }
}
