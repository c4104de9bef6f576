/*
 * Drives ProfileActivity under Robolectric and checks the rows it builds, the edits made through
 * its dialogs and its menu actions. Each result is compared with what the fixture's server then
 * stores. Tests seed users, businesses and posts through f.api, sign one account in and open the
 * screen from an Intent. loaded waits until the rows reach the "following" row. edit and
 * reloadedWith tap a row, type into its dialog and wait for the reloaded list to show the new
 * value, after which assertions read both the rows and the saved record. Started screens are
 * checked through the next started Intent.
 */
package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;

import com.priralia.R;
import com.priralia.helpers.Intents;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priralia.mvp.viewmodels.ItemViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.forms.DateViewModel;
import com.priralia.mvp.viewmodels.forms.EditableItemViewModel;
import com.priralia.mvp.viewmodels.forms.IdLabelViewModel;
import com.priralia.mvp.viewmodels.forms.IdNameViewModel;
import com.priralia.mvp.viewmodels.forms.IdTagViewModel;
import com.priralia.mvp.viewmodels.forms.IdTextViewModel;
import com.priralia.mvp.viewmodels.forms.ImageViewModel;
import com.priralia.mvp.viewmodels.forms.ImagesViewModel;
import com.priralia.mvp.viewmodels.forms.LinkViewModel;
import com.priralia.mvp.viewmodels.forms.PremiumViewModel;
import com.priralia.mvp.viewmodels.forms.TextIdViewModel;
import com.priralia.mvp.viewmodels.AddressViewModel;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Profiles (ProfileActivity with mvp.presenters.ProfilePresenter and its use cases) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so accounts, follows, blocks and reports
     * never carry over between tests.
     */
    private PeopleFixture f;

    @Before
    public void setUp() throws Exception {
        f = new PeopleFixture();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    /** Waits until the profile list has loaded down to its "following" part, and gives its items. */
    static List<Object> loaded(ProfileActivity profile) throws Exception {
        // The lambda returns null until some row with code lbl_following exists, wherever it sits,
        // and then returns the whole current list.
        return PeopleFixture.waitFor(() -> {
            List<Object> items = PeopleFixture.items(profile.list);
            for (Object o : items) {
                if (o instanceof ItemViewModel && ((ItemViewModel) o).getCode() == R.string.lbl_following) return items;
            }
            return null;
        });
    }

    private static ProfileActivity open(Intent intent) {
        return PeopleFixture.start(ProfileActivity.class, intent);
    }

    private static ProfileActivity openMine() {
        return open(PeopleFixture.intentFrom(Intents::openMyProfile));
    }

    /**
     * Returns the row at the index PeopleFixture.indexOf reports for the type, so for types with
     * several rows only that one is returned; the cast is unchecked, so a wrong type fails only
     * where the result is used.
     */
    @SuppressWarnings("unchecked")
    static <T> T item(List<Object> items, Class<T> type) {
        return (T) items.get(PeopleFixture.indexOf(items, type));
    }

    /** Types into the input dialog the screen shows and confirms it. */
    static void enter(String text) {
        // The input dialog is taken to be the last dialog shown, which assumes the row tapped just
        // before opened a MaterialDialog with an input field.
        MaterialDialog dialog = (MaterialDialog) PeopleFixture.lastDialog();
        dialog.getInputEditText().setText(text);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Idles so the work started by the positive button runs before the caller starts waiting
        // on the list.
        PeopleFixture.idle();
    }

    /** Taps the row of this type in the profile, types the text into the dialog it opens and waits for the reload. */
    static List<Object> edit(ProfileActivity profile, Class<?> row, String text) throws Exception {
        // The row is looked up fresh on each call, since every reload rebuilds the list and
        // earlier indexes may no longer hold.
        PeopleFixture.tap(profile.list, PeopleFixture.indexOf(PeopleFixture.items(profile.list), row));
        enter(text);
        return reloadedWith(profile, text);
    }

    /** Waits until the reloaded profile shows the value. */
    static List<Object> reloadedWith(ProfileActivity profile, String value) throws Exception {
        return PeopleFixture.waitFor(() -> {
            List<Object> items = PeopleFixture.items(profile.list);
            for (Object o : items) {
                // A row matches when its payload's text starts with the value, so a stored value
                // with more text after it still matches; header rows must match their name
                // exactly. Either way, the method then waits for the full load through loaded.
                if (o instanceof ItemViewModel && String.valueOf(((ItemViewModel) o).getPayload()).startsWith(value)) return loaded(profile);
                if (o instanceof ImageViewModel && value.equals(((ImageViewModel) o).getName())) return loaded(profile);
            }
            return null;
        });
    }

    @Test
    public void ownProfileShowsFieldsPostsAndFollowers() throws Exception {
        String ann = f.user("Ann", "ann@example.com");
        String annId = f.idOf(ann);
        f.api.updateAbout(ann, "Walks by the river");
        f.api.updateMood(ann, "Looking for my umbrella");
        f.api.postLost(ann, annId, "Black umbrella", "Left near the river", "10 EUR",
                Collections.<String>emptyList(), PeopleFixture.LAT, PeopleFixture.LNG);
        f.api.postLocation(ann, PeopleFixture.LAT, PeopleFixture.LNG);
        f.api.postDeal(ann, annId, "Summer sale", "All shoes", DateTime.now().minusDays(3), DateTime.now().minusDays(1),
                Collections.<String>emptyList(), Collections.<String>emptyList());
        String bob = f.user("Bob", "bob@example.com");
        f.api.followUser(bob, annId);
        f.signIn(ann);

        // Opened from the main screen's profile menu entry, the way a user reaches it.
        ProfileActivity profile = open(PeopleFixture.fromMain(R.string.menu_profile));
        List<Object> items = loaded(profile);
        assertEquals("Ann Lee", profile.getTitle().toString());
        ImageViewModel header = item(items, ImageViewModel.class);
        assertEquals("Ann Lee", header.getName());
        assertTrue(header.isMy());
        // Nobody has rated this user, and the rating row reads 0.
        assertEquals(0f, item(items, EditableItemViewModel.class).getRating(), 0f);
        assertEquals("Walks by the river", item(items, IdTextViewModel.class).getText());
        assertEquals("Looking for my umbrella", item(items, IdNameViewModel.class).getName());
        // The units row reads km here; the edit test switches it to mi. The phone number and birth
        // year are not set in this test, so they come from the account f.user creates.
        assertEquals("km", item(items, IdTagViewModel.class).getTag());
        assertEquals("+386 1234567", item(items, IdLabelViewModel.class).getLabel());
        assertEquals(1990, item(items, DateViewModel.class).getDate().getYear());
        // her active post only (the expired deal is left out)
        assertEquals("Black umbrella", item(items, PinViewModel.class).getName());
        // Counting the pin rows with a stream makes a second, unexpected post row fail the test.
        assertEquals(1, items.stream().filter(o -> o instanceof PinViewModel).count());
        ImagesViewModel followers = item(items, ImagesViewModel.class);
        assertEquals(1, followers.getCount());
        assertEquals("Bob Lee", followers.getItems().get(0).getName());

        // a follower's avatar opens their profile
        PeopleFixture.tap(profile.list, PeopleFixture.indexOf(items, ImagesViewModel.class));
        android.support.v7.widget.RecyclerView avatars = (android.support.v7.widget.RecyclerView)
                profile.list.findViewHolderForAdapterPosition(PeopleFixture.indexOf(items, ImagesViewModel.class)).itemView
                        .findViewById(R.id.listFollowers);
        PeopleFixture.tapIn(avatars, 0, R.id.imgFollowable);
        Intent bobsProfile = PeopleFixture.nextStarted(profile);
        assertEquals(ProfileActivity.class.getName(), bobsProfile.getComponent().getClassName());
        assertEquals(f.idOf(bob), Intents.getProfileId(bobsProfile));
        assertEquals("Bob Lee", Intents.getProfileName(bobsProfile));
    }

    @Test
    public void ownFieldsEditedThroughTheirDialogsAreSavedAndShown() throws Exception {
        String ann = f.user("Ann", "ann@example.com");
        f.signIn(ann);
        ProfileActivity profile = openMine();
        loaded(profile);

        edit(profile, IdTextViewModel.class, "Walks by the river");
        edit(profile, IdNameViewModel.class, "Looking for my umbrella");
        edit(profile, IdLabelViewModel.class, "+386 7654321");

        // The units dialog is a single-choice list: index 1 gives mi, which the reloaded tag row
        // confirms.
        PeopleFixture.tap(profile.list, PeopleFixture.indexOf(PeopleFixture.items(profile.list), IdTagViewModel.class));
        MaterialDialog units = (MaterialDialog) PeopleFixture.lastDialog();
        units.setSelectedIndex(1);
        units.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("mi", item(reloadedWith(profile, "mi"), IdTagViewModel.class).getTag());

        PeopleFixture.tap(profile.list, PeopleFixture.indexOf(PeopleFixture.items(profile.list), DateViewModel.class));
        DatePickerDialog date = (DatePickerDialog) PeopleFixture.lastDialog();
        // DatePickerDialog months count from 0, so month 4 is May and the saved date starts with
        // 1985-05-20.
        date.updateDate(1985, 4, 20);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        assertEquals(20, item(reloadedWith(profile, "1985-05-20"), DateViewModel.class).getDate().getDayOfMonth());

        // The name is edited from the header's status text rather than by tapping the row, and the
        // new name also becomes the screen title.
        PeopleFixture.tapIn(profile.list, PeopleFixture.indexOf(PeopleFixture.items(profile.list), ImageViewModel.class), R.id.txtStatus);
        enter("Ann Smith");
        List<Object> items = reloadedWith(profile, "Ann Smith");
        assertEquals("Ann Smith", profile.getTitle().toString());

        // Every edit is checked on the server's record too, not only on screen.
        com.priralia.sdk.network.priralia.response.search.User saved = f.api.fetchPlace(ann, null);
        assertEquals("Walks by the river", saved.getAbout());
        assertEquals("Looking for my umbrella", saved.getMood());
        assertEquals("+386 7654321", saved.getPhoneNumber());
        assertEquals("Ann Smith", saved.getName());
        assertTrue(saved.getBirthDate().startsWith("1985-05-20"));
    }

    /** Ann's business (Cafe Central), with one address, signed in. */
    private String business() {
        // Registers a business account, creates a place with one address and links the two.
        // businessWithoutAddressesIsAskedToAddOne shows the alert given when no place is created
        // or linked.
        String cafe = f.api.registerBusiness("Ann Lee", "Cafe Central", "cafe@example.com", "secret12", "+386 1234567", null);
        String place = f.api.createBusiness(cafe, "Cafe Central", "Main St 1", PeopleFixture.LAT, PeopleFixture.LNG, "place-1",
                "+386 7654321", "Main St 1", "Ljubljana", "LJ", "1000", "SI", null);
        f.api.linkBusiness(cafe, place);
        f.signIn(cafe);
        return cafe;
    }

    @Test
    public void businessProfileShowsPremiumWebsiteContactAndAddresses() throws Exception {
        business();
        ProfileActivity profile = openMine();
        List<Object> items = loaded(profile);
        // No purchase has been verified, so the plan row reads basic, and tapping it starts
        // PremiumActivity.
        assertEquals(R.string.lbl_basic, item(items, PremiumViewModel.class).getLabelRes());
        assertEquals("Ann Lee", item(items, TextIdViewModel.class).getText());
        assertEquals("Cafe Central", item(items, AddressViewModel.class).getName());

        PeopleFixture.tap(profile.list, PeopleFixture.indexOf(items, PremiumViewModel.class));
        assertEquals(PremiumActivity.class.getName(), PeopleFixture.nextStarted(profile).getComponent().getClassName());
    }

    @Test
    public void businessFieldsEditedThroughTheirDialogsAreSavedAndShown() throws Exception {
        String cafe = business();
        ProfileActivity profile = openMine();
        loaded(profile);

        edit(profile, LinkViewModel.class, "cafe.example");
        edit(profile, TextIdViewModel.class, "Bea Lee");
        com.priralia.sdk.network.priralia.response.search.User saved = f.api.fetchPlace(cafe, null);
        assertEquals("cafe.example", saved.getWebsite());
        assertEquals("Bea Lee", saved.getContactName());

        // a website set opens in the app's web view
        PeopleFixture.tap(profile.list, PeopleFixture.indexOf(PeopleFixture.items(profile.list), LinkViewModel.class));
        Intent web = PeopleFixture.nextStarted(profile);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://cafe.example", Intents.getWebViewUrl(web));
    }

    /** Bob, and Ann signed in (with her e-mail confirmed); Bob's profile opened as a post's poster opens it. */
    private ProfileActivity bobsProfileSeenByAnn() throws Exception {
        // These fields are set here and read by the follow, block, report, rate and chat tests.
        bob = f.user("Bob", "bob@example.com");
        bobId = f.idOf(bob);
        ann = f.user("Ann", "ann@example.com");
        // The confirmed e-mail lets following go through;
        // followNeedsAConfirmedEmailAndOffersTheMailApp skips this step and gets the activation
        // alert instead.
        f.activate("ann@example.com");
        f.signIn(ann);
        ProfileActivity profile = open(PeopleFixture.intentFrom(a -> Intents.openProfile(a, bobId, "Bob Lee", null, false)));
        loaded(profile);
        // Waits on ProfilePresenter's static activated flag, so menu actions are only tried once
        // the presenter has set it.
        PeopleFixture.waitFor(() -> com.priralia.mvp.presenters.ProfilePresenter.activated);
        return profile;
    }

    private String bob;
    private String bobId;
    private String ann;

    /**
     * Parses the leading number of the followers row's label, e.g. a label such as "2 followers"
     * gives 2. It throws an AssertionError if there is no followers row.
     */
    private static int followers(List<Object> items) {
        for (Object o : items) {
            if (o instanceof ItemViewModel && ((ItemViewModel) o).getCode() == R.string.lbl_followers) {
                return Integer.parseInt(((ItemViewModel) o).getLabel().split(" ")[0]);
            }
        }
        throw new AssertionError("no followers count");
    }

    /**
     * Rebuilds the options menu and idles before reading it, since its items change with the
     * follow and block state; items are matched by the text of the string resource.
     */
    private static boolean hasMenu(ProfileActivity profile, int titleRes) {
        profile.invalidateOptionsMenu();
        PeopleFixture.idle();
        android.view.Menu menu = shadowOf(profile).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (profile.getString(titleRes).contentEquals(menu.getItem(i).getTitle())) return true;
        }
        return false;
    }

    @Test
    public void followAndUnfollowFromTheMenu() throws Exception {
        ProfileActivity profile = bobsProfileSeenByAnn();
        assertEquals(0, followers(PeopleFixture.items(profile.list)));

        PeopleFixture.clickMenu(profile, R.string.menu_follow);
        // Polls until a full reload shows one follower and then takes the current rows; the menu
        // change to unfollow is polled separately because it need not come at the same time.
        List<Object> items = PeopleFixture.waitFor(() -> followers(loaded(profile)) == 1 ? PeopleFixture.items(profile.list) : null);
        assertEquals("Ann Lee", item(items, ImagesViewModel.class).getItems().get(0).getName());
        assertTrue(PeopleFixture.waitFor(() -> hasMenu(profile, R.string.menu_unfollow)));

        PeopleFixture.clickMenu(profile, R.string.menu_unfollow);
        PeopleFixture.waitFor(() -> followers(loaded(profile)) == 0);
        assertTrue(PeopleFixture.waitFor(() -> hasMenu(profile, R.string.menu_follow)));
    }

    @Test
    public void blockAndUnblockAfterConfirming() throws Exception {
        ProfileActivity profile = bobsProfileSeenByAnn();

        PeopleFixture.clickMenu(profile, R.string.action_profileBlockUser);
        ((MaterialDialog) PeopleFixture.lastDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Block and unblock each go through the confirmation dialog's positive button before the
        // success alert appears.
        SweetAlertDialog alert = PeopleFixture.alert(profile.getString(R.string.success_blockUser));
        assertEquals(profile.getString(R.string.success_blockUser), alert.getTitleText());
        assertTrue(hasMenu(profile, R.string.action_profileUnblockUser));
        // Bob's posts and profile are now hidden from Ann's searches
        f.api.postLocation(bob, PeopleFixture.LAT, PeopleFixture.LNG);
        f.api.postFound(bob, bobId, "Keys", "On a bench", Collections.<String>emptyList(), PeopleFixture.LAT, PeopleFixture.LNG);
        assertTrue(f.api.findNearbyByQuery(ann, "Keys", PeopleFixture.location(PeopleFixture.LAT, PeopleFixture.LNG)).getLostFounds().isEmpty());

        PeopleFixture.clickMenu(profile, R.string.action_profileUnblockUser);
        ((MaterialDialog) PeopleFixture.lastDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        PeopleFixture.alert(profile.getString(R.string.success_unblockUser));
        assertTrue(hasMenu(profile, R.string.action_profileBlockUser));
        assertEquals(1, f.api.findNearbyByQuery(ann, "Keys", PeopleFixture.location(PeopleFixture.LAT, PeopleFixture.LNG)).getLostFounds().size());
    }

    @Test
    public void reportWithAReason() throws Exception {
        ProfileActivity profile = bobsProfileSeenByAnn();

        PeopleFixture.clickMenu(profile, R.string.action_profileReportUser);
        MaterialDialog reasons = (MaterialDialog) PeopleFixture.lastDialog();
        // Index 2 in the dialog reaches the server as reason 3, so the reasons sent count from 1.
        reasons.setSelectedIndex(2);
        reasons.getActionButton(DialogAction.POSITIVE).performClick();
        SweetAlertDialog alert = PeopleFixture.alert(profile.getString(R.string.success_reportedUser));
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, alert.getAlerType());
        assertEquals(profile.getString(R.string.success_reportedUser), alert.getTitleText());
        @SuppressWarnings("unchecked")
        List<com.google.gson.JsonObject> reports = (List<com.google.gson.JsonObject>) PeopleFixture.field(f.server, "userReports");
        assertEquals(1, reports.size());
        assertEquals(bobId, reports.get(0).get("id").getAsString());
        assertEquals(3, reports.get(0).get("reason").getAsInt());
    }

    @Test
    public void rateWithTheRatingDialog() throws Exception {
        ProfileActivity profile = bobsProfileSeenByAnn();

        PeopleFixture.tap(profile.list, PeopleFixture.indexOf(PeopleFixture.items(profile.list), EditableItemViewModel.class));
        android.app.AlertDialog dialog = (android.app.AlertDialog) PeopleFixture.lastDialog();
        ((android.view.ViewGroup) dialog.findViewById(R.id.barRating)).getChildAt(3).performClick();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();

        List<Object> items = PeopleFixture.waitFor(() -> {
            List<Object> l = loaded(profile);
            return item(l, EditableItemViewModel.class).getRating() == 4f ? l : null;
        });
        assertEquals(4f, f.api.fetchPlaceById(ann, bobId).getAverageRating(), 0f);
        // Rating does not bring up the unblock action in the menu.
        assertFalse(hasMenu(profile, R.string.action_profileUnblockUser));
    }

    @Test
    public void chatFromTheMenuAndTheHeader() throws Exception {
        ProfileActivity profile = bobsProfileSeenByAnn();

        PeopleFixture.clickMenu(profile, R.string.menu_chat);
        Intent chat = PeopleFixture.nextStarted(profile);
        assertEquals(ChatMessagingActivity.class.getName(), chat.getComponent().getClassName());
        // The chat Intent carries a pin with the profile's id and name; the header's chat button
        // starts an Intent with the same id.
        assertEquals(bobId, Intents.getPinFromIntent(chat).getId());
        assertEquals("Bob Lee", Intents.getPinFromIntent(chat).getName());

        PeopleFixture.tapIn(profile.list, PeopleFixture.indexOf(PeopleFixture.items(profile.list), ImageViewModel.class), R.id.fabChat);
        assertEquals(bobId, Intents.getPinFromIntent(PeopleFixture.nextStarted(profile)).getId());
    }

    /**
     * The device's media store, as far as a camera Intent needs it: Android hands a file:// output of an app targeting
     * API < 30 to MediaStore.scanFile, which Robolectric has no provider for; this one answers with the file itself.
     */
    public static class MediaStoreProvider extends android.content.ContentProvider {
        /**
         * Registered by the camera test under MediaStore's authority; only call gives a real
         * answer, and the other operations return null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            // Answers with a file Uri built from arg, taken as a file path.
            out.putParcelable(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new java.io.File(arg)));
            return out;
        }
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void avatarFromTheCameraAfterThePermissionIsUploadedAndShown() throws Exception {
        // The provider is registered before the screen opens, so media store calls during the
        // camera flow have something to reach.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(android.provider.MediaStore.AUTHORITY);
        String ann = f.user("Ann", "ann@example.com");
        f.signIn(ann);
        ProfileActivity profile = openMine();
        loaded(profile);

        PeopleFixture.tapIn(profile.list, PeopleFixture.indexOf(PeopleFixture.items(profile.list), ImageViewModel.class), R.id.fabPhoto);
        // Let asks for the camera; the user allows it
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = shadowOf(profile).getLastRequestedPermission();
        // The photo button first asks for the camera permission; granting it and passing the
        // result back to the screen opens the chooser.
        assertEquals(android.Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        shadowOf(profile).grantPermissions(android.Manifest.permission.CAMERA);
        profile.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});

        // the chooser opens; the camera writes its photo to the file EasyImage gave it
        Intent chooser = PeopleFixture.nextStarted(profile);
        // The chooser's first initial Intent is the camera one, and its EXTRA_OUTPUT Uri is the
        // file the photo must be written to.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        android.net.Uri photo = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // Writes a 16x16 JPEG to that file with ImageIO, then hands RESULT_OK with no data back to
        // the screen, as a camera writing to EXTRA_OUTPUT would.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg",
                new java.io.File(photo.getPath()));
        shadowOf(profile).receiveResult(chooser, android.app.Activity.RESULT_OK, null);

        List<Object> items = PeopleFixture.waitFor(() -> {
            List<Object> l = loaded(profile);
            return item(l, ImageViewModel.class).getImage() != null ? l : null;
        });
        String image = item(items, ImageViewModel.class).getImage();
        // The shown image equals the image path stored on the server, and that path lies under the
        // server's images/ location.
        assertEquals(image, f.api.fetchPlace(ann, null).getImgPath());
        assertTrue(image.startsWith(f.server.getBaseUrl() + "images/"));
    }

    @Test
    public void closeAccountAfterConfirmingSignsOutAndRestartsMain() throws Exception {
        String ann = f.user("Ann", "ann@example.com");
        f.signIn(ann);
        ProfileActivity profile = openMine();
        loaded(profile);

        PeopleFixture.clickMenu(profile, R.string.action_profileCloseAccount);
        ((MaterialDialog) PeopleFixture.lastDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent main = PeopleFixture.nextStarted(profile);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Besides FLAG_ACTIVITY_CLEAR_TASK on the MainActivity Intent, the profile finishes and
        // the stored session token is cleared.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(profile.isFinishing());
        com.priralia.sdk.manager.SessionStore session =
                new com.priralia.sdk.manager.SessionStore(PeopleFixture.app(), "priralia-usermanager-key");
        assertEquals(null, session.getToken());
        // Registering again with the same e-mail and password and fetching with the result must
        // throw PriraliaException once the account is closed.
        try {
            f.api.fetchPlace(f.api.register("ann@example.com", "secret12"), null);
            throw new AssertionError("the account still signs in");
        } catch (com.priralia.sdk.exception.PriraliaException expected) {
        }
    }

    @Test
    public void premiumBusinessRatesTheAppAndInvitesFollowers() throws Exception {
        String cafe = business();
        // A monthly subscription purchase with purchaseState 0 is verified through the api, so the
        // business is premium before the screen opens.
        f.api.verifyPurchase(cafe, new com.priralia.sdk.network.payments.inappbilling.util.Purchase("subs",
                "{\"productId\":\"priralia_premium_monthly\",\"orderId\":\"GPA.1\",\"purchaseState\":0,"
                        + "\"purchaseToken\":\"t1\",\"purchaseTime\":1}", "sig"));
        f.api.followUser(f.user("Bob", "bob@example.com"), f.idOf(cafe));
        ProfileActivity profile = openMine();
        List<Object> items = loaded(profile);
        // For a premium business the plan row shows the premium label, and tapping it opens this
        // app's market listing instead of PremiumActivity.
        assertEquals(R.string.menu_premium, item(items, PremiumViewModel.class).getLabelRes());

        PeopleFixture.tap(profile.list, PeopleFixture.indexOf(items, PremiumViewModel.class));
        Intent market = PeopleFixture.nextStarted(profile);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + profile.getPackageName(), market.getDataString());

        // The followers row's action button starts a chooser whose share text links to this app's
        // market page.
        PeopleFixture.tapIn(profile.list, PeopleFixture.indexOf(items, ImagesViewModel.class), R.id.btnAction);
        Intent share = PeopleFixture.nextStarted(profile);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("market.android.com/details?id=" + profile.getPackageName()));
    }

    @Test
    public void followNeedsAConfirmedEmailAndOffersTheMailApp() throws Exception {
        String bob = f.user("Bob", "bob@example.com");
        String bobId = f.idOf(bob);
        f.signIn(f.user("Ann", "ann@example.com"));
        ProfileActivity profile = open(PeopleFixture.intentFrom(a -> Intents.openProfile(a, bobId, "Bob Lee", null, false)));
        loaded(profile);

        // Ann's e-mail is not confirmed here, so follow shows the activation alert; its confirm
        // button starts a mail app Intent and the follower count stays 0.
        PeopleFixture.clickMenu(profile, R.string.menu_follow);
        SweetAlertDialog alert = PeopleFixture.alert(profile.getString(R.string.lbl_dialogActivateAccountContent));
        alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent mail = PeopleFixture.nextStarted(profile);
        assertTrue(mail.hasCategory(Intent.CATEGORY_APP_EMAIL));
        assertEquals(0, followers(loaded(profile)));
    }

    @Test
    public void businessWithoutAddressesIsAskedToAddOne() throws Exception {
        // A business account registered with no place created or linked.
        f.signIn(f.api.registerBusiness("Ann Lee", "Cafe Central", "cafe@example.com", "secret12", "+386 1234567", null));
        ProfileActivity profile = openMine();

        SweetAlertDialog alert = PeopleFixture.alert(profile.getString(R.string.error_noAddresses));
        assertEquals(profile.getString(R.string.error_noAddresses), alert.getContentText());
        alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        PeopleFixture.idle();
        assertEquals(AddressListActivity.class.getName(), PeopleFixture.nextStarted(profile).getComponent().getClassName());
    }

    @Test
    public void profileOfSomeoneWhoBlockedMeIsNotShown() throws Exception {
        String bob = f.user("Bob", "bob@example.com");
        String bobId = f.idOf(bob);
        String ann = f.user("Ann", "ann@example.com");
        // Bob blocks Ann with the value 2, after which opening his profile gives the profile error
        // alert instead of rows.
        f.api.setBlocked(bob, f.idOf(ann), 2);
        f.signIn(ann);
        ProfileActivity profile = open(PeopleFixture.intentFrom(a -> Intents.openProfile(a, bobId, "Bob Lee", null, false)));

        SweetAlertDialog alert = PeopleFixture.alert(profile.getString(R.string.error_getProfile));
        assertEquals(SweetAlertDialog.ERROR_TYPE, alert.getAlerType());
        assertEquals(profile.getString(R.string.error_getProfile), alert.getTitleText());
    }

    @Test
    public void failedUpdateShowsUpdateError() throws Exception {
        f.signIn(f.user("Ann", "ann@example.com"));
        ProfileActivity profile = openMine();
        loaded(profile);
        // The server goes down only after the profile has loaded, so it is the save that fails and
        // shows the update error.
        f.serverDown();

        PeopleFixture.tap(profile.list, PeopleFixture.indexOf(PeopleFixture.items(profile.list), IdTextViewModel.class));
        enter("Walks by the river");
        SweetAlertDialog alert = PeopleFixture.alert(profile.getString(R.string.error_updateProfile));
        assertEquals(SweetAlertDialog.ERROR_TYPE, alert.getAlerType());
        assertEquals(profile.getString(R.string.error_updateProfile), alert.getTitleText());
    }
}
