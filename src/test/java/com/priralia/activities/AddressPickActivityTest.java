package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;

import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.priralia.R;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Picking places (AddressPickActivity, AddressPickPresenterImpl, NearbyPlacesUseCase / AddressSearchPresenter) against
 * the stand-in server and the Places stand-in, opened as AddressList and PostCreate open it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressPickActivityTest {
    private BizFixture b;

    @Before
    public void setUp() throws Exception {
        b = new BizFixture();
        // Known places are static and outlive a test, so they are cleared both before and after.
        Places.clearKnownPlaces();
        PeopleFixture.locationServices(true);
    }

    @After
    public void tearDown() {
        Places.clearKnownPlaces();
        b.stop();
    }

    /** A place Google Places knows (not on the Priralia server), dLat north of the test location. */
    private static void googlePlace(String id, String name, double dLat) {
        googlePlace(id, name, dLat, "+386 200");
    }

    private static void googlePlace(String id, String name, double dLat, String phoneNumber) {
        Places.addKnownPlace(new Place() {
            public String getId() { return id; }
            public List<Integer> getPlaceTypes() { return Collections.emptyList(); }
            public CharSequence getAddress() { return name + " road 5"; }
            public CharSequence getName() { return name; }
            // dLat is in degrees of latitude: 0.001 is about 111 m north of the test location.
            public LatLng getLatLng() { return new LatLng(PeopleFixture.LAT + dLat, PeopleFixture.LNG); }
            public Uri getWebsiteUri() { return Uri.parse("http://park.example"); }
            public CharSequence getPhoneNumber() { return phoneNumber; }
        }, 0.5f);
    }

    /** Opens the picker from the Intent the app builds, once the device has a fix. */
    private static AddressPickActivity open(java.util.function.Consumer<Activity> opener) throws Exception {
        AddressPickActivity pick = PeopleFixture.start(AddressPickActivity.class, BizFixture.intentFrom(opener));
        // The fix comes after the screen starts; waiting for the presenter's location ensures
        // searches run near it.
        PeopleFixture.fixAt(PeopleFixture.LAT, PeopleFixture.LNG);
        PeopleFixture.waitFor(() -> PeopleFixture.field(pick.presenter, "location") != null);
        return pick;
    }

    /** Types into the search field and waits until the list shows these names (after the header). */
    private static List<Object> search(AddressPickActivity pick, String text, String... names) throws Exception {
        pick.etSearch.setText(text);
        return shows(pick, names);
    }

    private static List<Object> shows(AddressPickActivity pick, String... names) throws Exception {
        return PeopleFixture.waitFor(() -> {
            List<Object> items = PeopleFixture.items(pick.list);
            List<String> shown = new ArrayList<>();
            // Only AddressViewModel rows are named; the header sits at position 0, so place rows
            // start at 1.
            for (Object o : items) if (o instanceof AddressViewModel) shown.add(((AddressViewModel) o).getName());
            // The names are compared in order, because the list is sorted nearest first.
            return shown.equals(java.util.Arrays.asList(names)) ? items : null;
        });
    }

    private static void check(AddressPickActivity pick, int position) {
        PeopleFixture.tapIn(pick.list, position, R.id.chckPick);
    }

    private static boolean checked(AddressPickActivity pick, int position) {
        // Measured and laid out tall enough that every row gets a view holder; rows not laid out
        // have none.
        pick.list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        pick.list.layout(0, 0, 1080, 20000);
        return ((CheckBox) pick.list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.chckPick)).isChecked();
    }

    /** From AddressList's "add": server businesses and Google places by name near the device, one checked, returned. */
    @Test
    public void searchesChecksAndReturnsAPlace() throws Exception {
        b.place("Cafe Two", 0.001);
        // Cafe Park is nearer (0.0005) than Cafe Two (0.001), so it comes first once both match.
        googlePlace("gp-park", "Cafe Park", 0.0005, null);   // Places knows no phone number for it
        String ann = b.owner("ann@example.com", "Bistro");
        b.f.signIn(ann);
        AddressPickActivity pick = open(a -> Intents.openAddressPick(a, false, true, 0));

        search(pick, "Two", "Cafe Two");
        check(pick, 1);
        // A check saves the place to Ann's locations on the server straight away.
        PeopleFixture.waitFor(() -> b.addressesOf(ann).contains("Cafe Two"));

        // a wider search, nearest first: the checked place, drawn in another row, stays checked (binding fires no check)
        search(pick, "Cafe", "Cafe Park", "Cafe Two");
        // Cafe Two moved from row 1 to row 2; its box must follow the place, not the row.
        assertFalse(checked(pick, 1));
        assertTrue(checked(pick, 2));
        // Rebinding a checked row must not trigger the check again and raise an alert.
        assertFalse(PeopleFixture.lastDialog() instanceof SweetAlertDialog && PeopleFixture.lastDialog().isShowing());

        // btnActionEnd in the header row ends the pick and returns the checked places.
        PeopleFixture.tapIn(pick.list, 0, R.id.btnActionEnd);
        PeopleFixture.waitFor(pick::isFinishing);
        ShadowActivity shadow = shadowOf(pick);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        List<AddressViewModel> picked = Intents.getPickedAddresses(shadow.getResultIntent());
        assertEquals(1, picked.size());
        assertEquals("Cafe Two", picked.get(0).getName());
    }

    /** -35: a business someone else holds stays checked with its id, so the list it returns to can offer the claim. */
    @Test
    public void businessAnotherHoldsIsPickedForTheClaim() throws Exception {
        String central = b.place("Cafe Central", 0.001);
        b.owner("bob@example.com", "Cafe Central", central);
        String ann = b.owner("ann@example.com", "Bistro");
        b.f.signIn(ann);
        AddressPickActivity pick = open(a -> Intents.openAddressPick(a, false, true, 0));
        search(pick, "Central", "Cafe Central");

        check(pick, 1);
        // A place another business holds is only kept in the screen's selection, read through its
        // private field.
        PeopleFixture.waitFor(() -> ((List<?>) PeopleFixture.field(pick, "selected")).size() == 1);
        assertTrue(checked(pick, 1));
        assertTrue(b.addressesOf(ann).isEmpty());
        PeopleFixture.tapIn(pick.list, 0, R.id.btnActionEnd);
        PeopleFixture.waitFor(pick::isFinishing);
        List<AddressViewModel> picked = Intents.getPickedAddresses(shadowOf(pick).getResultIntent());
        assertEquals(central, picked.get(0).getBusinessId());
    }

    /** A basic business may check one place in all: a second check is refused and premium offered. */
    @Test
    public void basicBusinessChecksOnePlaceThenIsOfferedPremium() throws Exception {
        b.place("Cafe Two", 0.001);
        // Park is farther (0.003) than Two (0.001), so the search lists Two then Park.
        googlePlace("gp-park", "Cafe Park", 0.003);
        b.f.signIn(b.owner("ann@example.com", "Bistro"));
        AddressPickActivity pick = open(a -> Intents.openAddressPick(a, false, true, 0));
        search(pick, "Cafe", "Cafe Two", "Cafe Park");

        check(pick, 1);
        PeopleFixture.waitFor(() -> ((List<?>) PeopleFixture.field(pick, "selected")).size() == 1);
        check(pick, 2);
        SweetAlertDialog upsell = PeopleFixture.lastAlert();
        assertTrue(AuthScreen.holds(upsell.getWindow().getDecorView(), pick.getString(R.string.message_max_locations_unpaid)));
        // The refused check leaves the box unchecked.
        assertFalse(checked(pick, 2));
        upsell.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(PremiumActivity.class.getName(), PeopleFixture.nextStarted(pick).getComponent().getClassName());
    }

    /** From PostCreate in edit mode: the business's own locations, searched by name again and again. */
    @Test
    public void ownLocationsAreSearchedByName() throws Exception {
        String ann = b.owner("ann@example.com", "Cafe Central", b.place("Cafe Central", 0), b.place("Bistro Nord", 0.002));
        b.f.signIn(ann);
        AddressPickActivity pick = open(a -> Intents.openAddressPick(a, true, false, PinViewModel.Category.DEAL, 0));
        // Three rows: the header and Ann's two locations.
        PeopleFixture.waitFor(() -> PeopleFixture.items(pick.list).size() == 3);

        search(pick, "Bis", "Bistro Nord");
        search(pick, "Caf", "Cafe Central");
    }

    /** The header's map button opens Google's place picker (request 51); the place picked is searched for. */
    @Test
    public void placePickerFillsTheSearch() throws Exception {
        googlePlace("gp-park", "Cafe Park", 0.003);
        b.f.signIn(b.owner("ann@example.com", "Bistro"));
        AddressPickActivity pick = open(a -> Intents.openAddressPick(a, false, true, 0));
        // Only the header row shows before any search.
        PeopleFixture.waitFor(() -> PeopleFixture.items(pick.list).size() == 1);

        PeopleFixture.tapIn(pick.list, 0, R.id.btnAction);
        ShadowActivity.IntentForResult picker = shadowOf(pick).getNextStartedActivityForResult();
        assertEquals(51, picker.requestCode);
        // The id resolves through the known places to Cafe Park, whose name fills the search
        // field.
        shadowOf(pick).receiveResult(picker.intent, Activity.RESULT_OK, PlacePicker.newResultIntent("gp-park"));
        assertEquals("Cafe Park", pick.etSearch.getText().toString());
        shows(pick, "Cafe Park");
    }
}
