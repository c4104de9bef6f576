// Stand-in for Google Play services Places' AutocompletePredictionBuffer: the answer of GeoDataApi.getAutocompletePredictions.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.AbstractDataBuffer;

import java.util.List;

public class AutocompletePredictionBuffer extends AbstractDataBuffer<AutocompletePrediction> implements Result {

    AutocompletePredictionBuffer(List<AutocompletePrediction> predictions) {
        super(predictions);
    }
}
