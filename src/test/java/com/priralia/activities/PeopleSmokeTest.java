package com.priralia.activities;

import android.content.Intent;
import android.location.Location;

import com.priralia.helpers.Intents;

import java.util.Collections;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PeopleSmokeTest {
    private PeopleFixture f;
    String token, me, other, otherToken;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        f = new PeopleFixture();
        token = f.user("Ann", "ann@example.com");
        me = f.idOf(token);
        otherToken = f.user("Bob", "bob@example.com");
        other = f.idOf(otherToken);
        f.api.postLocation(otherToken, PeopleFixture.LAT, PeopleFixture.LNG);
        f.api.postDeal(otherToken, other, "Two coffees", "Every morning", DateTime.now().minusHours(1),
                DateTime.now().plusDays(7), Collections.<String>emptyList(), Collections.<String>emptyList());
        f.api.postLost(otherToken, other, "Black umbrella", "river", "10", Collections.<String>emptyList(), PeopleFixture.LAT, PeopleFixture.LNG);
        f.signIn(token);
    }

    @After
    public void tearDown() {
        f.stop();
    }

    @Test
    public void ownProfile() throws Exception {
        Intent i = PeopleFixture.intentFrom(a -> Intents.openMyProfile(a));
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class, i).setup().get();
        Thread.sleep(3000); PeopleFixture.idle(); Thread.sleep(1000); PeopleFixture.idle();
        for (Object o : PeopleFixture.items(p.list)) System.out.println("OWN " + o.getClass().getSimpleName());
        System.out.println("TITLE " + p.getTitle());
    }

    @Test
    public void otherProfile() throws Exception {
        Intent i = PeopleFixture.intentFrom(a -> Intents.openProfile(a, other, "Bob Lee", null, false));
        ProfileActivity p = Robolectric.buildActivity(ProfileActivity.class, i).setup().get();
        Thread.sleep(3000); PeopleFixture.idle(); Thread.sleep(1000); PeopleFixture.idle();
        for (Object o : PeopleFixture.items(p.list)) System.out.println("OTHER " + o.getClass().getSimpleName());
    }

    @Test
    public void search() throws Exception {
        Location l = new Location("x"); l.setLatitude(PeopleFixture.LAT); l.setLongitude(PeopleFixture.LNG);
        Intent i = PeopleFixture.intentFrom(a -> Intents.openSearch(a, l));
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, i).setup().get();
        s.presenter.showError("umbrella");
        Thread.sleep(2000); PeopleFixture.idle();
        for (Object o : PeopleFixture.items(s.listSearchResults)) System.out.println("SEARCH " + o.getClass().getSimpleName());
    }

    @Test
    public void nearbyDeals() throws Exception {
        MainScreen.deviceAt(PeopleFixture.LAT, PeopleFixture.LNG);
        Intent i = PeopleFixture.intentFrom(a -> Intents.openNearbyDeals(a));
        NearbyDealsActivity s = Robolectric.buildActivity(NearbyDealsActivity.class, i).setup().get();
        Thread.sleep(1000); PeopleFixture.idle();
        MainScreen.fixAt(PeopleFixture.LAT, PeopleFixture.LNG);
        Thread.sleep(2000); PeopleFixture.idle();
        for (Object o : PeopleFixture.items(s.list)) System.out.println("DEALS " + o.getClass().getSimpleName());
    }
}
