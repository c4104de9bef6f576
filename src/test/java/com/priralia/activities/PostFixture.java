package com.priralia.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priralia.AppConstants;
import com.priralia.PriraliaApplication;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.sdk.data.model.Address;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.PriraliaServiceImpl;
import com.priralia.server.PriraliaServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the post tests share: the stand-in server, users signed in the way the app keeps them (SessionStore),
 * and waits for Rx work delivered on the main looper.
 */
final class PostFixture {
    final PriraliaServer server;
    final PriraliaApi2 api;
    String token;
    String userId;

    /**
     * Every controller built, so stop() can close each one.
     */
    private final List<org.robolectric.android.controller.ActivityController<?>> screens = new ArrayList<>();

    PostFixture() throws Exception {
        MainScreen.clicksEnabled();
        server = PriraliaServer.start(0);
        // A static value, set before any screen is built so the app's calls reach this server as
        // well as the test's api.
        AppConstants.BASE_URL = server.getBaseUrl();
        api = new PriraliaServiceImpl(server.getBaseUrl());
    }

    /** Makes a screen from its Intent (as the system would) and keeps it to be closed in stop(). */
    <T extends Activity> T build(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(type, intent);
        screens.add(c);
        // setup() takes the screen through create, start and resume, as the system would on
        // launch.
        return c.setup().get();
    }

    /** Closes the screens (they leave the app's bus), lets ButterKnife re-enable clicks, stops the server. */
    void stop() {
        // Runs pending main-looper work before the screens are torn down.
        idle();
        for (org.robolectric.android.controller.ActivityController<?> c : screens) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that already finished itself
            }
        }
        // Runs what teardown posted before the server goes away.
        idle();
        server.stop();
    }

    /** A personal user, signed up on the server and signed in on the device. */
    String signUpPersonal(String email) {
        return signIn(api.registerPersonal("Ann", "Lee", "secret12", email, "1990-01-02", "+386 1234567"));
    }

    /** A business user owning one business at lat/lng; returns the business id. */
    String signUpBusiness(String email, String businessName, double lat, double lng) {
        // A separate personal user creates the business first, because the business user is
        // registered against an existing business id. "tmp-" keeps its email distinct.
        String helper = api.registerPersonal("Tmp", "Tmp", "secret12", "tmp-" + email, "1990-01-02", "+386 1");
        String businessId = api.createBusiness(helper, businessName, "Main St 1", lat, lng, "place-" + email, "+386 7654321",
                "Main St 1", "Ljubljana", "LJ", "1000", "SI", "http://cafe.example");
        // The address carries only the business id.
        Address address = new Address();
        address.setId(businessId);
        signIn(api.registerBusiness("Bob Owner", businessName, email, "secret12", "+386 7654321", Collections.singletonList(address)));
        return businessId;
    }

    String signIn(String token) {
        this.token = token;
        SessionStore session = session();
        session.saveToken(token);
        // The user's details come from the server with the new token; the session stores them as
        // the app does.
        session.saveUser(new UserDetailsMapper().convert(api.fetchPlace(token, null)));
        session.setActive(true);
        // Read back from the session, so userId is the id the app itself sees.
        userId = session.getUserId();
        return token;
    }

    void signOut() {
        session().clearSession();
    }

    static SessionStore session() {
        return new SessionStore(PriraliaApplication.getAppContext(), "priralia-usermanager-key");
    }

    /**
     * Stands in for the device's media provider: Android hands the camera's output file of a started Intent to
     * MediaStore.scanFile, which Robolectric has no provider for.
     */
    static void fakeMediaScanner() {
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        info.authority = "media";
        MediaScanner scanner = new MediaScanner();
        scanner.attachInfo(PriraliaApplication.getAppContext(), info);
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", scanner);
    }

    static final class MediaScanner extends android.content.ContentProvider {
        @Override public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            // Returns the scanned path as a file Uri; a null path becomes "".
            out.putParcelable(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new java.io.File(arg == null ? "" : arg)));
            return out;
        }
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(android.net.Uri u) { return null; }
        @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    interface Condition {
        boolean holds();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Rx io/computation work delivered on the main looper: idle the looper until the condition holds. */
    static void waitFor(Condition condition) throws InterruptedException {
        // 800 rounds with 25 ms sleeps give about 20 s before the test fails.
        for (int i = 0; i < 800; i++) {
            // Idles every round, because Rx results are posted to the main looper and only run
            // when it idles.
            idle();
            if (condition.holds()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("condition never held");
    }

    static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(25);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started no screen");
    }

    /** The texts shown under a view (laid out first), for checking what a screen shows. */
    static List<String> texts(View root) {
        // Exactly 1080 px wide and up to 20000 px high, so a long list lays out all its rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
