/*
 * Runs PriraliaServiceImpl against a PriraliaServer that is started before each test and stopped
 * after it, so no account or post carries over from one test to the next. The first test signs up,
 * logs in, creates a business, posts a deal and a lost item with an uploaded photo, and then
 * checks the nearby search, the query search and the detail calls. The other two tests check the
 * PriraliaException codes. A wrong password gives -26, and syncing an address whose externalId
 * another user holds gives -35 with both ids in the error body.
 */
package com.priralia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.location.Location;

import com.priralia.sdk.data.model.Address;
import com.priralia.sdk.exception.PriraliaException;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.PriraliaServiceImpl;
import com.priralia.sdk.network.priralia.response.dealpost.DealPostResponse;
import com.priralia.sdk.network.priralia.response.details.deal.DealDetailsResponse;
import com.priralia.sdk.network.priralia.response.details.location.LostFoundDetailsResponse;
import com.priralia.sdk.network.priralia.response.lostfound.LostfoundPostResponse;
import com.priralia.sdk.network.priralia.response.search.SearchResult;
import com.priralia.server.PriraliaServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * PriraliaServiceImpl against the stand-in server: sign up, log in, post, find (also signed out), read details,
 * wrong password, an address another user holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriraliaServiceImplTest {
    /**
     * A new server is started for each test.
     */
    private PriraliaServer server;
    private PriraliaApi2 api;

    @Before
    public void startServer() throws Exception {
        server = PriraliaServer.start(0);
        // The client is built from the running server's base URL, so it is only made after start.
        api = new PriraliaServiceImpl(server.getBaseUrl());
    }

    @After
    public void stopServer() {
        // Stops each test's server so the next test starts empty.
        server.stop();
    }

    @Test
    public void signUpLogInPostFindAndRead() throws Exception {
        assertNotNull(api.registerPersonal("Ann", "Lee", "secret12", "ann@example.com", "1990-01-02", "+386 1234567"));
        // register takes email and password and returns the token that every later call in this
        // test uses.
        String token = api.register("ann@example.com", "secret12");
        // The id is turned into a String because it is later compared with
        // dealDetails.getUser().getId().
        String userId = String.valueOf(api.fetchPlace(token, null).getId());
        Location here = new Location("test");
        here.setLatitude(46.0500);
        here.setLongitude(14.5000);

        String businessId = api.createBusiness(token, "Cafe Central", "Main St 1", 46.0510, 14.5050, "place-1", "+386 7654321",
                "Main St 1", "Ljubljana", "LJ", "1000", "SI", "http://cafe.example");
        DealPostResponse deal = api.postDeal(token, userId, "Two coffees for one", "Every morning", DateTime.now(), DateTime.now().plusDays(7),
                Collections.<String>emptyList(), Collections.singletonList(businessId));
        File photo = File.createTempFile("umbrella", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        String photoUrl = api.uploadImage(token, photo);
        LostfoundPostResponse lost = api.postLost(token, userId, "Black umbrella", "Left near the river", "10 EUR",
                Collections.singletonList(photoUrl), 46.0520, 14.5060);

        SearchResult nearby = api.findNearby(token, here, null);
        // A null token with a push token stands for a signed-out device, which must still see the
        // one deal.
        assertEquals(1, api.findNearby(null, here, "push-token-of-a-signed-out-device").getDeals().size());
        // Taking index 0 works only because this test's fresh server holds exactly one deal and
        // one lost item.
        assertEquals("Two coffees for one", nearby.getDeals().get(0).getTitle());
        assertEquals("Black umbrella", nearby.getLostFounds().get(0).getTitle());
        // "umbrella" matches only the lost item, so the query search returns it and no deals.
        SearchResult byQuery = api.findNearbyByQuery(token, "umbrella", here);
        assertEquals(1, byQuery.getLostFounds().size());
        assertTrue(byQuery.getDeals().isEmpty());

        DealDetailsResponse dealDetails = api.fetchDeal(token, deal.getId());
        assertEquals("Cafe Central", dealDetails.getBusiness().getName());
        assertEquals(userId, dealDetails.getUser().getId());
        LostFoundDetailsResponse lostDetails = api.fetchDetails(token, lost.getId());
        // A post made through postLost reports type 1 in its details.
        assertEquals(1, lostDetails.getType());
        assertEquals("10 EUR", lostDetails.getReward());
        // The image path stored for the post must equal the URL that uploadImage returned.
        assertEquals(photoUrl, lostDetails.getImages().get(0).getImgPath());
    }

    @Test
    public void wrongPasswordGivesErrorCode() {
        // A null birth date and a null phone number are passed here; the test only needs the
        // account to exist.
        api.registerPersonal("Bob", "Ray", "secret12", "bob@example.com", null, null);
        try {
            api.register("bob@example.com", "not-his");
            fail("logged in with a wrong password");
        } catch (PriraliaException e) {
            assertEquals(-26, e.getCode());
        }
    }

    @Test
    public void addressClaimedByAnotherGivesMinus35WithIds() {
        Address shop = new Address();
        shop.setName("Shop");
        shop.setExternalId("place-9");
        shop.setLatitude(46.05);
        shop.setLongitude(14.5);
        // Here the value that registerPersonal returns is used as the token for syncBusinesses and
        // fetchPlace.
        String owner = api.registerPersonal("Ann", "Lee", "secret12", "ann@example.com", null, null);
        // The first claim of externalId "place-9" succeeds and makes Ann its holder.
        assertTrue(api.syncBusinesses(owner, Collections.singletonList(shop), Collections.<Address>emptyList()));
        String other = api.registerPersonal("Bob", "Ray", "secret12", "bob@example.com", null, null);
        try {
            // The same Address, with the same externalId, is sent under a second user and must
            // throw.
            api.syncBusinesses(other, Collections.singletonList(shop), Collections.<Address>emptyList());
            fail("claimed an address another user holds");
        } catch (PriraliaException e) {
            assertEquals(-35, e.getCode());
            assertEquals("place-9", e.getErrorBody().getAsJsonObject().get("externalId").getAsString());
            // The expected businessId is the id of the first address that searchAddresses returns
            // for the owner, looked up by the owner's user id.
            assertEquals(api.searchAddresses(owner, String.valueOf(api.fetchPlace(owner, null).getId())).get(0).id,
                    e.getErrorBody().getAsJsonObject().get("businessId").getAsString());
        }
    }
}
