package com.priralia.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priralia.AppConstants;
import com.priralia.PriraliaApplication;
import com.priralia.R;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.PriraliaServiceImpl;
import com.priralia.server.PriraliaServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the sign-in and sign-up screens the way a user reaches them: the stand-in server, the launcher, the main
 * screen it starts and its "Sign in" menu item. Waits run the main looper while Rx threads and the server answer.
 */
final class AuthScreen {
    static final String PASSWORD = "Secret12";

    final PriraliaServer server;
    final PriraliaApi2 api;
    private final List<ActivityController<?>> started = new ArrayList<>();
    private final List<String> graphPaths = new ArrayList<>();

    AuthScreen() throws Exception {
        MainScreen.clicksEnabled();
        // Accounts left by an earlier test are cleared before any screen opens.
        com.facebook.login.LoginManager.setSignedInAccount(null);
        com.facebook.GraphRequest.setGraphObject("me", null);
        com.google.android.gms.auth.api.signin.GoogleSignInApi.setSignedInAccount(null);
        server = PriraliaServer.start(0);
        // Set before any screen opens, so the app's own calls reach this server.
        AppConstants.BASE_URL = server.getBaseUrl();
        // Lets a test create accounts directly without going through the screens.
        api = new PriraliaServiceImpl(server.getBaseUrl());
    }

    /** Closes every screen the test opened (they leave the app's bus), the Facebook/Google accounts and the server. */
    void stop() {
        idle(); // runs what the last tap posted (ButterKnife re-enables clicks for the next test that way)
        // Newest first, the reverse of the order they were opened.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        com.facebook.login.LoginManager.setSignedInAccount(null);
        // Only the paths graph() set are cleared, so each test leaves no Graph answers behind.
        for (String path : graphPaths) com.facebook.GraphRequest.setGraphObject(path, null);
        com.google.android.gms.auth.api.signin.GoogleSignInApi.setSignedInAccount(null);
        server.stop();
    }

    /** The screen the Intent names, created and resumed as Android would. */
    <A extends Activity> A open(Class<A> screen, Intent intent) {
        // setup() takes the screen through create, start and resume before it is returned.
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    static Context app() {
        return PriraliaApplication.getAppContext();
    }

    static SessionStore session() {
        return new SessionStore(app(), "priralia-usermanager-key");
    }

    /** The Facebook account the Facebook login answers with, and what the Graph API says about it and its picture. */
    void facebookAccount(String id, String first, String last, String email) throws Exception {
        // The token is built from the id: id "42" gives "fb-token-42".
        com.facebook.login.LoginManager.setSignedInAccount(new com.facebook.AccessToken("fb-token-" + id, id));
        graph("me", new org.json.JSONObject().put("id", id).put("first_name", first).put("last_name", last)
                .put("email", email));
        graph(id + "/picture", new org.json.JSONObject().put("data",
                new org.json.JSONObject().put("url", "http://graph.example/" + id + ".jpg")));
    }

    private void graph(String path, org.json.JSONObject object) {
        graphPaths.add(path);
        com.facebook.GraphRequest.setGraphObject(path, object);
    }

    /** A personal account registered on the server (not signed in on the device). */
    void account(String email) {
        // Registered with PASSWORD so a sign-in test can type the same one.
        api.registerPersonal("Ann", "Lee", PASSWORD, email, "1990-01-02", "+386 1234567");
    }

    /** Launcher → main screen → its "Sign in" menu item → the sign-in screen. */
    SignInActivity openSignIn() throws Exception {
        LauncherActivity launcher = open(LauncherActivity.class, null);
        MainActivity main = open(MainActivity.class, nextStarted(launcher));
        RoboMenu menu = new RoboMenu(main);
        // A RoboMenu is not filled by the activity itself, so onCreateOptionsMenu is called on it
        // directly.
        main.onCreateOptionsMenu(menu);
        menuItem(menu, main.getString(R.string.menu_sign_in)).click();
        return open(SignInActivity.class, nextStarted(main));
    }

    static org.robolectric.fakes.RoboMenuItem menuItem(RoboMenu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.contentEquals(item.getTitle())) return (org.robolectric.fakes.RoboMenuItem) item;
        }
        throw new AssertionError("no menu item " + title);
    }

    /** The next screen the app starts (system requests such as the location-permission prompt are passed over). */
    static Intent nextStarted(Activity from) throws Exception {
        return waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            // Permission prompts carry no component, so they are skipped until a screen Intent or
            // null comes up.
            while (next != null && next.getComponent() == null
                    && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                next = shadowOf(from).getNextStartedActivity();
            }
            return next;
        });
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until check gives non-null (or true), for up to 20 s (PeopleFixture.waitFor). */
    static <T> T waitFor(Callable<T> check) throws Exception {
        return PeopleFixture.waitFor(check);
    }

    /** Waits until a shown dialog holds the text (alerts, pickers, input dialogs), and returns it. */
    static Dialog dialogWith(String text) throws Exception {
        return waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // A dialog without a window cannot hold text and is passed over.
                if (d.isShowing() && d.getWindow() != null && holds(d.getWindow().getDecorView(), text)) return d;
            }
            return null;
        });
    }

    static Dialog dialogWith(int stringRes) throws Exception {
        return dialogWith(app().getString(stringRes));
    }

    static boolean holds(View view, String text) {
        // contentEquals, since the text may be a CharSequence other than a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holds(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A view of a dialog, found by its id. */
    static <V extends View> V in(Dialog dialog, int id) {
        // Unchecked cast: asking for the wrong view type throws ClassCastException where the
        // result is used.
        return (V) dialog.getWindow().getDecorView().findViewById(id);
    }

    /**
     * The device's media store as far as a camera Intent needs it: Android hands the file:// output of an app
     * targeting API < 30 to MediaStore.scanFile, which Robolectric has no provider for; this one answers with the file.
     */
    public static class MediaStoreProvider extends android.content.ContentProvider {
        static void install() {
            // Registered under MediaStore's authority, so resolver calls to the media store reach
            // this provider.
            Robolectric.buildContentProvider(MediaStoreProvider.class).create(android.provider.MediaStore.AUTHORITY);
        }

        @Override public boolean onCreate() { return true; }
        @Override public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new java.io.File(arg)));
            return out;
        }
        /**
         * Every other operation is inert: no rows, no type, nothing inserted, deleted or updated.
         */
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }
}
