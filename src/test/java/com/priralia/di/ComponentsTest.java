/*
 * Checks each screen's dependency-injection wiring. The activity (or service) is built without
 * running its lifecycle, the matching ActivityInjector method is called, and the injected fields
 * are read by reflection and asserted non-null. Every activity gets the same intent from intent(),
 * which carries post, pin and profile extras together so each screen finds the extras it reads
 * during injection. The map test instead runs full activity setup so MainActivity creates its map
 * fragment, whose own fields are then checked. Field names are passed as strings, so renaming an
 * injected field makes the matching test throw NoSuchFieldException.
 */
package com.priralia.di;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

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
import com.priralia.background.services.PriraliaFirebaseMessagingService;
import com.priralia.helpers.Intents;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.model.User;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each DI component is built through ActivityInjector for its screen and the screen's presenter is injected. */
@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {

    /**
     * Post extras via putPostExtras (id "1", title, DEAL, start and end timestamps), plus a pin id
     * and name and a profile id and name.
     */
    private static Intent intent() {
        Intent intent = Intents.putPostExtras(new Intent(), "1", "Post", PinViewModel.Category.DEAL,
                "2017-01-01T00:00:00.000Z", "2017-12-31T00:00:00.000Z");
        intent.putExtra("priralia-pin-id", "2");
        intent.putExtra("priralia-pin-name", "Pin");
        intent.putExtra("priralia_profileId", "3");
        intent.putExtra("priralia_profileName", "User");
        return intent;
    }

    private static <T extends Activity> T activity(Class<T> type) {
        // get() without create() leaves onCreate unrun, so any non-null field must come from the
        // injector call.
        return Robolectric.buildActivity(type, intent()).get();
    }

    private static Object field(Object owner, String name) throws Exception {
        // Walks from the object's class up through its superclasses, so fields declared in a base
        // class are found; the first class in the chain that declares the name wins.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // Needed because injected fields may be private.
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    private static Location location() {
        // Search and post-create injection both take a Location; these fixed coordinates serve
        // both.
        Location location = new Location("test");
        location.setLatitude(52.52);
        location.setLongitude(13.40);
        return location;
    }

    @Test public void main() throws Exception {
        MainActivity a = activity(MainActivity.class);
        // injectMain must fill both presenter and helper.
        ActivityInjector.injectMain(a, true);
        assertNotNull(field(a, "presenter"));
        assertNotNull(field(a, "helper"));
    }

    @Test public void map() throws Exception {
        // setup() runs create, start and resume, so the map fragment exists; idling the main
        // looper then lets work posted during startup finish before the fields are read.
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is read from MainActivity's own field, and its injected fields are then
        // checked the same way.
        Object fragment = field(a, "mapFragment");
        assertNotNull(field(fragment, "presenter2"));
        assertNotNull(field(fragment, "mapController"));
        assertNotNull(field(fragment, "pinInfoDialog"));
    }

    @Test public void search() throws Exception {
        SearchActivity a = activity(SearchActivity.class);
        ActivityInjector.injectSearch(a, location());
        assertNotNull(field(a, "presenter"));
    }

    @Test public void signIn() throws Exception {
        SignInActivity a = activity(SignInActivity.class);
        // Injection must still produce a presenter when given null and false arguments.
        ActivityInjector.injectSignIn(a, null, false, null);
        assertNotNull(field(a, "presenter"));
    }

    @Test public void signUp() throws Exception {
        SignUpActivity a = activity(SignUpActivity.class);
        ActivityInjector.injectSignUp(a, false);
        assertNotNull(field(a, "presenter"));
    }

    @Test public void addressList() throws Exception {
        AddressListActivity a = activity(AddressListActivity.class);
        ActivityInjector.injectAddressList(a, false, "3");
        assertNotNull(field(a, "presenter"));
    }

    @Test public void addressPick() throws Exception {
        AddressPickActivity a = activity(AddressPickActivity.class);
        ActivityInjector.injectAddressPick(a);
        assertNotNull(field(a, "presenter"));
    }

    @Test public void images() throws Exception {
        ImagesActivity a = activity(ImagesActivity.class);
        ActivityInjector.injectImages(a);
        assertNotNull(field(a, "presenter"));
    }

    @Test public void contactUs() throws Exception {
        ContactUsActivity a = activity(ContactUsActivity.class);
        ActivityInjector.injectContactUs(a);
        assertNotNull(field(a, "presenter"));
    }

    @Test public void nearbyDeals() throws Exception {
        NearbyDealsActivity a = activity(NearbyDealsActivity.class);
        ActivityInjector.injectNearbyDeals(a);
        assertNotNull(field(a, "presenter"));
    }

    @Test public void posts() throws Exception {
        PostsActivity a = activity(PostsActivity.class);
        ActivityInjector.injectPosts(a);
        assertNotNull(field(a, "presenter"));
    }

    @Test public void profile() throws Exception {
        User user = new User();
        user.setId("4");
        // Unlike the other tests, this one first stores a user with id "4" under the session key
        // before building the screen.
        new SessionStore(RuntimeEnvironment.getApplication(), "priralia-usermanager-key").saveUser(user);
        ProfileActivity a = activity(ProfileActivity.class);
        ActivityInjector.injectProfile(a);
        assertNotNull(field(a, "presenter"));
    }

    @Test public void postDetails() throws Exception {
        PostDetailsActivity a = activity(PostDetailsActivity.class);
        // Passes the activity's own intent, which is the shared intent() with its post extras.
        ActivityInjector.injectPostDetails(a, a.getIntent());
        assertNotNull(field(a, "presenter"));
    }

    @Test public void postCreate() throws Exception {
        PostCreateActivity a = activity(PostCreateActivity.class);
        ActivityInjector.injectPostCreate(a, location());
        assertNotNull(field(a, "presenter"));
    }

    @Test public void nearbyPins() throws Exception {
        NearbyPinsActivity a = activity(NearbyPinsActivity.class);
        ActivityInjector.injectNearbyPins(a);
        assertNotNull(field(a, "presenter"));
    }

    @Test public void chatMessaging() throws Exception {
        ChatMessagingActivity a = activity(ChatMessagingActivity.class);
        ActivityInjector.injectChatMessaging(a);
        assertNotNull(field(a, "presenter"));
    }

    @Test public void chatList() throws Exception {
        ChatListActivity a = activity(ChatListActivity.class);
        ActivityInjector.injectChatList(a);
        assertNotNull(field(a, "presenter"));
    }

    @Test public void premium() throws Exception {
        PremiumActivity a = activity(PremiumActivity.class);
        ActivityInjector.injectPremium(a);
        assertNotNull(field(a, "presenter"));
    }

    @Test public void firebaseService() throws Exception {
        // The service is built but not created, so the injector alone must fill the notification
        // presenter and manager.
        PriraliaFirebaseMessagingService s = Robolectric.buildService(PriraliaFirebaseMessagingService.class).get();
        ActivityInjector.injectFirebaseService(s);
        assertNotNull(field(s, "notificationPresenter"));
        assertNotNull(field(s, "notificationManager"));
    }
}
