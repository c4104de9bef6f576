/*
 * Checks the list of one map cluster's posts. The test builds NearbyPinsUseCase by hand, as Main
 * wires it, and loads the map's pins around the fixed point. It takes the first pin's nearby posts
 * and has the app's Intents helper put them in an Intent. It then opens NearbyPinsActivity from
 * that Intent and reads the adapter's rows through reflection. The same test switches category
 * filters in the options menu and taps a row to reach the post's details. The fixture is rebuilt
 * for each test and torn down after it.
 */
package com.priralia.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.priralia.R;
import com.priralia.domain.bus.event.NearbyPinsEvent;
import com.priralia.domain.mapper.PinListMapper;
import com.priralia.domain.tasks.NearbyPinsUseCase;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.CategoryViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.PinViewModel.Category;
import com.priralia.mvp.viewmodels.SearchViewModel;
import com.priralia.sdk.manager.SessionStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The posts of a map cluster (NearbyPinsActivity with ItemListPresenter over PinListUseCase), passed by Intent. */
@RunWith(RobolectricTestRunner.class)
public class NearbyPinsActivityTest {
    /**
     * Created fresh in setUp. stop() in tearDown destroys the activities started and stops the
     * server.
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

    /**
     * Maps each adapter row to its category so a whole list compares in one assertEquals. Rows are
     * either SearchViewModel or CategoryViewModel; any other row type fails the cast with a
     * ClassCastException.
     */
    private static List<Category> categories(List<Object> items) {
        List<Category> categories = new ArrayList<>();
        for (Object o : items) {
            categories.add(o instanceof SearchViewModel ? ((SearchViewModel) o).getCategory() : ((CategoryViewModel) o).getCategory());
        }
        return categories;
    }

    @Test
    public void clusterPinsListedByCategoryFilteredAndOpened() throws Exception {
        String token = f.user("Bob", "bob@example.com");
        String bob = f.idOf(token);
        // Bob's own location is the fixed point that the map pins are later loaded around.
        f.api.postLocation(token, PeopleFixture.LAT, PeopleFixture.LNG);
        f.api.postFound(token, bob, "Keys", "On a bench", Collections.<String>emptyList(), PeopleFixture.LAT, PeopleFixture.LNG);
        f.api.postLost(token, bob, "Black umbrella", "Left near the river", "10 EUR",
                Collections.<String>emptyList(), PeopleFixture.LAT, PeopleFixture.LNG);
        f.api.postDeal(token, bob, "Two coffees for one", "Every morning", DateTime.now().minusHours(1),
                DateTime.now().plusDays(7), Collections.<String>emptyList(), Collections.<String>emptyList());
        // This deal starts tomorrow, so it is a coming deal, while the one above is already
        // running. That difference is why both DEAL and DEAL_PROMO rows appear below.
        f.api.postDeal(token, bob, "Tea tasting", "On Sunday", DateTime.now().plusDays(1),
                DateTime.now().plusDays(7), Collections.<String>emptyList(), Collections.<String>emptyList());
        f.signIn(f.user("Ann", "ann@example.com"));

        // the map's pins as Main loads them, the cluster of the first one as its pin sheet hands it on
        NearbyPinsUseCase mapPins = new NearbyPinsUseCase(f.api, new SessionStore(PeopleFixture.app(), "priralia-usermanager-key"),
                new PinListMapper(new com.priralia.domain.mapper.PinResponseMapper(), new com.priralia.domain.mapper.LostFoundMapper(), new com.priralia.domain.mapper.UserPinMapper()));
        List<List<PinViewModel>> loaded = new ArrayList<>();
        // Each result list the use case delivers is appended. The wait below returns the first pin
        // of the first delivery, or null while nothing has come back.
        mapPins.setResultListener(loaded::add);
        mapPins.loadMapPins(PeopleFixture.location(PeopleFixture.LAT, PeopleFixture.LNG));
        PinViewModel pin = PeopleFixture.waitFor(() -> loaded.isEmpty() ? null : loaded.get(0).get(0));
        // A count of 4 means all four of Bob's posts fall into the first pin's cluster.
        assertEquals(4, pin.getNearby().size());

        Activity main = PeopleFixture.start(Activity.class, null);
        // The cluster is handed to the app's helper from a bare Activity, and the Intent it starts
        // is captured next. This way the test uses the app's own extras rather than building them
        // itself.
        Intents.loadNearbyPins(main, new NearbyPinsEvent(pin.getNearby()));
        Intent intent = PeopleFixture.nextStarted(main);
        NearbyPinsActivity nearby = PeopleFixture.start(NearbyPinsActivity.class, intent);
        List<Object> items = PeopleFixture.waitFor(() -> {
            List<Object> l = PeopleFixture.items(nearby.list);
            return l.isEmpty() ? null : l;
        });
        // deals first, then lost, then found, each under its header
        assertEquals(Arrays.asList(Category.DEAL, Category.DEAL, Category.DEAL_PROMO, Category.DEAL_PROMO, Category.LOST,
                Category.LOST, Category.FOUND, Category.FOUND), categories(items));

        // After the deals filter only the four deal rows remain, in the same order.
        PeopleFixture.clickMenu(nearby, R.string.category_deals); // running and coming deals alike
        assertEquals(Arrays.asList(Category.DEAL, Category.DEAL, Category.DEAL_PROMO, Category.DEAL_PROMO),
                categories(PeopleFixture.items(nearby.list)));
        PeopleFixture.clickMenu(nearby, R.string.category_found);
        assertEquals(Arrays.asList(Category.FOUND, Category.FOUND), categories(PeopleFixture.items(nearby.list)));

        // With the found filter on, row 0 is the FOUND header and row 1 is the Keys post. So
        // position 1 is the one that opens details.
        PeopleFixture.tap(nearby.list, 1);
        Intent details = PeopleFixture.nextStarted(nearby);
        assertEquals(PostDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details Intent names the post under the "priralia_reportName" extra.
        assertEquals("Keys", details.getStringExtra("priralia_reportName"));
    }
}
