// Stand-in for Google Play services Places' PlaceLikelihoodBuffer: the answer of PlaceDetectionApi.getCurrentPlace.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.AbstractDataBuffer;

import java.util.List;

public class PlaceLikelihoodBuffer extends AbstractDataBuffer<PlaceLikelihood> implements Result {

    PlaceLikelihoodBuffer(List<PlaceLikelihood> likelihoods) {
        super(likelihoods);
    }
}
