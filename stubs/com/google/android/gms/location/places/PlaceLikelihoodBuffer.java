// Stand-in for Google Play services Places' PlaceLikelihoodBuffer: the answer of PlaceDetectionApi.getCurrentPlace.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;

import java.util.List;

public class PlaceLikelihoodBuffer extends AbstractDataBuffer<PlaceLikelihood> implements Result {

    private final Status status;

    PlaceLikelihoodBuffer(List<PlaceLikelihood> likelihoods, Status status) {
        super(likelihoods);
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public CharSequence getAttributions() {
        return null;
    }
}
