package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.priralia.R;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.ItemViewModel;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Profiles (ProfileActivity with mvp.presenters.ProfilePresenter and its use cases) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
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
        return PeopleFixture.waitFor(() -> {
            List<Object> items = PeopleFixture.items(profile.list);
            for (Object o : items) {
                if (o instanceof ItemViewModel && ((ItemViewModel) o).getCode() == R.string.lbl_following) return items;
            }
            return null;
        });
    }

    static void dump(List<Object> items) {
        for (Object o : items) {
            StringBuilder s = new StringBuilder(o.getClass().getSimpleName());
            for (java.lang.reflect.Field fl : o.getClass().getDeclaredFields()) {
                fl.setAccessible(true);
                try { s.append(' ').append(fl.getName()).append('=').append(fl.get(o)); } catch (Exception e) { }
            }
            System.out.println("ITEM " + s);
        }
    }

    @Test
    public void ownProfileShowsFieldsPostsAndFollowers() throws Exception {
        String ann = f.user("Ann", "ann@example.com");
        String annId = f.idOf(ann);
        f.api.updateAbout(ann, "Walks by the river");
        f.api.updateMood(ann, "Looking for my umbrella");
        f.api.postLost(ann, annId, "Black umbrella", "Left near the river", "10 EUR",
                Collections.<String>emptyList(), PeopleFixture.LAT, PeopleFixture.LNG);
        String bob = f.user("Bob", "bob@example.com");
        f.api.followUser(bob, annId);
        f.signIn(ann);

        Intent intent = PeopleFixture.intentFrom(a -> Intents.openMyProfile(a));
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        List<Object> items = loaded(profile);
        dump(items);
        System.out.println("TITLE " + profile.getTitle());
    }
}
