package com.priralia.activities;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.priralia.AppConstants;
import com.priralia.PriraliaApplication;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.PriraliaServiceImpl;
import com.priralia.server.PriraliaServer;

import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/**
 * The stand-in server with users the tests register through the app's own client (PriraliaServiceImpl), a
 * signed-in session as the app keeps it, and waits that run the main looper while Rx io threads and the server answer.
 */
final class PeopleFixture {
    static final double LAT = 46.0500;
    static final double LNG = 14.5000;

    final PriraliaServer server;
    final PriraliaApi2 api;

    /** Every activity a test started, destroyed in stop() so none stays on the app's event bus for later tests. */
    private static final List<org.robolectric.android.controller.ActivityController<?>> STARTED = new ArrayList<>();

    PeopleFixture() throws Exception {
        STARTED.clear(); // (of an earlier test's sandbox)
        MainScreen.clicksEnabled();
        server = PriraliaServer.start(0);
        AppConstants.BASE_URL = server.getBaseUrl();
        api = new PriraliaServiceImpl(server.getBaseUrl());
    }

    void stop() {
        // Latest first, so a screen is torn down before the one that started it.
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            org.robolectric.android.controller.ActivityController<?> c = STARTED.get(i);
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished on its own
            }
        }
        STARTED.clear();
        idle();
        // Skips a second stop after serverDown().
        if (!serverDown) server.stop();
    }

    private boolean serverDown;

    /** The server can't be reached any more. */
    void serverDown() {
        server.stop();
        serverDown = true;
    }

    /** Opens the screen from the Intent (created, started, resumed, visible), as the system does. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, intent);
        // Recorded before setup, so a screen whose setup throws is still torn down in stop().
        STARTED.add(c);
        return c.setup().get();
    }

    static Context app() {
        return PriraliaApplication.getAppContext();
    }

    /** Registers a user (first name Ann/Bob... as given) and gives their token. */
    String user(String firstName, String email) {
        api.registerPersonal(firstName, "Lee", "secret12", email, "1990-01-02", "+386 1234567");
        return api.register(email, "secret12");
    }

    /** The user confirms their e-mail address with the link of the verification mail the server sent. */
    void activate(String email) throws Exception {
        if (com.priralia.server.ServerPeek.openMailedLink(server, email) != 200) throw new AssertionError("verification failed");
    }

    String idOf(String token) {
        // The id as a string, the form the post calls take.
        return String.valueOf(api.fetchPlace(token, null).getId());
    }

    /** The app's session holds this user's token and profile (as after sign-in). */
    void signIn(String token) {
        SessionStore session = new SessionStore(app(), "priralia-usermanager-key");
        session.saveToken(token);
        session.saveUser(new UserDetailsMapper().convert(api.fetchPlace(token, null)));
    }

    /** Location services on or off (GPS and network), the permission granted; no fix yet (see fixAt). */
    static void locationServices(boolean on) {
        // Granted even when turning location off, so a screen sees services disabled rather than a
        // missing permission.
        shadowOf((android.app.Application) app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, on);
    }

    static android.location.Location location(double lat, double lng) {
        // A bare point with no time or accuracy: a query location, not a device fix.
        android.location.Location l = new android.location.Location("test");
        l.setLatitude(lat);
        l.setLongitude(lng);
        return l;
    }

    /** The device reports a fix at lat/lng (to the location updates the app has asked for). */
    static void fixAt(double lat, double lng) {
        android.location.LocationManager lm = (android.location.LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        android.location.Location l = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5f);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(l);
        idle();
    }

    /**
     * From the app's start: the launcher hands on to Main (tour already seen), whose options-menu entry with this
     * title is picked; gives the Intent Main starts.
     */
    static Intent fromMain(int menuTitleRes) throws Exception {
        // Marked before the launcher runs, so Main opens without the tour.
        new com.priralia.domain.prefs.ShowcasePrefs(app(), "priralia-showcaser-key").markShowcaseShown();
        LauncherActivity launcher = start(LauncherActivity.class, null);
        MainActivity main = start(MainActivity.class, nextStarted(launcher));
        waitFor(() -> {
            try {
                // Empties the queue, so nextStarted below gets the menu entry's Intent.
                while (shadowOf(main).getNextStartedActivity() != null) {
                    // what Main itself opened on its start is not ours
                }
                // clickMenu throws AssertionError while the entry is not in the menu yet; false
                // keeps the wait going.
                clickMenu(main, menuTitleRes);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        return nextStarted(main);
    }

    /** The Intent the app builds when it opens a screen from a throw-away launcher activity. */
    static Intent intentFrom(java.util.function.Consumer<Activity> opener) {
        Activity from = start(Activity.class, null);
        opener.accept(from);
        // null if the opener started nothing.
        return shadowOf(from).getNextStartedActivity();
    }

    static Intent nextStarted(Activity from) throws Exception {
        return waitFor(() -> shadowOf(from).getNextStartedActivity());
    }

    /** What the list's adapter holds now. */
    @SuppressWarnings("unchecked")
    static List<Object> items(RecyclerView list) throws Exception {
        // Reads RecyclerMultiAdapter's private listItems by name; the list's adapter must be that
        // class. The copy keeps the snapshot fixed when the adapter changes later.
        java.lang.reflect.Field f = RecyclerMultiAdapter.class.getDeclaredField("listItems");
        f.setAccessible(true);
        return new ArrayList<>((List<Object>) f.get(list.getAdapter()));
    }

    /** Lays the list out and taps the row at position (its own click listener). */
    static void tap(RecyclerView list, int position) {
        // An exact 1080 × 20000 layout gives every row up to the position a view holder; a row not
        // laid out has none and the lookup below gives null.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Lays the list out and taps the view with this id inside the row at position. */
    static void tapIn(RecyclerView list, int position, int viewId) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        idle();
    }

    static int indexOf(List<Object> items, Class<?> type) {
        // Gives the first match; throws, listing the items, when none matches.
        for (int i = 0; i < items.size(); i++) if (type.isInstance(items.get(i))) return i;
        throw new AssertionError("no " + type.getSimpleName() + " in " + items);
    }

    /** The SweetAlert the screen showed last, if the last dialog it showed is one (its showError/showWarning/showSuccess/showMessage/showAlert). */
    static cn.pedant.SweetAlert.SweetAlertDialog lastAlert() {
        android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return latest instanceof cn.pedant.SweetAlert.SweetAlertDialog ? (cn.pedant.SweetAlert.SweetAlertDialog) latest : null;
    }

    /** Waits for the SweetAlert with this title or content (a progress alert may show first). */
    static cn.pedant.SweetAlert.SweetAlertDialog alert(String text) throws Exception {
        return waitFor(() -> {
            cn.pedant.SweetAlert.SweetAlertDialog a = lastAlert();
            // Matches on the title or the content, whichever the screen used.
            return a != null && (text.equals(a.getTitleText()) || text.equals(a.getContentText())) ? a : null;
        });
    }

    /** The dialog the screen showed last (MaterialDialog, DatePickerDialog, RatingDialog...). */
    static android.app.Dialog lastDialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** Picks the options-menu entry with this title, as a tap on it does (its own click listener). */
    static void clickMenu(Activity activity, int titleRes) throws Exception {
        // Rebuilds the menu and runs the looper, so it reflects the screen's current state.
        activity.invalidateOptionsMenu();
        idle();
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        String title = activity.getString(titleRes);
        for (int i = 0; i < menu.size(); i++) {
            android.view.MenuItem item = menu.getItem(i);
            // Titles are CharSequences, so they are compared by content.
            if (title.contentEquals(item.getTitle())) {
                // invoke is looked up on the item's own class because it isn't part of the
                // MenuItem interface; it runs the item's click handling as a tap would.
                item.getClass().getMethod("invoke").invoke(item);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    /** A field of the app's object (to reach what DI built inside a screen, e.g. its Geocoder). */
    static Object field(Object owner, String name) throws Exception {
        // Walks up from the runtime class, since injected fields may be declared in a base class;
        // the most derived field of that name wins.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until check gives non-null (or true), for up to 20 s. */
    static <T> T waitFor(Callable<T> check) throws Exception {
        // idle() runs only what is already due; unlike MainScreen.waitFor it never moves the
        // looper's clock, so delayed posts wait for the wall clock.
        for (int i = 0; i < 400; i++) {
            idle();
            T value = check.call();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(50);
        }
        assertNotNull("waited 20 s in vain", null);
        return null;
    }
}
