/*
 * Robolectric tests that run PostDetailsActivity against the server PostFixture starts. Each test
 * posts a deal or a lost item through the API as one user, often signs up a second personal user,
 * then opens the screen with an Intent the app builds itself: from MainActivity, from a shared
 * link or from a notification. Each test waits until the adapter has rows before it checks
 * anything. Checks read the rendered texts, find rows by their item class, click menu items built
 * on a RoboMenu and inspect the next Intent the screen started.
 */
package com.priralia.activities;

import static com.priralia.activities.PostFixture.nextStarted;
import static com.priralia.activities.PostFixture.texts;
import static com.priralia.activities.PostFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priralia.AppConstants;

import com.priralia.R;
import com.priralia.helpers.Intents;
import com.priralia.items.BusinessNameRecyclerItem;
import com.priralia.items.DurationRecyclerItem;
import com.priralia.items.PostImageRecyclerItem;
import com.priralia.items.LocationRecyclerItem;
import com.priralia.items.PostedByRecyclerItem;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.response.dealpost.DealPostResponse;
import com.priralia.sdk.network.priralia.response.details.location.LostFoundDetailsResponse;
import com.priralia.sdk.network.priralia.response.lostfound.LostfoundPostResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Post details: opened from the Intents the app builds (and a deep link), the post's fields, its menu and item actions.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailsTest {
    /**
     * Holds the server, the API client and the token and user id of whoever signed in last; each
     * sign-up overwrites the token and user id.
     */
    private PostFixture f;

    @Before
    public void start() throws Exception {
        // A new fixture per test starts its own server on a free port and points
        // AppConstants.BASE_URL at it, so posts from one test never appear in another.
        f = new PostFixture();
    }

    @After
    public void stop() {
        // Closes every screen the test built through f.build, then stops that test's server.
        f.stop();
    }

    /**
     * Signs up a business user, who becomes the signed-in user, uploads a three-byte temp image
     * and posts a deal with that image and business; returns the deal id.
     */
    private String postDeal() throws Exception {
        String businessId = f.signUpBusiness("cafe@example.com", "Cafe Central", 46.051, 14.505);
        File photo = File.createTempFile("coffee", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        String url = f.api.uploadImage(f.token, photo);
        // The deal's window runs from an hour ago to seven days ahead, so it includes the current
        // time.
        DealPostResponse deal = f.api.postDeal(f.token, f.userId, "Two coffees for one", "Every morning",
                DateTime.now().minusHours(1), DateTime.now().plusDays(7), Collections.singletonList(url),
                Collections.singletonList(businessId));
        return deal.getId();
    }

    /**
     * Starts details the way the app does: Intents.openPostDetails is called from a real
     * MainActivity and the Intent it started is replayed into a new PostDetailsActivity.
     */
    private PostDetailsActivity open(String id, PinViewModel.Category category) throws Exception {
        MainActivity main = f.build(MainActivity.class, null);
        Intents.openPostDetails(main, id, "", category, null, null);
        Intent intent = nextStarted(main);
        PostDetailsActivity details = f.build(PostDetailsActivity.class, intent);
        // Rows arrive asynchronously on the main looper; waitFor polls up to 800 times with 25 ms
        // sleeps, about 20 s, then throws AssertionError.
        waitFor(() -> details.adapter.getItemCount() > 0);
        return details;
    }

    @Test
    public void dealShownWithItsFields() throws Exception {
        String dealId = postDeal();
        // The deal was posted by the business, so signing in Ann makes the viewer someone other
        // than the poster.
        f.signUpPersonal("ann@example.com");
        PostDetailsActivity details = open(dealId, PinViewModel.Category.DEAL);
        List<String> shown = texts(details.findViewById(R.id.list));
        assertTrue(shown.toString(), shown.contains("Two coffees for one"));
        assertTrue(shown.toString(), shown.contains("Every morning"));
        assertTrue(shown.toString(), shown.contains("Cafe Central"));
        for (Class<?> item : Arrays.asList(PostImageRecyclerItem.class, DurationRecyclerItem.class, PostedByRecyclerItem.class,
                BusinessNameRecyclerItem.class, LocationRecyclerItem.class)) {
            // itemView throws AssertionError when no shown child has that class, so each pass of
            // the loop asserts that row exists.
            itemView(details, item); // images, dates, poster, business and location each have their row
        }
        assertEquals(details.getString(R.string.lbl_deal), details.getTitle().toString());
    }

    /**
     * Signs up and stays signed in as the poster, uploads two distinct images and posts a lost
     * item with a reward and coordinates; returns its id.
     */
    private String postLost() throws Exception {
        f.signUpPersonal("lost@example.com");
        File photo1 = File.createTempFile("umbrella1", ".jpg");
        Files.write(photo1.toPath(), new byte[] {1, 2, 3});
        File photo2 = File.createTempFile("umbrella2", ".jpg");
        Files.write(photo2.toPath(), new byte[] {4, 5, 6});
        LostfoundPostResponse lost = f.api.postLost(f.token, f.userId, "Black umbrella", "Left near the river", "10 EUR",
                Arrays.asList(f.api.uploadImage(f.token, photo1), f.api.uploadImage(f.token, photo2)), 46.052, 14.506);
        return lost.getId();
    }

    @Test
    public void lostPostShownWithRewardPosterAndLocation() throws Exception {
        String lostId = postLost();
        f.signUpPersonal("ann@example.com");
        PostDetailsActivity details = open(lostId, PinViewModel.Category.LOST);
        List<String> shown = texts(details.findViewById(R.id.list));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Black umbrella", "Left near the river", "10 EUR")));
        itemView(details, com.priralia.items.RewardRecyclerItem.class);
        itemView(details, LocationRecyclerItem.class);
        assertEquals("Ann Lee", postedBy(details)); // a personal poster by first and last name
        assertEquals(details.getString(R.string.lbl_lost), details.getTitle().toString());
    }

    /**
     * Builds a fresh RoboMenu on each call and lets the activity fill it, so the result reflects
     * the screen's current state; it matches on the title string and returns null when no item has
     * it.
     */
    private static MenuItem menuItem(PostDetailsActivity details, int title) {
        RoboMenu menu = new RoboMenu(details);
        details.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(details.getString(title))) return menu.getItem(i);
        }
        return null;
    }

    private static void click(PostDetailsActivity details, int title) {
        ((RoboMenuItem) menuItem(details, title)).click();
    }

    /**
     * Clicks share, requires the started Intent to be a chooser, and returns the EXTRA_TEXT of the
     * Intent wrapped inside it.
     */
    private static String sharedText(PostDetailsActivity details) {
        click(details, R.string.action_sharePost);
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareSendsTheLinkOfThePost() throws Exception {
        String dealId = postDeal();
        // No second user signs in here, so the viewer is the business owner who posted the deal.
        PostDetailsActivity details = open(dealId, PinViewModel.Category.DEAL);
        String text = sharedText(details);
        // The link is firstText, the category name, "/d", the id and "~"; a deal with id 42 gives
        // firstText + "DEAL/d42~" followed by the rest.
        assertTrue(text, text.startsWith(AppConstants.firstText + "DEAL/d" + dealId + "~"));
    }

    @Test
    public void reportWithAReason() throws Exception {
        String lostId = postLost();
        f.signUpPersonal("ann@example.com");
        PostDetailsActivity details = open(lostId, PinViewModel.Category.LOST);
        // Ann reports another user's lost post; the report dialog is the latest MaterialDialog,
        // and index 1 picks the second reason.
        click(details, R.string.action_reportPost);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.setSelectedIndex(1);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The server call finishes asynchronously, so the test polls until a SweetAlertDialog
        // replaces the report dialog before it reads its title.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals(details.getString(R.string.success_reportPostSuccess),
                ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
    }

    @Test
    public void ownPostOffersEditAndDeleteAnotherOnlyReport() throws Exception {
        String lostId = postLost();
        // postLost leaves the poster signed in, so this screen shows the viewer's own post.
        PostDetailsActivity own = open(lostId, PinViewModel.Category.LOST);
        // The edit item appears only once the post has loaded; menuItem rebuilds the menu on each
        // poll, so waitFor sees it as soon as it exists.
        waitFor(() -> menuItem(own, R.string.action_editPost) != null);
        assertTrue(menuItem(own, R.string.action_deletePost) != null);
        assertNull(menuItem(own, R.string.action_reportPost));

        f.signUpPersonal("ann@example.com");
        PostDetailsActivity other = open(lostId, PinViewModel.Category.LOST);
        assertTrue(menuItem(other, R.string.action_reportPost) != null);
        assertNull(menuItem(other, R.string.action_editPost));
        assertNull(menuItem(other, R.string.action_deletePost));
    }

    /** Clicks the view of that id inside the list's item of that class; returns what it started. */
    private static Intent clickIn(PostDetailsActivity details, Class<?> item, int id) throws Exception {
        // An id of 0 clicks the whole row instead of a view inside it, as the profile and map
        // checks below do.
        View row = itemView(details, item);
        // Empties the queue of started Intents first, so nextStarted returns only what this click
        // started and not something an earlier step started.
        while (shadowOf(details).getNextStartedActivity() != null) { } // what the screen started before
        (id == 0 ? row : row.findViewById(id)).performClick();
        return nextStarted(details);
    }

    /**
     * texts lays the list out 1080 wide and up to 20000 high, so the RecyclerView creates its
     * child rows; the first child of the given class is returned.
     */
    private static View itemView(PostDetailsActivity details, Class<?> item) {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) details.findViewById(R.id.list);
        texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (item.isInstance(list.getChildAt(i))) return list.getChildAt(i);
        }
        throw new AssertionError("no " + item.getSimpleName() + " shown");
    }

    /**
     * Reads the poster's name from the txtUser view in the PostedBy row.
     */
    private static String postedBy(PostDetailsActivity details) {
        return ((android.widget.TextView) itemView(details, PostedByRecyclerItem.class).findViewById(R.id.txtUser)).getText().toString();
    }

    @Test
    public void itemActionsOpenCallWebsiteNavigationMapChatAndProfile() throws Exception {
        String dealId = postDeal();
        // Saved before Ann signs up, because signUpPersonal overwrites f.userId.
        String owner = f.userId;
        f.signUpPersonal("ann@example.com");
        PostDetailsActivity details = open(dealId, PinViewModel.Category.DEAL);

        Intent call = clickIn(details, BusinessNameRecyclerItem.class, R.id.txtContentTertiary);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertTrue(call.getDataString(), call.getDataString().startsWith("tel:"));
        Intent website = clickIn(details, BusinessNameRecyclerItem.class, R.id.txtContentQuaternary);
        assertEquals(WebViewActivity.class.getName(), website.getComponent().getClassName());
        // The website is the last argument signUpBusiness passed to createBusiness.
        assertEquals("http://cafe.example", Intents.getWebViewUrl(website));
        Intent navigation = clickIn(details, LocationRecyclerItem.class, R.id.btnNavigation);
        // The navigation target uses the business coordinates from postDeal, 46.051 and 14.505.
        assertEquals("google.navigation:q=46.051,14.505", navigation.getDataString());
        assertEquals("Cafe Central", postedBy(details)); // a business poster by its business name
        Intent chat = clickIn(details, PostedByRecyclerItem.class, R.id.btnContact);
        assertEquals(ChatMessagingActivity.class.getName(), chat.getComponent().getClassName());
        // The chat Intent carries the poster's user id but the business name, matching the name
        // shown in the PostedBy row.
        assertEquals(owner, Intents.getPinFromIntent(chat).getId());
        assertEquals("Cafe Central", Intents.getPinFromIntent(chat).getName());

        Intent profile = clickIn(details, PostedByRecyclerItem.class, 0);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(owner, Intents.getProfileId(profile));

        // Opening the map starts MainActivity at the post's location and finishes details, so back
        // does not return to it.
        Intent map = clickIn(details, LocationRecyclerItem.class, 0);
        assertEquals(MainActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(46.051, Intents.getLocationExtra(map).getLatitude(), 1e-6);
        assertTrue(details.isFinishing());
    }

    @Test
    public void tappingAnImageOpensImagesAtThatImage() throws Exception {
        String lostId = postLost();
        // The viewer is the poster here; texts lays the list out so the image pager exists before
        // the test looks it up.
        PostDetailsActivity details = open(lostId, PinViewModel.Category.LOST);
        texts(details.findViewById(R.id.list));
        View pager = details.findViewById(R.id.imagePager);
        ((android.support.v4.view.ViewPager) pager).setCurrentItem(1);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap on the pager.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent images = nextStarted(details);
        assertEquals(ImagesActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(2, Intents.getPostImages(images).size());

        // Building the gallery from the started Intent shows it keeps the position as well as both
        // images.
        ImagesActivity screen = f.build(ImagesActivity.class, images);
        assertEquals(1, ((android.support.v4.view.ViewPager) screen.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void sharedLinkOpensThePostItNamesAndBackGoesToMain() throws Exception {
        String dealId = postDeal();
        // The viewer is the deal's owner, since no second user has signed in yet.
        String text = sharedText(open(dealId, PinViewModel.Category.DEAL));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(text.substring(text.indexOf("https://"))));
        // Resolving against the package manager checks that the manifest's filters send such a
        // link to PostDetailsActivity.
        android.content.pm.ResolveInfo target = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0);
        assertEquals(PostDetailsActivity.class.getName(), target.activityInfo.name);
        // The resolved activity becomes the Intent's explicit target, as the system would set it
        // when launching.
        link.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), target.activityInfo.name);

        f.signUpPersonal("ann@example.com");
        PostDetailsActivity details = f.build(PostDetailsActivity.class, link);
        waitFor(() -> details.adapter.getItemCount() > 0);
        assertTrue(texts(details.findViewById(R.id.list)).contains("Two coffees for one"));
        details.onBackPressed();
        // A screen opened from a link starts MainActivity on back instead of just closing.
        assertEquals(MainActivity.class.getName(), nextStarted(details).getComponent().getClassName());

        // a link to another page of the site names no post: Main opens instead
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.priralia.com/faq"));
        // The faq link targets the same activity; with no post in it, the screen finishes at once
        // and starts MainActivity.
        page.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), target.activityInfo.name);
        PostDetailsActivity none = f.build(PostDetailsActivity.class, page);
        assertTrue(none.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(none).getComponent().getClassName());
    }

    @Test
    public void fromANotificationBackGoesToMain() throws Exception {
        String lostId = postLost();
        // A started messaging service gives the context the notification Intent is built with, as
        // it would be when a push arrives.
        android.app.Service service = Robolectric.setupService(com.priralia.background.services.PriraliaFirebaseMessagingService.class);
        // The helper returns a PendingIntent; its shadow exposes the saved Intent so the test can
        // launch it directly.
        Intent intent = shadowOf(Intents.createPostNotificationIntent(service, lostId, "lost")).getSavedIntent();
        PostDetailsActivity details = f.build(PostDetailsActivity.class, intent);
        waitFor(() -> details.adapter.getItemCount() > 0);
        assertTrue(texts(details.findViewById(R.id.list)).contains("Black umbrella"));
        details.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted(details).getComponent().getClassName());
    }

    @Test
    public void appIndexingViewStartsAndEnds() throws Exception {
        String lostId = postLost();
        // Clears earlier log output so only this screen's app-indexing messages are counted.
        ShadowLog.clear();
        // Built directly rather than through f.build, so this controller is not in the fixture's
        // list and its full lifecycle is driven here.
        org.robolectric.android.controller.ActivityController<PostDetailsActivity> c =
                Robolectric.buildActivity(PostDetailsActivity.class, Intents.putPostExtras(new Intent(), lostId, "", PinViewModel.Category.LOST, null, null));
        c.setup();
        c.pause().stop();
        c.destroy();
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseUserActions")) logged.add(item.msg);
        // Exactly one start message and then one end message must be logged under the
        // FirebaseUserActions tag across setup, stop and destroy.
        assertEquals(2, logged.size());
        assertTrue(logged.get(0).startsWith("start "));
        assertTrue(logged.get(1).startsWith("end "));
    }
}
