// Stand-in for Google Play services Places' PlaceDetectionApi: answers the current place with the places a run or
// test has added with Places.addKnownPlace, most likely first.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PlaceDetectionApi {

    PlaceDetectionApi() {
    }

    public PendingResult<PlaceLikelihoodBuffer> getCurrentPlace(GoogleApiClient client, PlaceFilter filter) {
        List<PlaceLikelihood> likelihoods = new ArrayList<>();
        for (PlaceLikelihood likelihood : Places.knownPlaces()) {
            likelihoods.add(likelihood);
        }
        Collections.sort(likelihoods, new Comparator<PlaceLikelihood>() {
            @Override
            public int compare(PlaceLikelihood a, PlaceLikelihood b) {
                return Float.compare(b.getLikelihood(), a.getLikelihood());
            }
        });
        return PendingResult.of(new PlaceLikelihoodBuffer(likelihoods));
    }
}
