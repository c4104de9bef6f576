/*
 * Drives the post screen end to end under Robolectric and checks the results on the server. Each
 * test signs a user up through the fixture and builds PostCreateActivity from an Intent the app
 * itself produces: a Main menu button, a notification, the details screen's edit item, or
 * Intents.createPostCreateIntent. It then fills the form through real views, map callbacks and
 * dialogs, and presses the post button. Outcomes are checked in the Intent that reopens Main, in
 * validation dialog titles, and by querying the fixture's API for nearby posts or details. The
 * helpers share the fixture in f, and most steps call idle or waitFor so queued looper and
 * background work finish before the next assertion.
 */
package com.priralia.activities;

import static com.priralia.activities.PostFixture.idle;
import static com.priralia.activities.PostFixture.nextStarted;
import static com.priralia.activities.PostFixture.texts;
import static com.priralia.activities.PostFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.priralia.R;
import com.priralia.domain.model.PinList;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.response.search.SearchResult;
import com.priralia.sdk.util.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Create, edit and delete a post: from Main's create entries (and the Intents the app builds) into PostCreateActivity,
 * through its presenter and use cases, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PostCreateTest {
    /**
     * Replaced before every test and stopped after it, so each test starts with its own server,
     * API client, token and user id.
     */
    private PostFixture f;

    @Before
    public void start() throws Exception {
        f = new PostFixture();
        // Granting camera, storage and location up front keeps the photo, file and location steps
        // from stopping at runtime permission requests that no test answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both GPS and network providers are switched on for the shadow LocationManager, so
        // location code finds an enabled provider.
        android.location.LocationManager lm = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
    }

    @SuppressWarnings("unchecked")
    private static <T> T latestDialog(Class<T> type) {
        // Shown dialogs come back oldest first, so the search runs backwards and returns the
        // newest dialog of the type. If a screen opened more than one dialog of that type, the
        // test drives the latest one. The method fails with an AssertionError when none was shown.
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) return (T) shown.get(i);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @After
    public void stop() {
        f.stop();
    }

    /** Main's create entry (a FAB of its menu) opens PostCreate; the screen is made from that Intent. */
    private PostCreateActivity createFromMain(int fab) throws Exception {
        // Main is built and idled before the click, so its menu buttons exist and are wired. The
        // started Intent is then checked and used unchanged, so any extras Main puts on it reach
        // the new screen.
        MainActivity main = f.build(MainActivity.class, null);
        idle();
        main.findViewById(fab).performClick();
        Intent create = nextStarted(main);
        assertEquals(PostCreateActivity.class.getName(), create.getComponent().getClassName());
        return f.build(PostCreateActivity.class, create);
    }

    /**
     * Sets the text directly, without key events, which is enough for the form to read it when
     * posting.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The map is only reachable through getMapAsync, so the click is performed inside that
     * callback, as the map's click listener would see a user tap.
     */
    private static void tapMap(PostCreateActivity activity, double lat, double lng) {
        ((MapView) activity.findViewById(R.id.map)).getMapAsync(map -> map.performMapClick(new LatLng(lat, lng)));
        // Lets whatever the callback and click posted to the main looper run before the caller
        // goes on.
        idle();
    }

    /** Posts and waits for Main at the post's location. */
    private static Intent post(PostCreateActivity activity) throws Exception {
        // Empties the queue of activities started earlier, such as the photo chooser or pickers,
        // so nextStarted after the click sees only what the post button started.
        while (shadowOf(activity).getNextStartedActivity() != null) { } // the pickers it started before
        activity.findViewById(R.id.btnPost).performClick();
        // A successful post is taken to be Main being started and the form finishing. The Intent
        // is returned so callers can read the location extra it carries.
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return next;
    }

    /** The camera of the EasyImage chooser "takes" a photo: its file is written and the chooser answers OK. */
    private static void takePhoto(PostCreateActivity activity) throws Exception {
        // Called before the chooser opens, ahead of the photo file being written and reported.
        PostFixture.fakeMediaScanner();
        activity.findViewById(R.id.etReportImage).performClick();
        // EasyImage starts a chooser for a result and keeps the camera's output URI in the default
        // shared preferences under the key read next.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String uri = PreferenceManager.getDefaultSharedPreferences(activity).getString("pl.aprilapps.easyphotopicker.photo_uri", null);
        // The photo file is written at that stored path before the result arrives, so the library
        // finds a real file of four bytes when it handles RESULT_OK with no data Intent.
        Files.write(new File(Uri.parse(uri).getPath()).toPath(), new byte[] {1, 2, 3, 4});
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        idle();
    }

    private static AddressViewModel place(String name, String businessId, double lat, double lng) {
        // The street text and external id are both derived from the name, so each place differs by
        // name alone. businessId may be null for a place that isn't a business.
        AddressViewModel a = new AddressViewModel();
        a.setName(name);
        a.setAddress(name + " street 1");
        a.setBusinessId(businessId);
        a.setExternalId("ext-" + name);
        Location l = new Location("test");
        l.setLatitude(lat);
        l.setLongitude(lng);
        a.setLocation(l);
        return a;
    }

    /** The location fragment's pick entry opens AddressPick (request 444), which answers with the picked places. */
    private static void pickLocations(PostCreateActivity activity, AddressViewModel... picked) throws Exception {
        activity.findViewById(R.id.textLocation).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddressPickActivity.class.getName(), pick.getComponent().getClassName());
        // The picker's answer is the picked places as PinList JSON under the extra the screen
        // reads. An empty array answers with no places.
        Intent result = new Intent().putExtra("priralia_pickedAddresses", JsonParser.toJson(new PinList(Arrays.asList(picked))));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
        // The places are applied asynchronously, so this waits until the fragment holds exactly
        // the number picked. With none picked, it waits for an empty list.
        waitFor(() -> activity.locationFragment.getAddresses().size() == picked.length);
    }

    private SearchResult nearby(double lat, double lng) {
        Location here = new Location("test");
        here.setLatitude(lat);
        here.setLongitude(lng);
        // Searches the server directly with the fixture's token, independent of any screen, and
        // passes null as the third argument.
        return f.api.findNearby(f.token, here, null);
    }

    @Test
    public void dealWithDatesImagesAndPickedLocations() throws Exception {
        String businessId = f.signUpBusiness("cafe@example.com", "Cafe Central", 46.051, 14.505);
        PostCreateActivity activity = createFromMain(R.id.fabDeal);
        waitFor(() -> activity.durationFragment != null && activity.locationFragment != null && activity.imagesFragment != null);
        // Before any pick, the location section already lists the signed-up business's name.
        assertTrue("the owner's one business is offered", texts(activity.findViewById(R.id.containerLocation)).contains("Cafe Central"));

        type(activity, R.id.etCreatePostTitle, "Two coffees for one");
        type(activity, R.id.etCreatePostDescription, "Every morning");
        activity.findViewById(R.id.btnNow).performClick();
        idle(); // ButterKnife's clicks are debounced until the looper runs
        activity.findViewById(R.id.btnTomorrow).performClick();
        // The Tomorrow button opens a TimePickerDialog. Setting 10:30 and confirming it sets the
        // deal's end time.
        TimePickerDialog time = latestDialog(TimePickerDialog.class);
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        takePhoto(activity);
        // Two places are picked: one tied to the signed-up business id and one with no business
        // id.
        pickLocations(activity, place("Cafe Central", businessId, 46.051, 14.505), place("Cafe Two", null, 46.053, 14.507));
        assertTrue("the picked places are shown", texts(activity.findViewById(R.id.containerLocation)).containsAll(Arrays.asList("Cafe Central", "Cafe Two")));
        activity.findViewById(R.id.textLocation).performClick(); // the picker again, cancelled: the picked places stay
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();

        Intent main = post(activity);
        // Main is reopened at the first picked place, latitude 46.051.
        assertEquals(46.051, Intents.getLocationExtra(main).getLatitude(), 1e-6);
        SearchResult found = nearby(46.051, 14.505);
        // Two deals are expected near the first place, matching the two places picked.
        assertEquals(2, found.getDeals().size());
        assertEquals("Two coffees for one", found.getDeals().get(0).getTitle());
    }

    @Test
    public void lostPostWithRewardAtAPointOnTheMap() throws Exception {
        f.signUpPersonal("ann@example.com");
        PostCreateActivity activity = createFromMain(R.id.fabLost);
        waitFor(() -> activity.titleFragment != null && activity.mapFragment != null && activity.rewardFragment != null);
        // The screen title follows the category carried by the Intent, here the lost post.
        assertEquals(activity.getString(R.string.action_postLost), activity.getTitle().toString());
        type(activity, R.id.etCreatePostTitle, "Black umbrella");
        type(activity, R.id.etCreatePostDescription, "Left near the river");
        type(activity, R.id.etReportReward, "10 EUR");
        tapMap(activity, 46.052, 14.506);

        Intent main = post(activity);
        assertEquals(46.052, Intents.getLocationExtra(main).getLatitude(), 1e-6);
        SearchResult found = nearby(46.052, 14.506);
        assertEquals("Black umbrella", found.getLostFounds().get(0).getTitle());
        // The reward is not part of the search result. It is read through fetchDetails, with the
        // lost post's numeric id turned into a string.
        assertEquals("10 EUR", f.api.fetchDetails(f.token, String.valueOf(found.getLostFounds().get(0).getLostFoundId())).getReward());
    }

    @Test
    public void foundPostAtAPointOnTheMap() throws Exception {
        f.signUpPersonal("ann@example.com");
        PostCreateActivity activity = createFromMain(R.id.fabFound);
        waitFor(() -> activity.titleFragment != null && activity.mapFragment != null);
        assertEquals(activity.getString(R.string.action_postFound), activity.getTitle().toString());
        // A found post hides the reward section, which the lost test fills in.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.containerReward).getVisibility());
        type(activity, R.id.etCreatePostTitle, "Keys");
        tapMap(activity, 46.052, 14.506);
        ((MapView) activity.findViewById(R.id.map)).getMapAsync(   // the pin, dragged to where the keys are
                map -> map.performMarkerDrag(map.getMarkers().get(0), new LatLng(46.054, 14.508)));
        idle();

        // The post goes to the dragged pin at 46.054, not the tapped point at 46.052.
        assertEquals(46.054, Intents.getLocationExtra(post(activity)).getLatitude(), 1e-6);
        assertEquals("Keys", nearby(46.054, 14.508).getLostFounds().get(0).getTitle());
    }

    @Test
    public void placeNotificationOpensADealAtThatPlace() throws Exception {
        String businessId = f.signUpBusiness("cafe@example.com", "Cafe Central", 46.051, 14.505);
        android.app.Notification n = com.priralia.helpers.NotificationHelper.buildCreatePostNotification(
                RuntimeEnvironment.getApplication(), place("Cafe Central", businessId, 46.051, 14.505));
        // The notification's content PendingIntent holds the Intent a tap would send, and the
        // screen is built from it.
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        PostCreateActivity activity = f.build(PostCreateActivity.class, intent);
        waitFor(() -> activity.durationFragment != null && activity.locationFragment != null);
        assertEquals(activity.getString(R.string.action_postDeal), activity.getTitle().toString());
        // The place named in the notification appears first in the list.
        assertEquals(Arrays.asList("Cafe Central"), texts(activity.findViewById(R.id.list)).subList(0, 1));
    }

    @Test
    public void editOwnPostFromItsDetails() throws Exception {
        f.signUpPersonal("ann@example.com");
        File photo = File.createTempFile("umbrella", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        // The lost post is created through the API with one uploaded three-byte image, so only the
        // edit path goes through the UI.
        String lostId = f.api.postLost(f.token, f.userId, "Black umbrella", "Left near the river", "10 EUR",
                java.util.Collections.singletonList(f.api.uploadImage(f.token, photo)), 46.052, 14.506).getId();
        PostDetailsActivity details = f.build(PostDetailsActivity.class, Intents.putPostExtras(new Intent(), lostId, "", PinViewModel.Category.LOST, null, null));
        waitFor(() -> details.adapter.getItemCount() > 0);
        org.robolectric.fakes.RoboMenu menu = new org.robolectric.fakes.RoboMenu(details);
        // The menu is cleared and rebuilt on each poll, so a pass after the post has loaded can
        // add the edit item.
        waitFor(() -> { menu.clear(); details.onCreateOptionsMenu(menu); return menu.findMenuItem(details.getString(R.string.action_editPost)) != null; });
        menu.findMenuItem(details.getString(R.string.action_editPost)).click();
        Intent edit = nextStarted(details);
        assertEquals(PostCreateActivity.class.getName(), edit.getComponent().getClassName());
        List<Runnable> downloads = new java.util.ArrayList<>(); // the form is left while its images still download
        // AsyncTasks are queued into downloads instead of running, so the first form can be left
        // while its image download is still pending.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        org.robolectric.android.controller.ActivityController<PostCreateActivity> left = Robolectric.buildActivity(PostCreateActivity.class, edit).setup();
        waitFor(() -> !downloads.isEmpty());
        // The first form is destroyed before its download runs. Running that download afterwards
        // must finish without throwing for the test to go on.
        left.pause().stop().destroy();
        // The executor is reset before the queued task runs, so later AsyncTasks, such as the
        // second form's download, execute normally.
        org.robolectric.shadows.ShadowPausedAsyncTask.reset();
        downloads.get(0).run();
        idle();

        // A second form is built from the same edit Intent and loads the post again.
        PostCreateActivity activity = f.build(PostCreateActivity.class, edit);
        waitFor(() -> activity.imagesFragment != null && activity.imagesFragment.getImageFiles() != null
                && activity.imagesFragment.getImageFiles().size() == 1);
        assertEquals("Black umbrella", ((EditText) activity.findViewById(R.id.etCreatePostTitle)).getText().toString());
        assertEquals("10 EUR", ((EditText) activity.findViewById(R.id.etReportReward)).getText().toString());
        // A length of 3 matches the bytes written earlier, showing that the image came back
        // through upload and download intact.
        assertEquals(3, activity.imagesFragment.getImageFiles().get(0).length());
        type(activity, R.id.etCreatePostTitle, "Black umbrella, wooden handle");
        waitFor(() -> activity.mapFragment.getSelectedLocation() != null); // the post's point, marked once the pin is drawn
        assertEquals(46.052, activity.mapFragment.getSelectedLocation().getLatitude(), 1e-6);

        post(activity);
        List<String> titles = new java.util.ArrayList<>();
        // Titles are collected rather than taking the first result, so the check does not depend
        // on result order. The list appears in the failure message.
        for (com.priralia.sdk.network.priralia.response.search.LostFound l : nearby(46.052, 14.506).getLostFounds()) titles.add(l.getTitle());
        assertTrue(titles.toString(), titles.contains("Black umbrella, wooden handle"));
    }

    @Test
    public void deleteOwnPostFromItsDetails() throws Exception {
        f.signUpPersonal("ann@example.com");
        // This post has no reward and no images, and only its removal matters here.
        String lostId = f.api.postLost(f.token, f.userId, "Black umbrella", "", null,
                java.util.Collections.<String>emptyList(), 46.052, 14.506).getId();
        PostDetailsActivity details = f.build(PostDetailsActivity.class, Intents.putPostExtras(new Intent(), lostId, "", PinViewModel.Category.LOST, null, null));
        org.robolectric.fakes.RoboMenu menu = new org.robolectric.fakes.RoboMenu(details);
        waitFor(() -> { menu.clear(); details.onCreateOptionsMenu(menu); return menu.findMenuItem(details.getString(R.string.action_deletePost)) != null; });
        menu.findMenuItem(details.getString(R.string.action_deletePost)).click();
        com.afollestad.materialdialogs.MaterialDialog confirm = latestDialog(com.afollestad.materialdialogs.MaterialDialog.class);
        // Deleting asks for confirmation. Pressing the positive button goes ahead, after which
        // details starts Main and finishes.
        confirm.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        Intent main = nextStarted(details);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(details.isFinishing());
        // Nothing remains near the post's point after the delete.
        assertTrue(nearby(46.052, 14.506).getLostFounds().isEmpty());
    }

    // ---- the rules the jobs rest on: each validation message on its bad input, and the server's refusal

    private PostCreateActivity createFromIntent(PinViewModel.Category category) throws Exception {
        // Builds the screen straight from the Intents helper, without Main, with the given
        // category and an empty list as the third argument.
        PostCreateActivity activity = f.build(PostCreateActivity.class, Intents.createPostCreateIntent(RuntimeEnvironment.getApplication(), category, new java.util.ArrayList<>()));
        waitFor(() -> activity.titleFragment != null && activity.imagesFragment != null);
        return activity;
    }

    private static void assertMessage(PostCreateActivity activity, int message) throws Exception {
        activity.findViewById(R.id.btnPost).performClick();
        String expected = activity.getString(message);
        // Validation and server errors appear as a SweetAlertDialog, so this waits until the
        // latest dialog is one with the expected title.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && expected.equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText()));
        // A failed post leaves the form open.
        assertFalse(activity.isFinishing());
        // Dismissing and idling puts the form back in use for the next step of the same test.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    @Test
    public void lostFoundValidation() throws Exception {
        f.signUpPersonal("ann@example.com");
        PostCreateActivity activity = createFromIntent(PinViewModel.Category.LOST);
        tapMap(activity, 46.052, 14.506);
        // The map point is set but the title is empty, so the title message appears.
        assertMessage(activity, R.string.validation_titleEmpty);

        PostCreateActivity found = createFromIntent(PinViewModel.Category.FOUND);
        type(found, R.id.etCreatePostTitle, "Keys");
        // With a title but no map point, the found form reports empty locations.
        assertMessage(found, R.string.validation_locationsEmpty);
    }

    @Test
    public void dealValidation() throws Exception {
        String businessId = f.signUpBusiness("cafe@example.com", "Cafe Central", 46.051, 14.505);
        PostCreateActivity activity = createFromIntent(PinViewModel.Category.DEAL);
        waitFor(() -> activity.durationFragment != null && activity.locationFragment != null);
        type(activity, R.id.etCreatePostTitle, "Two coffees for one");
        assertMessage(activity, R.string.validation_dateNotValid); // no end date: it equals the start

        activity.findViewById(R.id.btnTomorrow).performClick();
        TimePickerDialog time = latestDialog(TimePickerDialog.class);
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Answering the picker with no places leaves the list empty, which gives the locations
        // message.
        pickLocations(activity);
        assertMessage(activity, R.string.validation_locationsEmpty);

        // A place whose name is the escaped coordinate-style text gets the coordinates message.
        pickLocations(activity, place("46\u00b003'04.0\"N 14\u00b030'18.0\"E", null, 46.051, 14.505));
        assertMessage(activity, R.string.validation_locationsCoordinates);
    }

    @Test
    public void businessWithoutAddressesIsSentToItsAddressList() throws Exception {
        // The business is registered with an empty address list, so it has no places to post from.
        f.signIn(f.api.registerBusiness("Bob Owner", "Cafe Central", "cafe@example.com", "secret12", "+386 1", new java.util.ArrayList<>()));
        PostCreateActivity activity = f.build(PostCreateActivity.class, Intents.createPostCreateIntent(RuntimeEnvironment.getApplication(), PinViewModel.Category.DEAL, new java.util.ArrayList<>()));
        // Opening a deal form for such a business starts AddressListActivity at once and shows the
        // no-addresses toast.
        Intent next = nextStarted(activity);
        assertEquals(AddressListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.getString(R.string.error_noAddresses), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPostShowsTheError() throws Exception {
        f.signUpPersonal("ann@example.com");
        PostCreateActivity activity = createFromIntent(PinViewModel.Category.LOST);
        type(activity, R.id.etCreatePostTitle, "Black umbrella");
        tapMap(activity, 46.052, 14.506);
        // The server is stopped after the form is filled, so the post request fails. The screen
        // shows the report error and stays open.
        f.server.stop();
        assertMessage(activity, R.string.error_postReport);
    }

    @Test
    public void tomorrowAtAMonthsEndIsTheFirstOfTheNextMonth() throws Exception {
        // Joda's clock is fixed on a month's last day in the evening, so one day later falls in
        // the next month.
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(new org.joda.time.DateTime(2017, 1, 31, 20, 0).getMillis());
        try {
            Activity activity = f.build(Activity.class, null);
            java.util.Date[] picked = new java.util.Date[1];
            // The picker is given the current time and one day later. The second argument of show
            // is false.
            new com.priralia.custom.dialog.DateTimePicker(activity, org.joda.time.DateTime.now(), org.joda.time.DateTime.now().plusDays(1))
                    .show(date -> picked[0] = date, false);
            TimePickerDialog time = latestDialog(TimePickerDialog.class);
            time.updateTime(10, 30);
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Confirming 10:30 on the following day gives the first of the next month at 10:30,
            // not an invalid day of the current month.
            assertEquals(new org.joda.time.DateTime(2017, 2, 1, 10, 30).toDate(), picked[0]);
        } finally {
            // The system clock is restored even when an assertion fails, so later tests see real
            // time.
            org.joda.time.DateTimeUtils.setCurrentMillisSystem();
        }
    }
}
