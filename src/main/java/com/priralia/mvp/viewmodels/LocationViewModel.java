/*
 * Wraps one Android Location as a ViewModel so it can sit in lists of view models. The location is
 * set once in the constructor, and this class never replaces it.
 */
package com.priralia.mvp.viewmodels;

import android.location.Location;
import com.priralia.mvp.model.ViewModel;

/**
 * The location of a post.
 */
public class LocationViewModel implements ViewModel {

    private Location location;

    public LocationViewModel(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
