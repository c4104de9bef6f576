package com.priralia.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.priralia.AppConstants;
import com.priralia.PriraliaApplication;
import com.priralia.background.services.PriraliaFirebaseMessagingService;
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
import org.robolectric.android.controller.ServiceController;

/**
 * Chat and push tests: the stand-in server with users registered through the app's own client, a signed-in session
 * as the app keeps it, pushes delivered to the app's PriraliaFirebaseMessagingService as FCM would (a RemoteMessage
 * made from what the server would push), and waits that run the main looper while Rx threads and the server answer.
 */
public final class ChatFixture {
    public final PriraliaServer server;
    public final PriraliaApi2 api;
    private final List<ServiceController<PriraliaFirebaseMessagingService>> services = new ArrayList<>();
    private final List<org.robolectric.android.controller.ActivityController<?>> screens = new ArrayList<>();

    public ChatFixture() throws Exception {
        server = PriraliaServer.start(0);
        // The app's own calls read AppConstants.BASE_URL, so it is set before any screen opens, or
        // they would miss this server.
        AppConstants.BASE_URL = server.getBaseUrl();
        api = new PriraliaServiceImpl(server.getBaseUrl());
    }

    /** Opens a screen from an Intent (created, started, resumed); stop() closes it. */
    public <A extends Activity> A open(Class<A> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<A> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        return c.get();
    }

