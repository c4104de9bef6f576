package com.priralia.activities;

import android.content.Intent;

import com.priralia.sdk.data.model.Address;
import com.priralia.sdk.network.priralia.response.AddressResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Businesses on the stand-in server for the address, premium and contact tests: each owner signed up with its
 * businesses (PriraliaApi2.registerBusiness), signed in as the app keeps it (PeopleFixture.signIn).
 */
final class BizFixture {
    final PeopleFixture f;
    private final String maker;
    private int places;

    BizFixture() throws Exception {
        f = new PeopleFixture();
        // This user only creates businesses; they stay nobody's until owner() signs up with their
        // ids.
        maker = f.user("Tmp", "tmp@example.com");
    }

    void stop() {
        f.stop();
    }

    /** A business on the server (nobody's yet) near the test location; gives its id. */
    String place(String name, double dLat) {
        // Counted before use so every business gets its own suffix from 1: the first call gives
        // "place-1", "+386 1001" and "<name> street 1".
        places++;
        return f.api.createBusiness(maker, name, name + " street " + places, PeopleFixture.LAT + dLat, PeopleFixture.LNG,
                "place-" + places, "+386 100" + places, name + " street " + places, "Ljubljana", "LJ", "1000", "SI", null);
    }

    /** A business owner signed up with these businesses (ids); gives the token. */
    String owner(String email, String businessName, String... businessIds) {
        List<Address> addresses = new ArrayList<>();
        // Each Address carries only the id, so the businesses must already exist on the server, as
        // place() makes them.
        for (String id : businessIds) {
            Address a = new Address();
            a.setId(id);
            addresses.add(a);
        }
        return f.api.registerBusiness("Ann Lee", businessName, email, "secret12", "+386 1234567", addresses);
    }

    /** The names of the owner's businesses as the server keeps them. */
    List<String> addressesOf(String token) {
        List<String> names = new ArrayList<>();
        for (AddressResponse a : f.api.fetchPlace(token, null).getAddresses()) names.add(a.getName());
        // Sorted so tests can compare names whatever order the server gives them in.
        Collections.sort(names);
        return names;
    }

    static Intent intentFrom(java.util.function.Consumer<android.app.Activity> opener) {
        return PeopleFixture.intentFrom(opener);
    }
}
