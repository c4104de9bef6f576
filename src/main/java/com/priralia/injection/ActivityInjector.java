/*
 * Static entry points that build a new Dagger component for one screen, service or fragment and
 * inject it at once. Each method creates the target-specific module from the target and any extra
 * arguments. Where it sets the application and domain modules, it passes the shared instances from
 * the lazy getters, then builds and injects in one chain. Because every call builds a new
 * component, objects cached by DoubleCheck inside a component are not shared with later calls.
 * Across calls these methods share only the two module objects.
 */
package com.priralia.injection;

import android.content.Intent;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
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
import com.priralia.di.component.AddressListComponent;
import com.priralia.di.component.AddressPickComponent;
import com.priralia.di.component.ChatListComponent;
import com.priralia.di.component.ChatMessagingComponentImpl;
import com.priralia.di.component.ContactUsComponentImpl;
import com.priralia.di.component.FirebaseMessagingComponent;
import com.priralia.di.component.ImagesComponentImpl;
import com.priralia.di.component.MainComponentImpl;
import com.priralia.di.component.MapComponentImpl;
import com.priralia.di.component.NearbyDealsComponentImpl;
import com.priralia.di.component.NearbyPinsComponentImpl;
import com.priralia.di.component.PostCreateComponent;
import com.priralia.di.component.PostDetailsComponent;
import com.priralia.di.component.PostsComponent;
import com.priralia.di.component.PremiumComponent;
import com.priralia.di.component.ProfileComponent;
import com.priralia.di.component.SearchComponent;
import com.priralia.di.component.SignInComponentImpl;
import com.priralia.di.component.SignUpComponentImpl;
import com.priralia.di.module.AddressListModule;
import com.priralia.di.module.AddressPickModule;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.ChatListModule;
import com.priralia.di.module.ChatMessagingModule;
import com.priralia.di.module.ContactUsModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.ImagesModule;
import com.priralia.di.module.MainModule;
import com.priralia.di.module.MapModule;
import com.priralia.di.module.NearbyDealsModule;
import com.priralia.di.module.NearbyPinsModule;
import com.priralia.di.module.PostCreateModule;
import com.priralia.di.module.PostDetailsModule;
import com.priralia.di.module.PostsModule;
import com.priralia.di.module.PremiumModule;
import com.priralia.di.module.ProfileModule;
import com.priralia.di.module.SearchModule;
import com.priralia.di.module.ServiceModule;
import com.priralia.di.module.SignInModule;
import com.priralia.di.module.SignUpModule;
import com.priralia.fragments.MapFragment;

/**
 * Holds no instance state; the two static module fields are its only state and are shared by every
 * injection below.
 */
public class ActivityInjector {

    /**
     * The GoogleMap goes into MapModule with the fragment, so the caller needs a map instance
     * before this fragment can be injected.
     */
    public static void injectMap(MapFragment fragment, GoogleMap api) {
        MapComponentImpl.builder()
                .mapModule(new MapModule(fragment, api))
                .appModule(getAppModule())
                .domainModule(getNetworkModule())
                .build()
                .inject(fragment);
    }

    /**
     * The activity and a Location are handed to SearchModule, together with the shared application
     * and domain modules.
     */
    public static void injectSearch(SearchActivity activity, Location location) {
        SearchComponent.builder()
                .domainModule(getNetworkModule())
                .appModule(getAppModule())
                .searchModule(new SearchModule(activity, location))
                .build()
                .inject(activity);
    }

    /**
     * The token, the social flag and the Google connection-failure listener are passed to
     * SignInModule along with the activity.
     */
    public static void injectSignIn(SignInActivity activity, String token, boolean isSocial, GoogleApiClient.OnConnectionFailedListener google) {
        SignInComponentImpl.builder()
                .domainModule(getNetworkModule())
                .appModule(getAppModule())
                .signInModule(new SignInModule(activity, token, isSocial, google))
                .build()
                .inject(activity);
    }

    /**
     * The isSpam flag goes into SignUpModule with the activity.
     */
    public static void injectSignUp(SignUpActivity activity, boolean isSpam) {
        SignUpComponentImpl.builder()
                .domainModule(getNetworkModule())
                .appModule(getAppModule())
                .signUpModule(new SignUpModule(activity, isSpam))
                .build()
                .inject(activity);
    }

    /**
     * isFilter and keyword go into AddressListModule. Both shared modules are set here, so the
     * defaults in AddressListComponent.Builder.build are not used and every address list component
     * works from the same two module objects.
     */
    public static void injectAddressList(AddressListActivity activity, boolean isFilter, String keyword) {
        AddressListComponent.builder()
                .domainModule(getNetworkModule())
                .appModule(getAppModule())
                .addressListModule(new AddressListModule(activity, isFilter, keyword))
                .build()
                .inject(activity);
    }

    /**
     * The activity is the only screen-specific input. Setting both shared modules means
     * AddressPickComponent.Builder.build only has to check the address pick module.
     */
    public static void injectAddressPick(AddressPickActivity activity) {
        AddressPickComponent.builder()
                .domainModule(getNetworkModule())
                .appModule(getAppModule())
                .addressPickModule(new AddressPickModule(activity))
                .build()
                .inject(activity);
    }

    /**
     * The def flag is passed to MainModule with the activity.
     */
    public static void injectMain(MainActivity activity, boolean def) {
        MainComponentImpl.builder()
                .domainModule(getNetworkModule())
                .appModule(getAppModule())
                .mainModule(new MainModule(activity, def))
                .build()
                .inject(activity);
    }

