/*
 * Drives the business location list end to end. Each test registers owners and places through a
 * fresh BizFixture, signs one owner in and opens the list with the Intent the app builds. It then
 * taps rows and dialog buttons and waits until both the adapter and the server's records show the
 * change. The picker screen is never run: its answer is built by hand as a JSON PinList and
 * delivered with receiveResult. Waiting helpers return null to keep PeopleFixture.waitFor running
 * the main looper, so server calls finish before any assertion.
 */
package com.priralia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.priralia.R;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.domain.model.PinList;
import com.priralia.sdk.util.JsonParser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A business's own locations (AddressListActivity, AddressListPresenter and its use cases) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
    private BizFixture b;

    @Before
    public void setUp() throws Exception {
        b = new BizFixture();
    }

    @After
    public void tearDown() {
        b.stop();
    }

    /** Profile's "locations" entry: Intents.openAddressList(activity, null) for the signed-in business. */
    private static AddressListActivity open() {
        // intentFrom lets Intents.openAddressList build the Intent, so the extras the activity
        // reads are the ones the app sends.
        return PeopleFixture.start(AddressListActivity.class,
                BizFixture.intentFrom(a -> Intents.openAddressList(a, null)));
    }

    /**
     * Polls until the adapter holds exactly count items, then returns their names sorted so
     * assertions ignore row order; rows "Cafe Two", "Cafe Central" come back as [Cafe Central,
     * Cafe Two].
     */
    private static List<String> shown(AddressListActivity list, int count) throws Exception {
        return PeopleFixture.waitFor(() -> {
            List<Object> items = PeopleFixture.items(list.listAddresses);
            if (items.size() != count) return null;
            String[] names = new String[count];
            // Every row is cast to AddressViewModel, so any other row type in the adapter would
            // throw here instead of being skipped.
            for (int i = 0; i < count; i++) names[i] = ((AddressViewModel) items.get(i)).getName();
            Arrays.sort(names);
            return Arrays.asList(names);
        });
    }

    /**
     * Builds a place as the picker would return it; the address comes from the name, so "Cafe Two"
     * gets "Cafe Two street 1".
     */
    private static AddressViewModel picked(String name, String businessId, String externalId, double lat, double lng) {
        AddressViewModel a = new AddressViewModel();
        a.setName(name);
        a.setAddress(name + " street 1");
        a.setBusinessId(businessId);
        a.setExternalId(externalId);
        a.setLocation(PeopleFixture.location(lat, lng));
        return a;
    }

    /** What AddressPick answers (request 444) with these places checked. */
    private static void returnFromPick(AddressListActivity list, Intent pick, AddressViewModel... places) {
        Intent result = new Intent().putExtra("priralia_pickedAddresses", JsonParser.toJson(new PinList(Arrays.asList(places))));
        // receiveResult looks up the request code the list started this Intent with (444 here) and
        // calls its onActivityResult, so pick must be an Intent the list actually started for a
        // result.
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, result);
    }

    /** The showing MaterialDialog with this title (others may show above it). */
    private static MaterialDialog shownTitled(String title) {
        // Scans every shown dialog rather than only the last one, since the claim dialog may sit
        // under a newer one; null keeps the caller's waitFor polling.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof MaterialDialog && d.isShowing() && title.contentEquals(((MaterialDialog) d).getTitleView().getText())) {
                return (MaterialDialog) d;
            }
        }
        return null;
    }

    @Test
    public void businessRenamesDeletesAndAddsItsLocations() throws Exception {
        String cafe = b.owner("cafe@example.com", "Cafe Central", b.place("Cafe Central", 0));
        b.f.signIn(cafe);
        AddressListActivity list = open();
        assertEquals(Collections.singletonList("Cafe Central"), shown(list, 1));

        // rename through the row's dialog (the list then shows the server's new record)
        Object before = PeopleFixture.items(list.listAddresses).get(0);
        PeopleFixture.tapIn(list.listAddresses, 0, R.id.addressLayout);
        MaterialDialog edit = (MaterialDialog) PeopleFixture.lastDialog();
        edit.getInputEditText().setText("Cafe Central Ljubljana");
        edit.getActionButton(DialogAction.POSITIVE).performClick();
        // Compares identity, not the name: the row only becomes a new object when the server's
        // renamed record replaces it, so the name check below cannot pass on the typed text alone.
        PeopleFixture.waitFor(() -> PeopleFixture.items(list.listAddresses).get(0) != before);
        assertEquals(Collections.singletonList("Cafe Central Ljubljana"), shown(list, 1));
        assertEquals(Collections.singletonList("Cafe Central Ljubljana"), b.addressesOf(cafe));

        // delete: the list is then empty and offers to add a location
        PeopleFixture.tapIn(list.listAddresses, 0, R.id.addressLayout);
        MaterialDialog del = (MaterialDialog) PeopleFixture.lastDialog();
        del.getActionButton(DialogAction.NEGATIVE).performClick();
        PeopleFixture.waitFor(() -> b.addressesOf(cafe).isEmpty());
        MaterialDialog add = (MaterialDialog) PeopleFixture.waitFor(() -> {
            android.app.Dialog d = PeopleFixture.lastDialog();
            // The delete dialog may still be the last one shown, so it is excluded; the next
            // showing MaterialDialog is the add offer the empty list raises.
            return d instanceof MaterialDialog && d.isShowing() && d != del ? d : null;
        });
        add.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(AddressPickActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is started for result with request 444, flagged as a new list, with 0
        // locations since the only one was deleted.
        assertEquals(444, pick.requestCode);
        assertTrue(Intents.isNewAddressList(pick.intent));
        assertEquals(0, Intents.getNumberOfLocations(pick.intent));

        // the picked place comes back and is saved as the business's location
        String two = b.place("Cafe Two", 0.001);
        // LAT + 0.001 matches the 0.001 offset given to place(), so the returned place sits where
        // the fixture put Cafe Two.
        returnFromPick(list, pick.intent, picked("Cafe Two", two, "place-2", PeopleFixture.LAT + 0.001, PeopleFixture.LNG));
        assertEquals(Collections.singletonList("Cafe Two"), shown(list, 1));
        assertEquals(Collections.singletonList("Cafe Two"), b.addressesOf(cafe));
    }

    /** -35: a picked business someone else owns is not added; the list offers to claim it and sends the claim. */
    @SuppressWarnings("unchecked")
    @Test
    public void alreadyClaimedBusinessOffersTheClaim() throws Exception {
        String central = b.place("Cafe Central", 0);
        // Bob owns Cafe Central while Ann owns Bistro with no place, so Ann's list opens empty and
        // shows the add offer at once.
        b.owner("bob@example.com", "Cafe Central", central);
        String ann = b.owner("ann@example.com", "Bistro");
        b.f.signIn(ann);
        AddressListActivity list = open();
        MaterialDialog add = (MaterialDialog) PeopleFixture.waitFor(() -> {
            android.app.Dialog d = PeopleFixture.lastDialog();
            return d instanceof MaterialDialog && d.isShowing() ? d : null;
        });
        add.getActionButton(DialogAction.POSITIVE).performClick();
        Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
        returnFromPick(list, pick, picked("Cafe Central", central, "place-1", PeopleFixture.LAT, PeopleFixture.LNG));
        MaterialDialog claim = PeopleFixture.waitFor(() -> shownTitled(list.getString(R.string.title_claimBusiness)));
        assertTrue(b.addressesOf(ann).isEmpty());

        claim.getActionButton(DialogAction.POSITIVE).performClick();
        SweetAlertDialog sent = (SweetAlertDialog) PeopleFixture.waitFor(() -> {
            android.app.Dialog d = PeopleFixture.lastDialog();
            return d instanceof SweetAlertDialog && d.isShowing() && AuthScreen.holds(d.getWindow().getDecorView(),
                    list.getString(R.string.success_claimBusiness)) ? d : null;
        });
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, sent.getAlerType());
        // Reads the server's claims list through PeopleFixture.field; exactly one claim carrying
        // central's id shows that accepting sent one request for the owned business.
        List<com.google.gson.JsonObject> claims = (List<com.google.gson.JsonObject>) PeopleFixture.field(b.f.server, "claims");
        assertEquals(1, claims.size());
        assertEquals(central, claims.get(0).get("businessId").getAsString());
    }

    /** A basic (unpaid) business has one location: adding another offers premium instead, and opens it. */
    @Test
    public void basicBusinessAtItsOneLocationIsOfferedPremium() throws Exception {
        String cafe = b.owner("cafe@example.com", "Cafe Central", b.place("Cafe Central", 0));
        b.f.signIn(cafe);
        AddressListActivity list = open();
        shown(list, 1);

        // An unpaid business already at one location gets the upsell alert instead of the picker;
        // the row wait above ensures the limit is reached first.
        list.findViewById(R.id.btnAddLocation).performClick();
        SweetAlertDialog upsell = PeopleFixture.lastAlert();
        assertTrue(AuthScreen.holds(upsell.getWindow().getDecorView(), list.getString(R.string.message_max_locations_unpaid)));
        upsell.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(PremiumActivity.class.getName(), PeopleFixture.nextStarted(list).getComponent().getClassName());
    }
}
