// Stand-in for Google Play services Places' AutocompleteFilter: the kind of place and country an autocomplete is
// restricted to (establishments: places whose types hold TYPE_ESTABLISHMENT = 34).
package com.google.android.gms.location.places;

public class AutocompleteFilter {

    public static final int TYPE_FILTER_NONE = 0;
    public static final int TYPE_FILTER_ESTABLISHMENT = 34;
    public static final int TYPE_FILTER_GEOCODE = 1007;

    private final int typeFilter;

    AutocompleteFilter(int typeFilter) {
        this.typeFilter = typeFilter;
    }

    public int getTypeFilter() {
        return typeFilter;
    }

    boolean accepts(Place place) {
        return typeFilter != TYPE_FILTER_ESTABLISHMENT || place.getPlaceTypes().contains(TYPE_FILTER_ESTABLISHMENT);
    }

    public static class Builder {

        private int typeFilter = TYPE_FILTER_NONE;

        public Builder setTypeFilter(int typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(typeFilter);
        }
    }
}
