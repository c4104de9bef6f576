/*
 * Builds and reads the intents that move users between the app's screens, keyed by string extras;
 * each opener writes extras that a matching getter reads back on the receiving side, so a key must
 * stay identical in both methods. Some screens are started for a result with fixed request codes,
 * which callers must match when handling results. Address picking and nearby pins serialize their
 * data to JSON on a computation thread through small RxJava helper classes, then finish or start
 * an activity on the main thread. Notification methods wrap chat, post, profile and sign-in
 * intents in immutable pending intents whose request codes come from a hash of an id.
 */
package com.priralia.helpers;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.priralia.R;
import com.priralia.activities.AddressListActivity;
import com.priralia.activities.AddressPickActivity;
import com.priralia.activities.ChatListActivity;
import com.priralia.activities.ChatMessagingActivity;
import com.priralia.activities.ContactUsActivity;
import com.priralia.activities.ImagesActivity;
import com.priralia.activities.MainActivity;
import com.priralia.activities.NearbyDealsActivity;
import com.priralia.activities.NearbyPinsActivity;
import com.priralia.activities.PostCreateActivity;
import com.priralia.activities.PostDetailsActivity;
import com.priralia.activities.PostsActivity;
import com.priralia.activities.PremiumActivity;
import com.priralia.activities.ProfileActivity;
import com.priralia.activities.SearchActivity;
import com.priralia.activities.SignInActivity;
import com.priralia.activities.SignUpActivity;
import com.priralia.activities.WebViewActivity;
import com.priralia.base.activities.BaseActivity;
import com.priralia.domain.bus.event.NearbyPinsEvent;
import com.priralia.domain.model.PinList;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.post.PostViewModel;
import com.priralia.sdk.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Intents {

    public static void startMainActivity(Activity activity) {
        activity.startActivity(createMainIntent(activity));
    }

    /**
     * Writes the showcase flag that isShowcase reads back. setFlags replaces any existing flags,
     * and NEW_TASK with CLEAR_TASK drops the whole current task, so MainActivity becomes its root
     * and Back leaves the app instead of returning here.
     */
    public static void startShowcaseMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("priralia-showcase", true);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * With clearingTask false this is a plain start of MainActivity; with true it applies the same
     * task-clearing flags as startShowcaseMain, but without the showcase extra.
     */
    public static void startMainClearingTask(Activity activity, boolean clearingTask) {
        Intent intent = createMainIntent(activity);
        if (clearingTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
    }

    public static void restartMain(Activity activity, boolean clearingTask) {
        startMainClearingTask(activity, clearingTask);
    }

    public static Intent createMainIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Defaults to false, so any intent built without startShowcaseMain, such as one from
     * createMainIntent, reads as non-showcase.
     */
    public static boolean isShowcase(Intent intent) {
        return intent.getBooleanExtra("priralia-showcase", false);
    }

    /**
     * currentIndex is stored as given and is not checked against the list size; getCurrentImage
     * reads it back and defaults to 0 when the extra is absent.
     */
    public static void openImages(Activity activity, ArrayList<String> images, int currentIndex) {
        Intent intent = new Intent(activity, ImagesActivity.class);
        intent.putStringArrayListExtra("priralia-post-images", images);
        intent.putExtra("priralia-current-image", currentIndex);

        activity.startActivity(intent);
    }

    public static ArrayList<String> getPostImages(Intent intent) {
        return intent.getStringArrayListExtra("priralia-post-images");
    }

    public static int getCurrentImage(Intent intent) {
        return intent.getIntExtra("priralia-current-image", 0);
    }

    /**
     * Falls back to an in-app message when no settings screen can handle the action; that fallback
     * casts the caller to BaseActivity, so callers must be one.
     */
    public static void openLocationSettings(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } catch (ActivityNotFoundException e) {
            ((BaseActivity) activity).showMessage(activity.getString(R.string.warning_turn_on_location_manually));
        }
    }

    /**
     * Started for a result with request code 123, which the caller's onActivityResult must compare
     * against. The location goes under the centre-map key that getCenterMapLocation reads, the
     * same key openAddressPick and openPostCreateAtLocation use.
     */
    public static void openSearch(Activity activity, Location centerMapLocation) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("priralia-center-map-location", centerMapLocation);

        activity.startActivityForResult(intent, 123);
    }

    public static Location getCenterMapLocation(Intent intent) {
        return intent.getParcelableExtra("priralia-center-map-location");
    }

    public static void openSignIn(Activity activity) {
        activity.startActivity(new Intent(activity, SignInActivity.class));
    }

    public static void openSignInClosingAccount(Activity activity, boolean closeAccount) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.putExtra("priralia-close-account", closeAccount);
        activity.startActivity(intent);
    }

    /**
     * The flag is read back by isPrivate, which defaults to true when the extra is missing.
     */
    public static void openSignUp(Activity activity, boolean isPrivate) {
        Intent intent = new Intent(activity, SignUpActivity.class);
        intent.putExtra("priralia_isPrivate", isPrivate);
        activity.startActivity(intent);
    }

    public static boolean isPrivate(Intent intent) {
        return intent.getBooleanExtra("priralia_isPrivate", true);
    }

    public static boolean isNewAddressList(Intent intent) {
        return intent.getBooleanExtra("priralia_isNewAddressList", false);
    }

    public static boolean isCloseAccount(Intent intent) {
        return intent.getBooleanExtra("priralia-close-account", false);
    }

    public static String getUserId(Intent intent) {
        return intent.getStringExtra("priralia-userId");
    }

    public static void openAddressList(Activity activity, String userId) {
        openAddressList(activity, userId, false);
    }

    /**
     * CLEAR_TOP brings an existing AddressListActivity in the task to the front and finishes the
     * activities above it, instead of stacking a new copy; the user id is read back with
     * getUserId.
     */
    public static void openAddressList(Activity activity, String userId, boolean clearTop) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.putExtra("priralia-userId", userId);
        activity.startActivity(intent);
    }

    public static void openAddressPick(Activity activity, boolean useOwnViewModels, boolean isNewAddressList, int numberOfLocations) {
        openAddressPick(activity, useOwnViewModels, isNewAddressList, null, numberOfLocations);
    }

    public static void openAddressPick(Activity activity, boolean useOwnViewModels, boolean isNewAddressList, PinViewModel.Category reportCategory, int numberOfLocations) {
        openAddressPick(activity, useOwnViewModels, isNewAddressList, reportCategory, numberOfLocations, null);
    }

    /**
     * Category and location are optional and are written only when non-null, so getReportCategory
     * and getCenterMapLocation return null on the picker side when they were omitted. The result
     * comes back under request code 444 and is read with getPickedAddresses.
     */
    public static void openAddressPick(Activity activity, boolean useOwnViewModels, boolean isNewAddressList, PinViewModel.Category reportCategory, int numberOfLocations, Location location) {
        Intent intent = new Intent(activity, AddressPickActivity.class);
        intent.putExtra("priralia_useOwnViewModels", useOwnViewModels);
        intent.putExtra("priralia_isNewAddressList", isNewAddressList);
        intent.putExtra("priralia_numberOfLocations", numberOfLocations);
        if (reportCategory != null) {
            intent.putExtra("priralia_reportCategory", reportCategory.name());
        }
        if (location != null) {
            intent.putExtra("priralia-center-map-location", location);
        }

        activity.startActivityForResult(intent, 444);
    }

    public static boolean usesOwnViewModels(Intent intent) {
        return intent.getBooleanExtra("priralia_useOwnViewModels", false);
    }

    public static int getNumberOfLocations(Intent intent) {
        return intent.getIntExtra("priralia_numberOfLocations", 0);
    }

    // Serializes the picked addresses off the main thread, then finishes the picker with them as result
    public static void returnPickedAddresses(final AddressPickActivity activity, List<AddressViewModel> selectedAddresses) {
        // defer postpones serialization until subscription, so with subscribeOn both the JSON
        // encoding and the intent building in the map step run on the computation scheduler.
        // observeOn moves only the final setResult and finish onto the main thread, as activity
        // calls require.
        Observable.defer(AddressSerializeCall.create(selectedAddresses))
                .map(PickedAddressMapper.create(activity))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FinishPickAction.create(activity));
    }

    /**
     * Wraps the list in the same PinList type that getPickedAddresses decodes, so both sides agree
     * on the JSON shape.
     */
    static Observable<String> serializeAddresses(List selectedAddresses) {
        return Observable.just(JsonParser.toJson(new PinList(selectedAddresses)));
    }

    /**
     * Reuses the picker's own launching intent instead of a new one, so every extra the picker was
     * opened with, such as useOwnViewModels and the category, travels back to the caller along
     * with the picked addresses.
     */
    static Intent createPickedAddressesIntent(AddressPickActivity activity, String serializedAddresses) {
        Intent intent = activity.getIntent();
        intent.putExtra("priralia_pickedAddresses", serializedAddresses);
        return intent;
    }

    static void finishWithResult(AddressPickActivity activity, Intent intent) {
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Falls back to a new empty list when the result intent or its extras are missing or the JSON
     * decodes to null; for example, a result delivered with null data yields an empty list.
     */
    public static List<AddressViewModel> getPickedAddresses(Intent data) {
        if (data != null && data.getExtras() != null) {
            PinList pinList = JsonParser.fromJson(data.getExtras().getString("priralia_pickedAddresses"), PinList.class);
            if (pinList != null) {
                return pinList.getData();
            }
        }

        return new ArrayList<>();
    }

    /**
     * The category must be non-null, since name() is called on it. If serializing the addresses
     * throws, the exception is only printed, and the intent is returned without the
     * picked-addresses extra.
     */
    public static Intent createPostCreateIntent(Context context, PinViewModel.Category reportCategory, List<AddressViewModel> selectedAddresses) {
        Intent intent = new Intent(context, PostCreateActivity.class);
        intent.putExtra("priralia_reportCategory", reportCategory.name());

        try {
            intent.putExtra("priralia_pickedAddresses", JsonParser.toJson(new PinList(selectedAddresses)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return intent;
    }

    /**
     * The expired flag is read by isExpiredPosts, which defaults to true, so only the value
     * written here or in openProfilePosts can make it false.
     */
    public static void openMyPosts(Activity activity, boolean expiredPosts) {
        Intent intent = new Intent(activity, PostsActivity.class);
        intent.putExtra("priralia_profileMy", true);
        intent.putExtra("priralia-expired-posts", expiredPosts);

        activity.startActivity(intent);
    }

    /**
     * Writes the same profile keys as openProfile, so the getProfileId, getProfileName and
     * getProfileImage getters serve both PostsActivity and ProfileActivity.
     */
    public static void openProfilePosts(Activity activity, String profileId, String profileName, String profileImage, boolean expiredPosts) {
        Intent intent = new Intent(activity, PostsActivity.class);
        intent.putExtra("priralia_profileMy", false);
        intent.putExtra("priralia_profileName", profileName);
        intent.putExtra("priralia_profileId", profileId);
        intent.putExtra("priralia-profileImage", profileImage);
        intent.putExtra("priralia-expired-posts", expiredPosts);

        activity.startActivity(intent);
    }

    public static void shareText(Activity activity, String text) {
        activity.startActivity(Intent.createChooser(createShareIntent(text), activity.getString(R.string.label_share)));
    }

    public static Intent createShareIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }


    /**
     * The app name comes from the label resource in the application info; the shared text joins it
     * with store and homepage links, and the store link is built from the package name.
     */
    public static void shareApp(Context context) {

        String appName = context.getString(context.getApplicationInfo().labelRes);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, appName + ":\nhttp://market.android.com/details?id=" + context.getPackageName() + "\nhttp://app-homepage.example");

        context.startActivity(Intent.createChooser(share, ""));
    }

    /**
     * No handler check is made: on a device with no app for the market scheme, startActivity
     * throws ActivityNotFoundException to the caller.
     */
    public static void openMarketPage(Context context) {
        final String appPackageName = context.getPackageName();
        final String targetLink = "market://details?id=";

        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(targetLink + appPackageName)));
    }


    public static void openContactUs(Activity activity) {
        activity.startActivity(new Intent(activity, ContactUsActivity.class));
    }

    public static void openWebView(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("priralia-web-view-url", url);
        activity.startActivity(intent);
    }

    public static void openPremium(Activity activity) {
        activity.startActivity(new Intent(activity, PremiumActivity.class));
    }

    public static void openNearbyDeals(Activity activity) {
        activity.startActivity(new Intent(activity, NearbyDealsActivity.class));
    }

    public static void openPostDetails(Activity activity, String reportId, String reportName, PinViewModel.Category category, String startTime, String expiredTime) {
        activity.startActivity(putPostExtras(new Intent(activity, PostDetailsActivity.class), reportId, reportName, category, startTime, expiredTime));
    }

    public static void openPostDetails(Activity activity, String reportId, String reportName, PinViewModel.Category category, String startTime, String expiredTime, boolean share) {
        Intent intent = putPostExtras(new Intent(activity, PostDetailsActivity.class), reportId, reportName, category, startTime, expiredTime);
        intent.putExtra("priralia-post-share", share);

        activity.startActivity(intent);
    }

    /**
     * Returns the same intent it was given, so calls can be chained. The category must be non-null
     * because its name() is stored, and getReportCategory turns that name back with valueOf.
     */
    public static Intent putPostExtras(Intent intent, String reportId, String reportName, PinViewModel.Category category, String startTime, String expiredTime) {

        intent.putExtra("priralia_reportId", reportId);
        intent.putExtra("priralia_reportName", reportName);
        intent.putExtra("priralia_reportCategory", category.name());
        intent.putExtra("priralia_postStartTime", startTime);
        intent.putExtra("priralia_postExpiredTime", expiredTime);
        return intent;
    }

    public static boolean isProfileMy(Intent intent) {
        return intent.getBooleanExtra("priralia_profileMy", false);
    }

    /**
     * Unlike most flags here, this one defaults to true when the extra is absent.
     */
    public static boolean isExpiredPosts(Intent intent) {
        return intent.getBooleanExtra("priralia-expired-posts", true);
    }

    public static String getProfileId(Intent intent) {
        return intent.getStringExtra("priralia_profileId");
    }

    public static String getProfileName(Intent intent) {
        return intent.getStringExtra("priralia_profileName");
    }

    public static String getProfileImage(Intent intent) {
        return intent.getStringExtra("priralia-profileImage");
    }

    public static boolean isProfileBusiness(Intent intent) {
        return intent.getBooleanExtra("priralia_profileIsBusiness", false);
    }

    /**
     * CLEAR_TOP brings an existing ProfileActivity forward by finishing the activities above it.
     * openMyProfile and openProfile both use request code 69, so a result handler cannot tell them
     * apart by the code alone.
     */
    public static void openMyProfile(Activity activity) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("priralia_profileMy", true);
        activity.startActivityForResult(intent, 69);
    }

    public static void openProfile(Activity activity, String profileId, String profileName, String profileImage, boolean isBusiness) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtra("priralia_profileMy", false);
        intent.putExtra("priralia_profileName", profileName);
        intent.putExtra("priralia_profileId", profileId);
        intent.putExtra("priralia-profileImage", profileImage);
        intent.putExtra("priralia_profileIsBusiness", isBusiness);
        activity.startActivityForResult(intent, 69);
    }

    /**
     * Pins the intent to one navigation app's package, so no chooser appears and only that app can
     * handle it. If the app is missing or location is null, the exception is caught and false is
     * returned, so the caller can choose another route.
     */
    public static boolean openGoogleMapsNavigation(Activity activity, Location location) {
        try {
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + location.getLatitude() + "," + location.getLongitude());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

            mapIntent.setPackage("com.google.android.apps.maps");

            activity.startActivity(mapIntent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getWebViewUrl(Intent intent) {
        return intent.getStringExtra("priralia-web-view-url");

    }

    public static String getPostStartTime(Intent intent) {
        return intent.getStringExtra("priralia_postStartTime");
    }

    public static String getPostExpiredTime(Intent intent) {
        return intent.getStringExtra("priralia_postExpiredTime");
    }

    public static boolean isPostShared(Intent intent) {
        return intent.getBooleanExtra("priralia-post-share", false);
    }

    /**
     * An absent extra gives null. Any stored string that matches no constant name exactly makes
     * valueOf throw IllegalArgumentException.
     */
    public static PinViewModel.Category getReportCategory(Intent intent) {
        String category = intent.getStringExtra("priralia_reportCategory");
        if (category != null) {
            return PinViewModel.Category.valueOf(category);
        }

        return null;
    }

    public static String getReportId(Intent intent) {
        return intent.getStringExtra("priralia_reportId");
    }

    public static PostViewModel getEditPost(Intent intent) {
        return intent.getParcelableExtra("priralia-editPost");
    }

    public static void openChatMessaging(Activity activity, String pinId, String pinName, String pinImage, boolean pinIsBusiness) {
        activity.startActivity(createChatIntent(activity, pinId, pinName, pinImage, pinIsBusiness));
    }

    /**
     * The shared text is read back by getSharedText; the other extras are the four that
     * getPinFromIntent reads.
     */
    public static void openChatMessaging(Activity activity, String pinId, String pinName, String pinImage, boolean pinIsBusiness, String sharedText) {
        Intent intent = createChatIntent(activity, pinId, pinName, pinImage, pinIsBusiness);
        intent.putExtra("priralia-shared-text", sharedText);

        activity.startActivity(intent);
    }

    public static String getSharedText(Intent intent) {
        return intent.getStringExtra("priralia-shared-text");
    }

    /**
     * The location must be non-null. CLEAR_TOP returns to an existing MainActivity by finishing
     * the screens above it, and the coordinates go in as separate doubles that getLocationExtra
     * reads back.
     */
    public static void showMainWithLocation(Activity activity, Location location) {
        Log.i("priralia", "Intentor showMainScreen Lat: " + location.getLatitude());
        Log.i("priralia", "Intentor showMainScreen Lng: " + location.getLongitude());
        Intent locationIntent = Intents.createMainIntent(activity);
        locationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        locationIntent.putExtra("priralia_locationLat", location.getLatitude());
        locationIntent.putExtra("priralia_locationLng", location.getLongitude());
        activity.startActivity(locationIntent);
    }

    public static Location getLocationExtra(Intent intent) {
        // 5000 lies outside any valid coordinate and marks a missing extra
        final double extraLatitude = intent.getDoubleExtra("priralia_locationLat", 5000);
        final double extraLongitude = intent.getDoubleExtra("priralia_locationLng", 5000);

        // Both extras must be present: if only a latitude such as 48.1 was written, the longitude
        // reads 5000 and null is returned.
        if (extraLatitude != 5000 && extraLongitude != 5000) {
            Location lastLocation = new Location("intent");
            lastLocation.setLatitude(extraLatitude);
            lastLocation.setLongitude(extraLongitude);

            return lastLocation;
        }

        return null;
    }

    /**
     * Opens an email app's main screen; if none can handle the intent, the exception is swallowed
     * and nothing is shown.
     */
    public static void openEmailApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_APP_EMAIL));
        } catch (Exception e) {
        }
    }

    /**
     * The category must be non-null; the location goes under the centre-map key that
     * getCenterMapLocation reads.
     */
    public static void openPostCreateAtLocation(Activity activity, PinViewModel.Category category, Location location) {
        Intent intent = new Intent(activity, PostCreateActivity.class);
        intent.putExtra("priralia_reportCategory", category.name());
        intent.putExtra("priralia-center-map-location", location);
        activity.startActivity(intent);
    }

    /**
     * The post travels as a Parcelable under the key that getEditPost reads back.
     */
    public static void openPostEdit(Activity activity, PostViewModel postViewModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("priralia-editPost", postViewModel);
        Intent intent = new Intent(activity, PostCreateActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /*
    Nearby pins
     */

    public static void loadNearbyPins(Activity activity, NearbyPinsEvent nearbyPinsEvent) {
        // Same threading as returnPickedAddresses: JSON encoding and intent building run on the
        // computation scheduler, and the activity starts on the main thread. Errors from the chain
        // go to ErrorLogAction.
        Observable
                .defer(NearbySerializeCall.create(nearbyPinsEvent))
                .map(NearbyIntentMapper.create(activity))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        StartActivityAction.create(activity),
                        ErrorLogAction.instance()
                );
    }

    static Observable<String> serializeNearbyPins(NearbyPinsEvent nearbyPinsEvent) {
        return Observable.just(JsonParser.toJson(nearbyPinsEvent));
    }

    static Intent createNearbyPinsIntent(Activity activity, String serializedNearbyPins) {
        return new Intent(activity, NearbyPinsActivity.class).putExtra("priralia-nearby", serializedNearbyPins);
    }

    /**
     * Decodes the whole NearbyPinsEvent written by createNearbyPinsIntent and returns only its
     * nearby pin list.
     */
    public static List<PinViewModel> getNearbyPins(Intent intent) {
        NearbyPinsEvent nearbyPins = JsonParser.fromJson(intent.getStringExtra("priralia-nearby"), NearbyPinsEvent.class);
        return nearbyPins.getNearby();
    }

    /**
     * Rebuilds a partial PinViewModel from the four chat extras written by createChatIntent: only
     * id, name, image and the business flag are set, and the flag defaults to false.
     */
    public static PinViewModel getPinFromIntent(Intent intent) {
        String userId = intent.getStringExtra("priralia-pin-id");
        String userName = intent.getStringExtra("priralia-pin-name");
        String userImage = intent.getStringExtra("priralia-pin-image");
        boolean isBusiness = intent.getBooleanExtra("priralia-pin-is-business", false);

        PinViewModel pinViewModel = new PinViewModel();
        pinViewModel.setId(userId);
        pinViewModel.setName(userName);
        pinViewModel.setImage(userImage);
        pinViewModel.setBusiness(isBusiness);

        return pinViewModel;
    }

    /**
     * Shared by both openChatMessaging overloads and by createChatNotificationIntent, so all of
     * them write the same four keys that getPinFromIntent reads.
     */
    private static Intent createChatIntent(Context context, String pinId, String pinName, String pinImage, boolean pinIsBusiness) {
        return new Intent(context, ChatMessagingActivity.class)
                .putExtra("priralia-pin-id", pinId)
                .putExtra("priralia-pin-name", pinName)
                .putExtra("priralia-pin-image", pinImage)
                .putExtra("priralia-pin-is-business", pinIsBusiness);
    }

    public static PendingIntent createChatNotificationIntent(Service service, String pinId, String pinName, String pinImage, boolean pinIsBusiness) {
        Intent intent = createChatIntent(service.getApplicationContext(), pinId, pinName, pinImage, pinIsBusiness);
        intent.putExtra("priralia_startedFromNotification", true);

        // The request code is the hash of the pin id, so different chats usually get separate
        // pending intents, while a repeat for the same pin matches the existing one and
        // FLAG_UPDATE_CURRENT replaces its extras. A null id is hashed as the text null through
        // String.valueOf. FLAG_IMMUTABLE stops the receiving side from changing the intent.
        return PendingIntent.getActivity(service.getApplicationContext(), String.valueOf(pinId).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent createPostNotificationIntent(Service service, String reportId, String reportCategory) {
        Intent intent = new Intent(service.getApplicationContext(), PostDetailsActivity.class);

        intent.putExtra("priralia_reportId", reportId);
        // Upper-cases the category text before storing it, because getReportCategory passes it to
        // valueOf, which matches only exact constant names.
        intent.putExtra("priralia_reportCategory", reportCategory.toUpperCase());
        intent.putExtra("priralia_startedFromNotification", true);

        return PendingIntent.getActivity(service.getApplicationContext(), String.valueOf(reportId).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Writes no profileMy extra, so isProfileMy reads false on arrival; the request code uses the
     * same per-id hashing as the chat notification.
     */
    public static PendingIntent createProfileNotificationIntent(Service service, String userId, String userName) {
        Intent intent = new Intent(service.getApplicationContext(), ProfileActivity.class);

        intent.putExtra("priralia_profileId", userId);
        intent.putExtra("priralia_profileName", userName);
        intent.putExtra("priralia_startedFromNotification", true);

        return PendingIntent.getActivity(service.getApplicationContext(), String.valueOf(userId).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }


    public static void openChatList(Activity activity) {
        activity.startActivity(new Intent(activity, ChatListActivity.class));
    }

    /**
     * True only for intents built by the chat, post and profile notification methods; the sign-in
     * notification does not set this flag.
     */
    public static boolean isStartedFromNotification(Intent intent) {
        return intent.getBooleanExtra("priralia_startedFromNotification", false);
    }


    public static PendingIntent createSignInNotificationIntent(Service service, String userAddress) {
        Intent intent = new Intent(service.getApplicationContext(), SignInActivity.class);

        // The address is stored under the user-id key, so SignInActivity reads it with getUserId;
        // the request code is its hash, as in the other notification methods.
        intent.putExtra("priralia-userId", userAddress);

        return PendingIntent.getActivity(service.getApplicationContext(), String.valueOf(userAddress).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call; Uri.encode
     * escapes characters such as # or spaces that would otherwise break the tel URI.
     */
    public static void dialPhone(Context activity, String phoneNumber) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + Uri.encode(phoneNumber)));
        activity.startActivity(dialIntent);
    }
}