    /** Closes the screens opened and destroys the push services delivered to (they leave the app's bus and the
     * open-chat flags), then stops the server. */
    public void stop() {
        // Screens first, then push services, then the server, so nothing still open talks to a
        // stopped server.
        for (org.robolectric.android.controller.ActivityController<?> c : screens) {
            // A screen the test already finished and destroyed is skipped, so each one is torn
            // down once.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        for (ServiceController<PriraliaFirebaseMessagingService> s : services) s.destroy();
        server.stop();
    }

    public static Context app() {
        return PriraliaApplication.getAppContext();
    }

    /** Registers a user (last name Lee) and gives their token. */
    public String user(String firstName, String email) {
        api.registerPersonal(firstName, "Lee", "secret12", email, "1990-01-02", "+386 1234567");
        return api.register(email, "secret12");
    }

    public String idOf(String token) {
        return String.valueOf(api.fetchPlace(token, null).getId());
    }

    /** The app's session holds this user's token and profile (as after sign-in). */
    public void signIn(String token) {
        SessionStore session = new SessionStore(app());
        session.saveToken(token);
        // The profile comes from the server and is mapped as sign-in maps it; setActive marks the
        // session as signed in.
        session.saveUser(new UserDetailsMapper().convert(api.fetchPlace(token, null)));
        session.setActive(true);
    }

    /** Delivers a push with these data pairs to a fresh PriraliaFirebaseMessagingService, as FCM does. */
    public PriraliaFirebaseMessagingService push(Bundle message) {
        ServiceController<PriraliaFirebaseMessagingService> controller =
                Robolectric.buildService(PriraliaFirebaseMessagingService.class).create();
        services.add(controller);
        controller.get().onMessageReceived(new RemoteMessage(message));
        // Runs the main-looper work the push posted, such as the notification, before the caller
        // looks.
        idle();
        return controller.get();
    }

    /** Delivers the chat messages the server holds for this user as the pushes FCM would bring; gives the last one. */
    public JsonObject deliverChats(String userId) {
        JsonObject last = null;
        for (JsonObject m : server.messagesTo(userId)) {
            pushChat(m);
            last = m;
        }
        return last;
    }

    /** Delivers one chat message push ({fromUser, toUser, senderName, senderImage, message, isBusiness, messageTime})
     * and waits until the app has kept it in its chat store (on an io thread), as before the next push comes. */
    public void pushChat(JsonObject m) {
        Bundle b = new Bundle();
        b.putString("from", "fcm");
        // The whole chat message travels as one JSON string under "data".
        b.putString("data", m.toString());
        push(b);
        String to = m.get("toUser").getAsString();
        String from = m.get("fromUser").getAsString();
        String text = m.get("message").getAsString();
        try {
            // Passes once the chat with the sender shows this text as its last text; until then
            // the next push could race the io-thread write.
            waitFor(() -> {
                List<com.datastore.core.Record<com.priralia.sdk.data.chat.local.model.Bucket>> chats = new ArrayList<>();
                new com.priralia.sdk.chat.ChatRepository(com.datastore.core.DataStore.with(app())).getChats(to, chats::addAll);
                for (com.datastore.core.Record<com.priralia.sdk.data.chat.local.model.Bucket> c : chats) {
                    if (from.equals(c.getValue().getRemoteId()) && text.equals(c.getValue().getLastText())) return true;
                }
                return false;
            });
        } catch (Exception e) {
            // Checked failures of the wait, a timeout included, become test failures, so callers
            // need no throws clause.
            throw new AssertionError(e);
        }
    }

    public static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static android.app.Notification notification(int id) {
        // Null when no notification with this id has been posted.
        return shadowOf(notifications()).getNotification(id);
    }

    /** The device's home screen is a launcher that shows badges (it takes ShortcutBadger's BADGE_COUNT_UPDATE). */
    public static void launcherWithBadges() {
        android.content.pm.ResolveInfo receiver = new android.content.pm.ResolveInfo();
        receiver.activityInfo = new android.content.pm.ActivityInfo();
        receiver.activityInfo.packageName = "com.example.launcher";
        receiver.activityInfo.name = "com.example.launcher.BadgeReceiver";
        // Makes a query for the badge action resolve to this receiver, so the app finds a launcher
        // to send badge updates to.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent("android.intent.action.BADGE_COUNT_UPDATE"), receiver);
    }

    /** The count of the last badge update the app sent to the launcher, or null. */
    public static Integer badgeCount() {
        Integer count = null;
        for (Intent i : shadowOf((android.app.Application) app()).getBroadcastIntents()) {
            // Every badge broadcast so far is scanned and the last one wins; a broadcast without
            // the extra counts as -1.
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())) count = i.getIntExtra("badge_count", -1);
        }
        return count;
    }

    /** Whether the screen's options menu has an entry with this title. */
    public static boolean hasMenu(Activity activity, String title) {
        // Invalidated and idled so the menu is rebuilt from the current state, such as the unread
        // count in a title.
        activity.invalidateOptionsMenu();
        idle();
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        // A menu not yet created counts as having no entry.
        for (int i = 0; menu != null && i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) return true;
        }
        return false;
    }

    /** The Intent the app builds when it opens a screen from a throw-away activity. */
    public static Intent intentFrom(java.util.function.Consumer<Activity> opener) {
        // A bare Activity stands in for the caller; null is returned if the opener starts nothing.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        opener.accept(from);
        return shadowOf(from).getNextStartedActivity();
    }

    public static Intent nextStarted(Activity from) throws Exception {
        // Waits because a screen may start the next one only after asynchronous work.
        return waitFor(() -> shadowOf(from).getNextStartedActivity());
    }

    /** What the list's adapter holds now. */
    @SuppressWarnings("unchecked")
    public static List<Object> items(RecyclerView list) throws Exception {
        // Reads the adapter's private "listItems" field by reflection; the copy keeps the snapshot
        // from changing under the caller.
        java.lang.reflect.Field f = RecyclerMultiAdapter.class.getDeclaredField("listItems");
        f.setAccessible(true);
        return new ArrayList<>((List<Object>) f.get(list.getAdapter()));
    }

    /** Lays the list out and taps the row at position (its own click listener). */
    public static void tap(RecyclerView list, int position) {
        // An explicit 1080 x 20000 layout binds the rows; without it
        // findViewHolderForAdapterPosition gives null and the tap throws.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The dialog the screen showed last. */
    public static android.app.Dialog lastDialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The text of the SweetAlert the screen showed last (its showError/showSuccess/showMessage), or null. */
    public static String lastAlertText() {
        android.app.Dialog d = lastDialog();
        // Null for a dismissed alert or for any other kind of dialog.
        return d instanceof cn.pedant.SweetAlert.SweetAlertDialog && d.isShowing()
                ? ((cn.pedant.SweetAlert.SweetAlertDialog) d).getTitleText() : null;
    }

    /** Picks the options-menu entry with this title, as a tap on it does (its own click listener). */
    public static void clickMenu(Activity activity, int titleRes) throws Exception {
        activity.invalidateOptionsMenu();
        idle();
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        String title = activity.getString(titleRes);
        for (int i = 0; i < menu.size(); i++) {
            android.view.MenuItem item = menu.getItem(i);
            if (title.contentEquals(item.getTitle())) {
                // MenuItem has no invoke(), so the item's own public invoke() is called by
                // reflection; it runs the item's listener as a tap does.
                item.getClass().getMethod("invoke").invoke(item);
                idle();
                return;
            }
        }
        // Fails loudly rather than letting the test go on as if the entry had been picked.
        throw new AssertionError("no menu entry " + title);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until check gives non-null (or true), for up to 20 s (PeopleFixture.waitFor). */
    public static <T> T waitFor(Callable<T> check) throws Exception {
        // Same wait as PeopleFixture's, so both fixtures time out alike.
        return PeopleFixture.waitFor(check);
    }
}
