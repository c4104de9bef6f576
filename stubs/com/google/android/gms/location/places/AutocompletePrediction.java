// Stand-in for Google Play services Places' AutocompletePrediction: a place suggested for a typed query.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

import java.util.List;

public interface AutocompletePrediction {

    String getPlaceId();

    List<Integer> getPlaceTypes();

    CharSequence getFullText(CharacterStyle matchStyle);

    CharSequence getPrimaryText(CharacterStyle matchStyle);

    CharSequence getSecondaryText(CharacterStyle matchStyle);
}
