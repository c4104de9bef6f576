/*
 * Robolectric tests that drive the search screen through a PeopleFixture. Each test creates users
 * and posts through the fixture's API, signs a user in and sets whether location services are on.
 * It then opens SearchActivity, types into its search field and checks the result rows, the alert
 * shown or the intent started next. A fresh fixture is built before every test and stopped after
 * it, so no users, posts or server state carry from one test to the next.
 */
package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.provider.Settings;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priralia.R;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.CategoryViewModel;
import com.priralia.mvp.viewmodels.PinViewModel.Category;
import com.priralia.mvp.viewmodels.SearchViewModel;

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

/** Search (SearchActivity with SearchPresenter over PinListPresenter2) near the map centre, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Recreated in setUp for every test. It gives access to f.api for posting data, and to the
     * user and sign-in helpers.
     */
    private PeopleFixture f;

    @Before
    public void setUp() throws Exception {
        f = new PeopleFixture();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so the fixture is always released before the
        // next test builds its own.
        f.stop();
    }

    /** Opened as Main opens it, with the map centre. */
    private SearchActivity openSearch() {
        // The centre sits exactly on the fixture's LAT/LNG; "map" is only the provider label the
        // Location carries.
        Location centre = new Location("map");
        centre.setLatitude(PeopleFixture.LAT);
        centre.setLongitude(PeopleFixture.LNG);
        // intentFrom hands a context to the lambda, so Intents.openSearch can build the intent
        // with the centre in its extras before any activity exists.
        Intent intent = PeopleFixture.intentFrom(a -> Intents.openSearch(a, centre));
        return PeopleFixture.start(SearchActivity.class, intent);
    }

    /**
     * Maps each list row to its category. A row is either a result (SearchViewModel) or a section
     * header (CategoryViewModel), so headers count too; any other row type would throw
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
    public void typedQueryListsMatchesByCategoryFiltersAndOpensOne() throws Exception {
        // One user posts one found, one deal and two lost posts, all at the centre. Only the
        // found, the deal and one lost post contain "umbrella" in their title.
        String token = f.user("Bob", "bob@example.com");
        String bob = f.idOf(token);
        f.api.postLocation(token, PeopleFixture.LAT, PeopleFixture.LNG);
        f.api.postFound(token, bob, "Red umbrella", "On a bench", Collections.<String>emptyList(), PeopleFixture.LAT, PeopleFixture.LNG);
        f.api.postDeal(token, bob, "Umbrella sale", "Half price", DateTime.now().minusHours(1), DateTime.now().plusDays(7),
                Collections.<String>emptyList(), Collections.<String>emptyList());
        f.api.postLost(token, bob, "Black umbrella", "Left near the river", "10 EUR",
                Collections.<String>emptyList(), PeopleFixture.LAT, PeopleFixture.LNG);
        f.api.postLost(token, bob, "Keys", "On a bench", null, Collections.<String>emptyList(), PeopleFixture.LAT, PeopleFixture.LNG);
        // The search runs as a second, signed-in user, not as the one who posted.
        f.signIn(f.user("Ann", "ann@example.com"));
        PeopleFixture.locationServices(true);

        // Puts the device's location fix on the same point as the posts, so they are all within
        // reach of the search.
        PeopleFixture.fixAt(PeopleFixture.LAT, PeopleFixture.LNG);
        SearchActivity search = PeopleFixture.start(SearchActivity.class, PeopleFixture.fromMain(R.string.menu_search));
        search.etSearch.setText("umbrella");
        // waitFor polls until the lambda returns non-null. It expects 6 rows: 3 matching posts
        // plus one header for each of the 3 categories. The "Keys" post has no match and is left
        // out.
        List<Object> items = PeopleFixture.waitFor(() -> {
            List<Object> l = PeopleFixture.items(search.listSearchResults);
            return l.size() == 6 ? l : null;
        });
        // deals first, then lost, then found, each under its header; the match is in bold
        assertEquals(Arrays.asList(Category.DEAL_PROMO, Category.DEAL_PROMO, Category.LOST, Category.LOST, Category.FOUND,
                Category.FOUND), categories(items));
        // Row 3 is the lost result: row 0 is the deal header, row 1 the deal and row 2 the lost
        // header.
        assertEquals("Black <b>umbrella</b>", ((SearchViewModel) items.get(3)).getTitle());

        // Filtering to lost leaves only its header and its one result.
        PeopleFixture.clickMenu(search, R.string.category_lost);
        assertEquals(Arrays.asList(Category.LOST, Category.LOST), categories(PeopleFixture.items(search.listSearchResults)));

        // Row 1 of the filtered list is the same post as row 3 of the full list, so its id must
        // reach the details intent.
        PeopleFixture.tap(search.listSearchResults, 1);
        Intent details = PeopleFixture.nextStarted(search);
        assertEquals(PostDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(((SearchViewModel) items.get(3)).getId(), Intents.getReportId(details));
    }

    @Test
    public void noMatchWarnsAndOneLetterDoesNotSearch() throws Exception {
        f.signIn(f.user("Ann", "ann@example.com"));
        PeopleFixture.locationServices(true);
        SearchActivity search = openSearch();

        // A one-letter query should send no request. The two-second real sleep plus idling the
        // looper gives any delayed search the chance to run before the check that no dialog
        // appeared.
        search.etSearch.setText("u");
        Thread.sleep(2000);
        PeopleFixture.idle();
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());

        // No posts exist in this test, so a valid query finds nothing and a warning-type alert is
        // expected.
        search.etSearch.setText("umbrella");
        SweetAlertDialog alert = PeopleFixture.alert(search.getString(R.string.warning_no_results));
        assertEquals(SweetAlertDialog.WARNING_TYPE, alert.getAlerType());
        assertEquals(search.getString(R.string.warning_no_results), alert.getTitleText());
    }

    @Test
    public void serverUnreachableShowsSearchError() throws Exception {
        f.signIn(f.user("Ann", "ann@example.com"));
        PeopleFixture.locationServices(true);
        SearchActivity search = openSearch();
        // The server goes down only after the screen has opened, so opening succeeds and only the
        // search request fails.
        f.serverDown();

        search.etSearch.setText("umbrella");
        SweetAlertDialog alert = PeopleFixture.alert(search.getString(R.string.error_search));
        assertEquals(SweetAlertDialog.ERROR_TYPE, alert.getAlerType());
        assertEquals(search.getString(R.string.error_search), alert.getTitleText());
    }

    @Test
    public void locationOffOffersTheLocationSettings() throws Exception {
        f.signIn(f.user("Ann", "ann@example.com"));
        // With location services off, opening the screen shows a MaterialDialog, and its positive
        // button must start the system location settings.
        PeopleFixture.locationServices(false);
        SearchActivity search = openSearch();

        MaterialDialog dialog = (MaterialDialog) PeopleFixture.lastDialog();
        assertTrue(dialog.isShowing());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(search).getNextStartedActivity().getAction());
    }
}