    /**
     * Builds the images component from the activity plus the shared modules.
     */
    public static void injectImages(ImagesActivity activity) {
        ImagesComponentImpl.builder()
                .domainModule(getNetworkModule())
                .appModule(getAppModule())
                .imagesModule(new ImagesModule(activity))
                .build()
                .inject(activity);
    }

    /**
     * Builds the contact-us component from the activity plus the shared modules.
     */
    public static void injectContactUs(ContactUsActivity activity) {
        ContactUsComponentImpl.builder()
                .domainModule(getNetworkModule())
                .appModule(getAppModule())
                .contactUsModule(new ContactUsModule(activity))
                .build()
                .inject(activity);
    }

    /**
     * Builds the nearby deals component from the activity plus the shared modules.
     */
    public static void injectNearbyDeals(NearbyDealsActivity activity) {
        NearbyDealsComponentImpl.builder()
                .domainModule(getNetworkModule())
                .appModule(getAppModule())
                .nearbyDealsModule(new NearbyDealsModule(activity))
                .build()
                .inject(activity);
    }

    /**
     * Builds the posts component from the activity plus the shared modules.
     */
    public static void injectPosts(PostsActivity activity) {
        PostsComponent.builder()
                .domainModule(getNetworkModule())
                .appModule(getAppModule())
                .postsModule(new PostsModule(activity))
                .build()
                .inject(activity);
    }

    /**
     * Builds the profile component from the activity plus the shared modules.
     */
    public static void injectProfile(ProfileActivity activity) {
        ProfileComponent.builder()
                .domainModule(getNetworkModule())
                .appModule(getAppModule())
                .profileModule(new ProfileModule(activity))
                .build()
                .inject(activity);
    }

    /**
     * Sets the application module before the domain module, unlike most methods here. The builder
     * accepts modules in any order before build. The launching Intent goes into PostDetailsModule.
     */
    public static void injectPostDetails(PostDetailsActivity activity, Intent intent) {
        PostDetailsComponent.builder()
                .appModule(getAppModule())
                .domainModule(getNetworkModule())
                .postDetailsModule(new PostDetailsModule(activity, intent))
                .build()
                .inject(activity);
    }

    /**
     * The Location is passed to PostCreateModule with the activity.
     */
    public static void injectPostCreate(PostCreateActivity activity, Location location) {
        PostCreateComponent.builder()
                .domainModule(getNetworkModule())
                .appModule(getAppModule())
                .postCreateModule(new PostCreateModule(activity, location))
                .build()
                .inject(activity);
    }

    /**
     * Created on the first getAppModule call and kept for as long as this class stays loaded.
     */
    private static ApplicationModule appModule;

    /**
     * Created on the first getNetworkModule call and reused afterwards. Its name differs from its
     * DomainModule type.
     */
    private static DomainModule networkModule;

    /**
     * Returns the same ApplicationModule on every call after the first. Each component still wraps
     * what it builds from the module in its own DoubleCheck providers.
     */
    public static ApplicationModule getAppModule() {
        if (appModule == null) {
            appModule = new ApplicationModule();
        }
        return appModule;
    }

    /**
     * Returns the same DomainModule on every call after the first, creating it when the field is
     * still null.
     */
    public static DomainModule getNetworkModule() {
        if (networkModule == null) {
            networkModule = new DomainModule();
        }
        return networkModule;
    }

    /**
     * Only NearbyPinsModule is given here; this builder chain passes neither the application
     * module nor the domain module.
     */
    public static void injectNearbyPins(NearbyPinsActivity activity) {
        NearbyPinsComponentImpl.builder()
                .nearbyPinsModule(new NearbyPinsModule(activity))
                .build()
                .inject(activity);
    }

    /**
     * No domain module is passed, and FirebaseMessagingComponent.Builder has no setter for one.
     * Each service injection therefore gets a new DomainModule from build instead of the shared
     * instance. ServiceModule wraps the service itself.
     */
    public static void injectFirebaseService(PriraliaFirebaseMessagingService service) {
        FirebaseMessagingComponent.builder()
                .serviceModule(new ServiceModule(service))
                .appModule(getAppModule())
                .build()
                .inject(service);
    }

    /**
     * The chat messaging module wraps the activity, and the shared modules are set after it.
     */
    public static void injectChatMessaging(ChatMessagingActivity activity) {
        ChatMessagingComponentImpl.builder()
                .chatMessagingModule(new ChatMessagingModule(activity))
                .appModule(getAppModule())
                .domainModule(getNetworkModule())
                .build()
                .inject(activity);
    }

    /**
     * ChatListComponent.Builder requires the chat list module, which is set first here. The shared
     * modules follow, so its defaults are not used.
     */
    public static void injectChatList(ChatListActivity activity) {
        ChatListComponent.builder()
                .chatListModule(new ChatListModule(activity))
                .domainModule(getNetworkModule())
                .appModule(getAppModule())
                .build()
                .inject(activity);
    }

    /**
     * The premium module wraps the activity, and the shared domain and application modules are
     * added before build.
     */
    public static void injectPremium(PremiumActivity activity) {
        PremiumComponent.builder()
                .premiumModule(new PremiumModule(activity))
                .domainModule(getNetworkModule())
                .appModule(getAppModule())
                .build()
                .inject(activity);
    }
}
