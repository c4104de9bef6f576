/*
 * Tests the nearby-deals screen under Robolectric against the PriraliaServer that PeopleFixture
 * starts. Each test registers users through the fixture, switches the device's location providers
 * on or off, opens the screen and checks what it lists or shows. The order is fixed: users and
 * posts first, then the session, then the screen, and the location fix last. The fix is what the
 * screen's list waits on. The fixture is rebuilt for every test, and stop() destroys every
 * activity a test started.
 */
package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.provider.Settings;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priralia.R;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deals nearest to the device (NearbyDealsActivity with NearbyDealsPresenterImpl) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NearbyDealsActivityTest {
    /**
     * Replaced in setUp before each test. tearDown's stop() destroys the activities the test
     * started and stops the server, so no test sees another's users or screens.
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

    private static NearbyDealsActivity openNearbyDeals() {
        // Runs the app's own Intents.openNearbyDeals against a throw-away Activity and takes the
        // Intent it started, so the screen opens exactly as the app would open it.
        Intent intent = PeopleFixture.intentFrom(Intents::openNearbyDeals);
        return PeopleFixture.start(NearbyDealsActivity.class, intent);
    }

    @Test
    public void nearestDealsWithDistanceAndCityOpenOne() throws Exception {
        String bob = f.user("Bob", "bob@example.com");
        // Bob's location sits 0.01° of latitude north of the fix the device reports later, at the
        // same longitude.
        f.api.postLocation(bob, 46.0600, PeopleFixture.LNG);
        f.api.postDeal(bob, f.idOf(bob), "Two coffees for one", "Every morning", DateTime.now().minusHours(1),
                DateTime.now().plusDays(7), Collections.<String>emptyList(), Collections.<String>emptyList());
        f.signIn(f.user("Ann", "ann@example.com"));
        PeopleFixture.locationServices(true);

        // Reaches the screen the long way: the launcher hands on to Main, and Main's menu entry
        // builds the Intent.
        NearbyDealsActivity deals = PeopleFixture.start(NearbyDealsActivity.class, PeopleFixture.fromMain(R.string.menu_nearby_deals));
        // the device's geocoder knows the deal's town
        Address town = new Address(Locale.US);
        town.setLocality("Ljubljana");
        // The Geocoder was built by DI inside the presenter's use case, so it is reached by
        // reflection. Its shadow is given the answer before the fix arrives.
        Geocoder geocoder = (Geocoder) PeopleFixture.field(PeopleFixture.field(deals.presenter, "dealsUseCase"), "geocoder");
        shadowOf(geocoder).setFromLocation(Collections.singletonList(town));
        PeopleFixture.fixAt(PeopleFixture.LAT, PeopleFixture.LNG);

        // waitFor treats null as "not yet", so mapping an empty list to null keeps the main looper
        // running until the adapter holds rows, for up to 20 s.
        List<Object> items = PeopleFixture.waitFor(() -> {
            List<Object> l = PeopleFixture.items(deals.list);
            return l.isEmpty() ? null : l;
        });
        assertEquals(1, items.size());
        PinViewModel deal = (PinViewModel) items.get(0);
        assertEquals("Two coffees for one", deal.getName());
        // The expected 1112 follows from the 0.01° latitude gap (46.06 against 46.05), which is
        // about 1.112 km on the ground. The delta of 5 absorbs rounding in the distance formula.
        assertEquals(1112, deal.getDistance(), 5);
        assertEquals("km", deal.getDistanceUnits());
        assertEquals("Ljubljana", deal.getLocationName());

        // tap lays the list out first, so row 0 has a view holder whose click listener can fire.
        PeopleFixture.tap(deals.list, 0);
        Intent details = PeopleFixture.nextStarted(deals);
        assertEquals(PostDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details Intent must carry the tapped deal's id as its report id, read back with the
        // same helper the app uses.
        assertEquals(deal.getId(), Intents.getReportId(details));
    }

    @Test
    public void noDealsNearbyWarns() throws Exception {
        f.signIn(f.user("Ann", "ann@example.com"));
        PeopleFixture.locationServices(true);
        NearbyDealsActivity deals = openNearbyDeals();
        // No one has posted, so the search that follows the fix returns nothing and the screen
        // raises its warning.
        PeopleFixture.fixAt(PeopleFixture.LAT, PeopleFixture.LNG);

        // alert() waits until a SweetAlert shows this text as its title or content, because a
        // progress alert may come first. The next assertions pin it to the title and the warning
        // type.
        SweetAlertDialog alert = PeopleFixture.alert(deals.getString(R.string.warning_noPosts));
        assertEquals(SweetAlertDialog.WARNING_TYPE, alert.getAlerType());
        assertEquals(deals.getString(R.string.warning_noPosts), alert.getTitleText());
    }

    @Test
    public void locationOffOffersTheLocationSettings() throws Exception {
        f.signIn(f.user("Ann", "ann@example.com"));
        // The permissions are still granted and only the providers are off, so the dialog comes
        // from the disabled providers rather than a permission request.
        PeopleFixture.locationServices(false);
        NearbyDealsActivity deals = openNearbyDeals();

        MaterialDialog dialog = (MaterialDialog) PeopleFixture.lastDialog();
        assertTrue(dialog.isShowing());
        // Pressing the dialog's positive button must launch the system's location source settings.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(deals).getNextStartedActivity().getAction());
    }
}
