/*
 * Inflates every activity and fragment layout under the app theme and hands the view tree to the
 * screen's ButterKnife ViewBinder, so a layout that loses a bound id or changes a view's type
 * fails here without starting the screen. Both tests only list layout, target and binder triples.
 * Each triple goes through bind, which builds its own context and inflater, so no state passes
 * between calls and their order does not matter.
 */
package com.priralia.activities;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.priralia.R;
import com.priralia.fragments.MapFragment;
import com.priralia.fragments.MapFragment$$ViewBinder;
import com.priralia.fragments.PostCreateDurationFragment;
import com.priralia.fragments.PostCreateDurationFragment$$ViewBinder;
import com.priralia.fragments.PostCreateImagesFragment;
import com.priralia.fragments.PostCreateImagesFragment$$ViewBinder;
import com.priralia.fragments.PostCreateLocationFragment;
import com.priralia.fragments.PostCreateLocationFragment$$ViewBinder;
import com.priralia.fragments.PostCreateMapFragment;
import com.priralia.fragments.PostCreateMapFragment$$ViewBinder;
import com.priralia.fragments.PostCreateRewardFragment;
import com.priralia.fragments.PostCreateRewardFragment$$ViewBinder;
import com.priralia.fragments.PostCreateTitleFragment;
import com.priralia.fragments.PostCreateTitleFragment$$ViewBinder;

import butterknife.ButterKnife;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every activity and fragment layout inflates and holds the views its $$ViewBinder binds, with the types it casts to
 * (a missing view or a wrong type makes the binder throw).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLayoutsTest {

    @Test
    public void activityLayoutsHoldTheBoundViews() {
        bind(R.layout.activity_address_list, new AddressListActivity(), new AddressListActivity$$ViewBinder<AddressListActivity>());
        bind(R.layout.activity_address_pick, new AddressPickActivity(), new AddressPickActivity$$ViewBinder<AddressPickActivity>());
        bind(R.layout.activity_chat_list, new ChatListActivity(), new ChatListActivity$$ViewBinder<ChatListActivity>());
        bind(R.layout.activity_chat_messaging, new ChatMessagingActivity(), new ChatMessagingActivity$$ViewBinder<ChatMessagingActivity>());
        bind(R.layout.activity_contact_us, new ContactUsActivity(), new ContactUsActivity$$ViewBinder<ContactUsActivity>());
        bind(R.layout.activity_images, new ImagesActivity(), new ImagesActivity$$ViewBinder<ImagesActivity>());
        bind(R.layout.activity_main, new MainActivity(), new MainActivity$$ViewBinder<MainActivity>());
        // NearbyDealsActivity and NearbyPinsActivity both bind activity_nearby_pins, so that one
        // layout has to hold every view either binder looks up; removing a view only one of them
        // uses still breaks that one's line.
        bind(R.layout.activity_nearby_pins, new NearbyDealsActivity(), new NearbyDealsActivity$$ViewBinder<NearbyDealsActivity>());
        bind(R.layout.activity_nearby_pins, new NearbyPinsActivity(), new NearbyPinsActivity$$ViewBinder<NearbyPinsActivity>());
        bind(R.layout.activity_post_create, new PostCreateActivity(), new PostCreateActivity$$ViewBinder<PostCreateActivity>());
        bind(R.layout.activity_post_details, new PostDetailsActivity(), new PostDetailsActivity$$ViewBinder<PostDetailsActivity>());
        // PostsActivity is paired with activity_my_posts, not a layout named after the class; a
        // binder run against the wrong layout fails on its first missing id.
        bind(R.layout.activity_my_posts, new PostsActivity(), new PostsActivity$$ViewBinder<PostsActivity>());
        bind(R.layout.activity_premium, new PremiumActivity(), new PremiumActivity$$ViewBinder<PremiumActivity>());
        bind(R.layout.activity_profile, new ProfileActivity(), new ProfileActivity$$ViewBinder<ProfileActivity>());
        bind(R.layout.activity_search, new SearchActivity(), new SearchActivity$$ViewBinder<SearchActivity>());
        bind(R.layout.activity_sign_in, new SignInActivity(), new SignInActivity$$ViewBinder<SignInActivity>());
        bind(R.layout.activity_sign_up, new SignUpActivity(), new SignUpActivity$$ViewBinder<SignUpActivity>());
        bind(R.layout.activity_web_view, new WebViewActivity(), new WebViewActivity$$ViewBinder<WebViewActivity>());
    }

    @Test
    public void fragmentLayoutsHoldTheBoundViews() {
        // The fragments are made with their no-argument constructors and never attached to an
        // activity; the binder needs them only as objects whose fields it fills.
        bind(R.layout.fragment_map, new MapFragment(), new MapFragment$$ViewBinder<MapFragment>());
        bind(R.layout.fragment_post_create_duration, new PostCreateDurationFragment(), new PostCreateDurationFragment$$ViewBinder<PostCreateDurationFragment>());
        bind(R.layout.fragment_post_create_images, new PostCreateImagesFragment(), new PostCreateImagesFragment$$ViewBinder<PostCreateImagesFragment>());
        bind(R.layout.fragment_post_create_location, new PostCreateLocationFragment(), new PostCreateLocationFragment$$ViewBinder<PostCreateLocationFragment>());
        bind(R.layout.fragment_post_create_map, new PostCreateMapFragment(), new PostCreateMapFragment$$ViewBinder<PostCreateMapFragment>());
        bind(R.layout.fragment_post_create_reward, new PostCreateRewardFragment(), new PostCreateRewardFragment$$ViewBinder<PostCreateRewardFragment>());
        bind(R.layout.fragment_post_create_title, new PostCreateTitleFragment(), new PostCreateTitleFragment$$ViewBinder<PostCreateTitleFragment>());
    }

    /**
     * The shared T makes the compiler reject a binder paired with another class's instance, but
     * the layout id is tied to neither, so a wrong layout only shows up as a binding failure.
     */
    private static <T> void bind(int layout, T target, ButterKnife.ViewBinder<T> binder) {
        // Layouts may refer to theme attributes, which resolve only through a themed context;
        // wrapping the application context in AppTheme gives each inflation the theme the app
        // uses.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // A null parent leaves the root's own layout_ attributes unapplied, which is harmless
        // since only the ids and types inside the tree are checked.
        View root = LayoutInflater.from(context).inflate(layout, null);
        // Finder.VIEW searches root for each id; a required view that is absent or of another type
        // makes bind throw, and the test fails with that exception.
        binder.bind(ButterKnife.Finder.VIEW, target, root);
    }
}
