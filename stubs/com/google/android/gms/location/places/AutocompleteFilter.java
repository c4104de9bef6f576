// Stand-in for Google Play services Places' AutocompleteFilter: a restriction of an autocomplete (the app passes none).
package com.google.android.gms.location.places;

public class AutocompleteFilter {

    private AutocompleteFilter() {
    }
}
